/*
 * A process-wide singleton keeps at most one pending callback between open and
 * handleActivityResult. The hosting Activity must forward its activity results here for the page
 * to receive any files.
 */
package com.telroren.pimenton.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * Opens the system picker for a page's file input and hands the picked files back to the page.
 */
public class WebFileChooser {
    private static final int REQUEST_CODE = 0x7e1;
    private static final WebFileChooser INSTANCE = new WebFileChooser();
    private ValueCallback<Uri[]> pendingCallback;

    public static WebFileChooser getInstance() {
        return INSTANCE;
    }

    public void open(Activity activity, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params) {
        if (pendingCallback != null) {
            // An earlier request still waiting is answered with null, which the WebView takes as a
            // cancel, so that page is not left waiting.
            pendingCallback.onReceiveValue(null);
        }
        pendingCallback = filePathCallback;
        // Without params, any content type can be picked through ACTION_GET_CONTENT.
        Intent intent = params != null ? params.createIntent() : new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Results with other request codes, or arriving when nothing is pending, are ignored, so
        // an Activity can forward every result it gets.
        if (requestCode != REQUEST_CODE || pendingCallback == null) {
            return;
        }
        // parseResult gives null for a canceled or empty result, which the page sees as no file
        // chosen.
        pendingCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
        // Clearing the callback means a second result cannot answer the same callback twice.
        pendingCallback = null;
    }
}
