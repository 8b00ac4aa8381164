/*
 * A callable object that lets a lazy property fetch the HTTP cache DAO.
 */
package com.telroren.pimenton.mvvm.mvvm

import com.telroren.pimenton.http.cache.AppDatabase
import com.telroren.pimenton.http.cache.HttpCacheDao

/**
 * Opens the cache DAO of the app's database when called; used as `by lazy(DaoFactory)`.
 */
object DaoFactory : () -> HttpCacheDao {
    /**
     * Each call goes through AppDatabase.instance; by lazy makes that happen once per holder.
     */
    override fun invoke(): HttpCacheDao = AppDatabase.instance.getHttpCacheDao()
}
