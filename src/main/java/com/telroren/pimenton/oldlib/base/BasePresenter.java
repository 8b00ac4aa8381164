/*
 * Presenter base that keeps its view in bView and hands requests to AbsRxSubscriber.
 */
package com.telroren.pimenton.oldlib.base;

import com.telroren.pimenton.utils.AbsRxSubscriber;

import io.reactivex.Flowable;

/**
 * Base of the legacy MVP presenters: holds the view the results go to and starts requests.
 */
public class BasePresenter<V> {

    /**
     * Set once in the constructor, and nothing in this class clears it, so the presenter holds the
     * view for as long as the presenter lives.
     */
    protected V bView;

    public BasePresenter(V view) {
        this.bView = view;
    }

    /**
     * Runs the request on the io scheduler and delivers to the observer on the main thread, so
     * the observer may call the view directly.
     */
    protected <T> void addSubscribe(Flowable<T> flowable, BaseObserver<T> observer) {
        AbsRxSubscriber.subscribe(flowable, observer);
    }
}
