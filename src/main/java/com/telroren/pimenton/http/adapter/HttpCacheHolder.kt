/*
 * Shares one cache DAO, created from AppDatabase on first use.
 */
package com.telroren.pimenton.http.adapter

import com.telroren.pimenton.http.cache.AppDatabase
import com.telroren.pimenton.http.cache.HttpCacheDao

val dao: HttpCacheDao by lazy { AppDatabase.instance.getHttpCacheDao() }
