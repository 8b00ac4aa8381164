/*
 * init stores the application context rather than the one passed in, and registers the config.
 * Calling it once per business registers several configs, and the first becomes the default.
 * getContext returns null until init has run.
 */
package com.telroren.pimenton.web.core;

import android.content.Context;

/**
 * Entry of the web SDK: makes a config known before any page is opened.
 */
public class WebSdkManager {
    private static Context appContext;

    public static void init(Context context, WebConfig config) {
        appContext = context.getApplicationContext();
        WebConfig.register(config);
    }

    public static Context getContext() {
        return appContext;
    }
}
