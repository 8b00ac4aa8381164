/*
 * Pages a remote list through a local cache table. A RemoteMediator fetches pages from listData
 * and stores each item as a JSON row keyed by url and param, while the Pager reads those rows back
 * from the dao's paging source. Both flow getters use the same mediator and source, then rebuild
 * each row with Gson from its stored class name and drop rows that fail. pageSize is shared state:
 * each getter overwrites it from its PagingConfig before the mediator reads it.
 */
package com.telroren.pimenton.mvvm.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.google.gson.Gson
import com.telroren.pimenton.http.cache.HttpCacheDao
import com.telroren.pimenton.http.cache.HttpCacheTable
import com.telroren.pimenton.mvvm.utils.log
import com.telroren.pimenton.mvvm.utils.toJson
import com.telroren.wtp.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@OptIn(ExperimentalPagingApi::class)
class BaseDBPager(
    val url: String,
    var param: String,
    val listData: suspend (pageNumber: Int, pageSize: Int) -> List<Any>
) {

    /**
     * Built on first access, so no dao is created until a flow starts loading.
     */
    private val dao: HttpCacheDao by lazy(DaoFactory)

    /**
     * The mediator reads this both to request pages and to detect the last page. It holds whatever
     * the most recently called flow getter set.
     */
    private var pageSize = 10

    val uiStatus = MutableLiveData<Int>()

    /**
     * Each row stores the page it came from, so APPEND can work out the next page from the last
     * loaded row. For example, items from page 3 get pageNumber 3, and the next append asks for
     * page 4.
     */
    private fun List<Any>.toTableList(pageNumber: Int): List<HttpCacheTable> =
        map {
            log("分页数据Flow") { it.toString() }
            val table = HttpCacheTable(url, param, it.toJson(), it::class.java.name)
            table.pageNumber = pageNumber
            table
        }

    /**
     * The Pager's flow is cached in scope, so later collectors share the data already loaded
     * instead of starting a new load.
     */
    fun getPagerFlow(scope: CoroutineScope, pagingConfig: PagingConfig = PagingConfig(pageSize = 10)): Flow<PagingData<Any>> {
        pageSize = pagingConfig.pageSize
        return Pager(pagingConfig, null,
            getRemoteMediator()
        ) {
            dao.pagingSource(url, param)
        }.flow
            .map { data ->
                data.map {
                    try {
                        log("分页数据Flow2") { it.className }
                        val gson = Gson()
                        // Uses the class name saved when the row was written. A missing class or
                        // mismatched JSON throws, and the row becomes PagerEmpty.
                        gson.fromJson(it.json, Class.forName(it.className))
                    } catch (e: Exception) {
                        Logger.d("分页数据Flow", e.stackTraceToString())
                        PagerEmpty()
                    }
                }.filter {
                    it !is PagerEmpty
                }
            }.cachedIn(scope)
    }

    // Marks a cached row whose JSON could not be turned back into an object; such rows are filtered out.
    class PagerEmpty {
    }

    /**
     * Same pipeline as getPagerFlow plus a cast to T. Because T is erased, the cast checks
     * nothing, and a wrong T only fails where a collector uses the item.
     */
    fun <T : Any> getUiPagerFlow(
        scope: CoroutineScope,
        pagingConfig: PagingConfig = PagingConfig(pageSize = 10)
    ): Pair<Flow<PagingData<T>>, MutableLiveData<Int>> {
        pageSize = pagingConfig.pageSize
        val remoteMediator: RemoteMediator<Int, HttpCacheTable> = getRemoteMediator()
        val map = Pager(
            pagingConfig,
            null,
            remoteMediator
        ) {
            dao.pagingSource(url, param)
        }.flow
            .map { data ->
                data.map {
                    try {
                        log("分页数据Flow2") { it.className }
                        val gson = Gson()
                        gson.fromJson(it.json, Class.forName(it.className))
                    } catch (e: Exception) {
                        Logger.d("分页数据Flow", e.stackTraceToString())
                        PagerEmpty()
                    }
                }.filter {
                    it !is PagerEmpty
                }.map {
                    @Suppress("UNCHECKED_CAST")
                    it as T
                }
            }.cachedIn(scope)
        // Returns uiStatus with the flow so callers get both from one call.
        return Pair(map, uiStatus)
    }

    fun getRemoteMediator(): RemoteMediator<Int, HttpCacheTable> {
        return object : RemoteMediator<Int, HttpCacheTable>() {
            override suspend fun load(
                loadType: LoadType,
                state: PagingState<Int, HttpCacheTable>
            ): MediatorResult {
                return try {
                    // Pages start at 1. PREPEND ends at once because a refresh always starts from
                    // page 1. APPEND with no loaded rows also ends.
                    val pageNumber = when (loadType) {
                        LoadType.REFRESH -> 1
                        LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                        LoadType.APPEND -> {
                            val lastItem = state.lastItemOrNull()
                                ?: return MediatorResult.Success(endOfPaginationReached = true)
                            lastItem.pageNumber + 1
                        }
                    }
                    val list = listData(pageNumber, pageSize)
                    val tables = list.toTableList(pageNumber)
                    // Rows are cleared only after listData has returned. If the fetch throws, the
                    // old rows stay.
                    if (loadType == LoadType.REFRESH) {
                        dao.clear(url, param)
                    }
                    dao.insert(tables)
                    // A short page marks the end. With pageSize 10, a page of 7 items stops
                    // appends, while a full page of 10 requests another page, which may come back
                    // empty.
                    MediatorResult.Success(endOfPaginationReached = list.size < pageSize)
                } catch (e: Exception) {
                    // An exception from listData or the dao becomes an Error result, which Paging
                    // reports through its load state.
                    MediatorResult.Error(e)
                }
            }
        }
    }
}
