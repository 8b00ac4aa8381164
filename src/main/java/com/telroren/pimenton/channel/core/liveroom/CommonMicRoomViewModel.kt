/*
 * Gives the room's view models two ways to run requests that stop with the model: coroutine scopes
 * built on viewModelScope, and Rx subscriptions gathered in one CompositeDisposable that onCleared
 * disposes.
 */
package com.telroren.pimenton.channel.core.liveroom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telroren.pimenton.utils.AbsRxSubscriber
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

/**
 * Base of the room's view models: their requests run in the model's scope, so they end with it.
 */
open class CommonMicRoomViewModel : ViewModel() {

    /**
     * viewModelScope uses the main dispatcher, and ioScope adds only Dispatchers.IO to it while
     * keeping the same Job, so clearing the model cancels work started in all three scopes.
     */
    fun getScope(): CoroutineScope = viewModelScope

    /** The model's scope on the IO dispatcher: requests whose answers need no view. */
    fun ioScope(): CoroutineScope = viewModelScope + Dispatchers.IO

    /** The model's scope on the main dispatcher: requests whose answers touch views. */
    fun uiScope(): CoroutineScope = viewModelScope

    private val subscriptions = CompositeDisposable()

    /** Runs a legacy API call, its answer on the main thread; it ends with the model. */
    fun <T> subscribe(flowable: Flowable<T>, subscriber: AbsRxSubscriber<T>) {
        subscriptions.add(AbsRxSubscriber.subscribe(flowable, subscriber))
    }

    override fun onCleared() {
        subscriptions.clear()
    }
}
