/*
 * The Flowable counterpart of BaseObserver without a view; it adds only the error fallback.
 */
package com.telroren.pimenton.oldlib.base;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.http.ApiException;
import com.telroren.pimenton.utils.ApiErrorObserver;

/**
 * Subscriber of a legacy Flowable API call: an error passes ApiErrorObserver's handlers; a server
 * error none of them claims is shown as a toast with the server's message.
 */
public abstract class BaseSubscriber<T> extends ApiErrorObserver<T> {

    @Override
    protected boolean onUnhandledError(Throwable t) {
        if (t instanceof ApiException) {
            ToastUtils.showShort(t.getMessage());
        }
        // Returns true for every throwable, and only an ApiException gets a toast.
        return true;
    }
}
