package com.telroren.pimenton.http.cache

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * 接口缓存的读写，都是阻塞调用，须在后台线程使用。
 */
@Dao
interface HttpCacheDao {

    @Query("SELECT * FROM http_cache WHERE url = :url AND param = :param LIMIT 1")
    fun query(url: String, param: String): HttpCacheTable?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(table: HttpCacheTable)
}
