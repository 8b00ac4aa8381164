package com.telroren.pimenton.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

/**
 * A subscriber that shows the error's message as a toast when a request fails, unless
 * overrideGlobalErrorToastHandler claims the error. An error without a message (an ApiException
 * of a type whose message is empty, say) shows no toast.
 */
public abstract class ErrorHandleAbsRxSubscriber<T> extends AbsRxSubscriber<T> {

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (overrideGlobalErrorToastHandler(e)) {
            return;
        }
        String message = e == null ? null : e.getMessage();
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    /**
     * Returns true when the subscriber has handled the error itself, so the shared toast is not
     * shown. The default handles nothing.
     */
    protected boolean overrideGlobalErrorToastHandler(Throwable throwable) {
        return false;
    }
}
