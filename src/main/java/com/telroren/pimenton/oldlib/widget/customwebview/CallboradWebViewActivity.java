package com.telroren.pimenton.oldlib.widget.customwebview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telroren.pimenton.oldlib.R;

/**
 * 公告/活动网页页面，url在extra "callborad_webUrl"中
 */
public class CallboradWebViewActivity extends AppCompatActivity {

    private static final String KEY_URL = "callborad_webUrl";

    private WebView webView;

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, CallboradWebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        // Starting from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gj_res_plain_web_activity);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
