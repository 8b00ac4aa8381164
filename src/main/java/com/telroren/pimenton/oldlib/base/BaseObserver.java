/*
 * Extends ApiErrorObserver with two things: hiding a view's spinner when a call ends, and a
 * fallback for errors the parent's handlers leave.
 */
package com.telroren.pimenton.oldlib.base;

import com.blankj.utilcode.util.ToastUtils;
import com.telroren.pimenton.http.ApiException;
import com.telroren.pimenton.oldlib.common.view.base.BaseView;
import com.telroren.pimenton.utils.ApiErrorObserver;

/**
 * Subscriber of the legacy API calls. An error passes ApiErrorObserver's handlers; a server error
 * none of them claims is shown as a toast with the server's message. Given a view, the view's
 * loading state is closed when the call ends, by success or error.
 */
public abstract class BaseObserver<T> extends ApiErrorObserver<T> {

    private final BaseView view;

    public BaseObserver() {
        // With no view, nothing is hidden when the call ends.
        this(null);
    }

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable t) {
        if (view != null) {
            // Hidden before super.onError, so the spinner closes even if an error handler throws.
            view.hideLoadingView();
        }
        super.onError(t);
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideLoadingView();
        }
    }

    @Override
    protected boolean onUnhandledError(Throwable t) {
        if (t instanceof ApiException) {
            ToastUtils.showShort(t.getMessage());
        }
        // Returns true for every throwable, including those that are not ApiException and get no
        // toast.
        return true;
    }
}
