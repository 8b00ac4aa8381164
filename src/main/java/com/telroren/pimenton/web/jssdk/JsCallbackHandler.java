/*
 * JsSdkModuleManager implements this by posting the code and the result to the page as a callback
 * message.
 */
package com.telroren.pimenton.web.jssdk;

/**
 * Sends the answer of a call back to the page.
 */
public interface JsCallbackHandler {
    void handleCallback(JsCallbackWrapper callbackWrapper, int code, Object result);
}
