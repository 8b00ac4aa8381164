/*
 * Ties a loading dialog to one request subscription: onStart opens it, and onNext, onError and
 * onComplete each close it through dismissLoading. Whichever callback comes first closes the
 * dialog. Later calls find the field null and do nothing. The dialog field is the only state.
 */
package com.telroren.pimenton.http;

import android.content.Context;

import com.telroren.pimenton.ui.pop.LoadingDialog;
import com.telroren.pimenton.ui.util.ActivityUtils;
import com.telroren.pimenton.utils.ErrorHandleAbsRxSubscriber;

/**
 * A request subscriber that shows a loading dialog over the page from the moment the request is
 * subscribed until it answers or fails; failures get the shared error toast of
 * ErrorHandleAbsRxSubscriber. A context that is null or whose activity is finishing shows no
 * dialog. Overrides of onNext, onError and onComplete call super so the dialog is closed.
 */
public abstract class LoadingRxSubscriber<T> extends ErrorHandleAbsRxSubscriber<T> {

    private final Context context;

    /**
     * Non-null only while a dialog this subscriber opened may still be showing; null if none was
     * shown or it was already closed.
     */
    private LoadingDialog loadingDialog;

    public LoadingRxSubscriber(Context context) {
        this.context = context;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!ActivityUtils.isActivityInvalid(context)) {
            loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        dismissLoading();
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is closed before the superclass reports the error, so the page is uncovered
        // by the time the error is shown.
        dismissLoading();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        dismissLoading();
        super.onComplete();
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            // Dismissing is skipped for a finishing page, but the field is still cleared below, so
            // a second terminal callback does nothing.
            if (loadingDialog.isShowing() && !ActivityUtils.isActivityInvalid(context)) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
