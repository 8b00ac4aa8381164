/*
 * A WebActivity whose page address comes from a single intent extra. Both static builders put the
 * url under KEY_URL, and getPageUrl reads it back for WebActivity.
 */
package com.telroren.pimenton.oldlib.widget.customwebview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.web.activity.WebActivity;

/**
 * 公告/活动网页页面，url在extra "callborad_webUrl"中
 */
@Route(path = "/common/CallboradWebViewActivity")
public class CallboradWebViewActivity extends WebActivity {

    /**
     * Written by startActivity and creatIntent and read by getPageUrl, so all three must use this
     * same key.
     */
    private static final String KEY_URL = "callborad_webUrl";

    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, CallboradWebViewActivity.class);
        // This path never checks url; a null url is stored and read back as null.
        intent.putExtra(KEY_URL, url);
        // Starting from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The intent that opens url on this page, for a caller that waits for its result. The two
     * flags of the callers are not read by this page.
     */
    public static Intent creatIntent(Context context, String url, boolean showTitle, boolean fullScreen) {
        Intent intent = new Intent(context, CallboradWebViewActivity.class);
        intent.putExtra(KEY_URL, url);
        return intent;
    }

    @Override
    protected String getPageUrl() {
        // Returns null when the activity was started without this extra.
        return getIntent().getStringExtra(KEY_URL);
    }
}
