/*
 * Supplies the user's collected rooms as a paged flow. Each load asks the server for page
 * params.key (page 1 first) with params.loadSize rooms. The next key is page + 1 until a page
 * comes back empty. No previous key is given, so the list only grows forward. A failed request
 * becomes LoadResult.Error, which the screen's load-state listener sees.
 */
package com.telroren.pimenton.oldcenter.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.HomeFriendContent
import kotlinx.coroutines.flow.Flow

/**
 * The collected rooms, paged from the server 20 at a time (pageNumber from 1); an empty page ends
 * the list.
 */
class HomeCollectViewModel : ViewModel() {

    /**
     * initialLoadSize equals pageSize, so every request asks 20 rooms and page n covers rooms
     * 20(n-1)+1 to 20n; a larger first load would not line up with the page numbers.
     */
    val rooms: Flow<PagingData<HomeFriendContent>> = Pager(PagingConfig(pageSize = 20, initialLoadSize = 20)) {
        object : PagingSource<Int, HomeFriendContent>() {
            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HomeFriendContent> {
                val page = params.key ?: 1
                return try {
                    // The loaded size goes to the server as pageSize, along with the 1-based
                    // pageNumber.
                    val list = ApiHolder.instance.getRoomCollectList(
                        mapOf("pageNumber" to page, "pageSize" to params.loadSize)
                    )
                    // An empty page ends the list: e.g. page 3 returning 0 rooms gives nextKey
                    // null and appending stops.
                    LoadResult.Page(list, null, if (list.isEmpty()) null else page + 1)
                } catch (e: Exception) {
                    LoadResult.Error(e)
                }
            }

            /**
             * A null refresh key makes every refresh start again from page 1.
             */
            override fun getRefreshKey(state: PagingState<Int, HomeFriendContent>): Int? = null
        }
    }.flow.cachedIn(viewModelScope)
}
