/*
 * Base subscriber whose onError and onComplete do nothing, so subclasses need only onNext and
 * errors are dropped unless overridden.
 */
package com.telroren.pimenton.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subscribers.DisposableSubscriber;
import io.reactivex.schedulers.Schedulers;

public abstract class AbsRxSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Work is subscribed on the io scheduler and delivered on the main thread; the returned
     * Disposable is the subscriber itself, since subscribeWith returns its argument.
     */
    public static <T> io.reactivex.disposables.Disposable subscribe(io.reactivex.Flowable<T> flowable, AbsRxSubscriber<T> subscriber) {
        return flowable.
                compose(RxUtils.applySchedulers(Schedulers.io())).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                unsubscribeOn(AndroidSchedulers.mainThread()).
                subscribeWith(subscriber);
    }

}
