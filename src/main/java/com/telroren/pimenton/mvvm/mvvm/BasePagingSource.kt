/*
 * Shared base for paging sources: getRefreshKey returns null, so every refresh loads with a null
 * key.
 */
package com.telroren.pimenton.mvvm.mvvm

import androidx.paging.PagingSource
import androidx.paging.PagingState

/** Paging source whose refresh starts over from the first page. */
abstract class BasePagingSource<K : Any, V : Any> : PagingSource<K, V>() {
    override fun getRefreshKey(state: PagingState<K, V>): K? = null
}
