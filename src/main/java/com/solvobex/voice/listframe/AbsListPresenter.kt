/*
 * Presenter base that ties the lifetime of its Rx subscriptions to the view's lifecycle. Every
 * subscription started through addSubscribe or handed to addDisposable goes into one shared
 * container. That container is cleared in both onDestroyView and onDestroy.
 */
package com.solvobex.voice.listframe

import com.telroren.listframe.BaseListPresenter
import com.telroren.listframe.IBaseListView
import com.telroren.pimenton.utils.AbsRxSubscriber
import com.telroren.pimenton.utils.RxUtils
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class AbsListPresenter<T : IBaseListView?> : BaseListPresenter<T?> {

    /**
     * Created lazily on first use. clear(), unlike dispose(), keeps the container usable, so the
     * presenter can subscribe again after its view is rebuilt.
     */
    private val disposables by lazy { CompositeDisposable() }

    constructor(iBaseListView: T) : super(iBaseListView)

    protected fun <T> addSubscribe(flowable: Flowable<T>, subscriber: AbsRxSubscriber<T>) {
        // The flowable gets RxUtils' scheduler transform with Schedulers.io(), then subscribeWith
        // returns the subscriber itself so it can be tracked and cancelled later.
        disposables.add(flowable.compose(RxUtils.applySchedulers(Schedulers.io())).subscribeWith(subscriber))
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }
}
