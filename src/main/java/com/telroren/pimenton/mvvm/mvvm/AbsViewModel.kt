/*
 * Ties two kinds of background work to the life of the view model: coroutines launched in
 * viewModelScope and Rx subscriptions gathered in one CompositeDisposable.
 */
package com.telroren.pimenton.mvvm.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the pages' view models. Work started in scope() is cancelled when the view model is
 * cleared, and so are the requests handed to addDisposable().
 */
abstract class AbsViewModel : ViewModel() {

    /**
     * clear() disposes the members but leaves the container usable, so anything added afterwards
     * is held again instead of being disposed at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * The lifecycle library cancels viewModelScope when the view model is cleared.
     */
    fun scope(): CoroutineScope = viewModelScope

    /**
     * Keeps a running request so it is disposed when the view model is cleared. Null is ignored
     * (the request helpers that start nothing return none).
     */
    fun addDisposable(disposable: Disposable?) {
        if (disposable != null) {
            disposables.add(disposable)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
