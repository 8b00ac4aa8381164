/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth / com.tencent.connect, not served by the
 * registry): only the members the app calls. A sign-in stand-in: no QQ app is installed here, so
 * every sign-in and every query ends in the listener's onError.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
