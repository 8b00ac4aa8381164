/*
 * open puts the url into the intent and onCreate reads it back through getPageUrl, then shows a
 * GJWebFragment for it in the layout's web_container. Subclasses launched with other extras
 * override getPageUrl.
 */
package com.telroren.pimenton.web.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telroren.pimenton.web.R;
import com.telroren.pimenton.web.fragment.GJWebFragment;

/**
 * 显示一个网页的页面：网页在 GJWebFragment 里打开，带 JS 桥，页内链接在本页打开
 */
public class WebActivity extends AppCompatActivity {

    /**
     * open and getPageUrl both use this extra key.
     */
    private static final String KEY_URL = "webUrl";

    protected GJWebFragment webFragment;

    /**
     * 打开url对应的网页
     */
    public static void open(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(KEY_URL, url);
        // Starting from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gj_res_plain_web_activity);
        webFragment = GJWebFragment.newInstance2(getPageUrl());
        webFragment.showFragment(getSupportFragmentManager(), R.id.web_container);
        // Running the pending transaction now means webFragment is attached by the time onCreate
        // returns, so a subclass can use it right after calling super.onCreate.
        getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * 要打开的网页；子类的页面可从自己的 extra 中读取
     */
    protected String getPageUrl() {
        // Null when the intent carries no such extra.
        return getIntent().getStringExtra(KEY_URL);
    }
}
