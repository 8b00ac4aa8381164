/*
 * Receives the outcome of one page call, either a result or an error code with its data.
 */
package com.telroren.pimenton.web.jssdk;

/**
 * Answers a page's call.
 */
public interface JsCallback {
    void onSuccess(Object result);

    void onError(int errorCode, Object result);
}
