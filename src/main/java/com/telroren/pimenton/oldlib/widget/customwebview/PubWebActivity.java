/*
 * Copies the page's user id from the intent into the static USER_ID, both in onCreate and again on
 * every onResume. When the showTitle extra is true, it shows the title view and lets the web
 * fragment push each page title into it.
 */
package com.telroren.pimenton.oldlib.widget.customwebview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.web.activity.WebActivity;

/**
 * 公共网页页面，可显示网页标题
 * <p>
 * Extras: "webUrl" the page, "showTitle" whether the page title is shown above it, "WEB_USER_ID"
 * the user the page is about.
 */
@Route(path = "/common/PubWebActivity")
public class PubWebActivity extends WebActivity {

    private static final String KEY_URL = "webUrl";
    private static final String KEY_SHOW_TITLE = "showTitle";
    private static final String KEY_USER_ID = "WEB_USER_ID";

    /**
     * The user the open page is about (a page's prohibit call acts on this user).
     */
    public static String USER_ID = "";

    /**
     * @param showTitle 是否显示网页标题
     * @param userId    网页相关的用户id，没有时传""
     */
    public static Intent creatIntent(Context context, String url, boolean showTitle, String userId) {
        Intent intent = new Intent(context, PubWebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_SHOW_TITLE, showTitle);
        intent.putExtra(KEY_USER_ID, userId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This class never sets a content view, so the title view and webFragment used below come
        // from super.onCreate, which must run first.
        USER_ID = getIntent().getStringExtra(KEY_USER_ID);
        // A missing extra counts as false, and the title view is then left as the layout defines
        // it.
        if (getIntent().getBooleanExtra(KEY_SHOW_TITLE, false)) {
            TextView titleView = findViewById(R.id.tv_web_title);
            titleView.setVisibility(View.VISIBLE);
            webFragment.setTitleListener(titleView::setText);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the id again here restores this page's user after another instance has
        // overwritten the shared field.
        USER_ID = getIntent().getStringExtra(KEY_USER_ID);
    }
}
