package com.telroren.pimenton.utils;

import io.reactivex.p0.U.Code_2;
import io.reactivex.subscribers.Y_2;
import io.reactivex.y0.T_2;

/**
 * onError and onComplete do nothing, so a subclass that does not override onError drops errors
 * silently.
 */
public abstract class AbsRxSubscriber<T> extends Y_2<T> {

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public static <T> io.reactivex.q0.Y_2 subscribe(io.reactivex.M<T> flowable, AbsRxSubscriber<T> subscriber) {
        return flowable.
                A0(RxUtils.applySchedulers(T_2.U())).
                j6(T_2.U()).
                o4(Code_2.Y()).
                M7(Code_2.Y()).
                I(subscriber);
    }

}
