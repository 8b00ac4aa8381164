/*
 * Room access to the response cache. Rows are keyed by url and param. query reads one row, and
 * both inserts replace a row that has the same key. pagingSource pages through a key's rows in
 * pageNumber order, and clear deletes every row of a key.
 */
package com.telroren.pimenton.http.cache

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * 接口缓存的读写，都是阻塞调用，须在后台线程使用。
 */
@Dao
interface HttpCacheDao {

    /**
     * Returns the key's row, or null when nothing is cached for it.
     */
    @Query("SELECT * FROM http_cache WHERE url = :url AND param = :param LIMIT 1")
    fun query(url: String, param: String): HttpCacheTable?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(table: HttpCacheTable)

    /**
     * Writes the whole list in one call; each row whose key already exists overwrites the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(tables: List<HttpCacheTable>)

    /** The rows of a paged list (BaseDBPager), page by page. */
    @Query("SELECT * FROM http_cache WHERE url = :url AND param = :param ORDER BY pageNumber")
    fun pagingSource(url: String, param: String): PagingSource<Int, HttpCacheTable>

    @Query("DELETE FROM http_cache WHERE url = :url AND param = :param")
    fun clear(url: String, param: String)
}
