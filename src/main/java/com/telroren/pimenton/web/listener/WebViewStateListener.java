/*
 * Callbacks for a web view's page start and finish, reload, load errors, progress, title and URL
 * changes.
 */
package com.telroren.pimenton.web.listener;

import android.graphics.Bitmap;

public interface WebViewStateListener {

    void onPageStarted(String url, Bitmap bitmap);

    void onPageFinished();

    void onReloaded();

    void onReceivedError(int errorCode, String message, String failingUrl);

    void onProgressChanged(int newProgress);

    void onReceivedTitle(String title);

    void onUrlChanged(String url);
}
