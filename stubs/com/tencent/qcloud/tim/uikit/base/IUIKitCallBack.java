/*
 * Stand-in for the callback of the (customised, legacy) TUIKit module, which is not served: the form
 * the app's IM code calls, onSuccess(data, extra, finished) and onError(module, code, message).
 */
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {
    void onSuccess(Object data, long extra, boolean finished);

    void onError(String module, int errCode, String errMsg);
}
