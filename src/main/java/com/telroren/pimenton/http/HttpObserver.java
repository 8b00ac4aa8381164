/*
 * Rx subscriber that, when given a non-null Context, shows a LoadingDialog as soon as it is
 * constructed and dismisses it in onNext or onError. With a null context no dialog is created, and
 * the null checks skip dismissal.
 */
package com.telroren.pimenton.http;

import android.content.Context;

import com.telroren.pimenton.ui.pop.LoadingDialog;
import com.telroren.pimenton.utils.AbsRxSubscriber;

public abstract class HttpObserver<T> extends AbsRxSubscriber<T> {

    private LoadingDialog progressDialog;

    public HttpObserver(Context context) {
        if (context != null) {
            progressDialog = new LoadingDialog(context);
            progressDialog.show();
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (progressDialog != null) progressDialog.dismiss();
    }

    @Override
    public void onNext(T t) {
        if (progressDialog != null) progressDialog.dismiss();
    }
}
