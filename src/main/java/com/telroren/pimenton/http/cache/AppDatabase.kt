/*
 * Declares the Room database that holds the HTTP cache table and exposes one lazily built
 * instance. Callers reach cached rows through instance.getHttpCacheDao().
 */
package com.telroren.pimenton.http.cache

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.telroren.pimenton.utils.BaseApp

@Database(entities = [HttpCacheTable::class], version = 3, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun getHttpCacheDao(): HttpCacheDao

    companion object {
        /**
         * Built on first access from the application context, so BaseApp.application must already
         * be set by then.
         */
        val instance: AppDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            buildDatabase(BaseApp.application)
        }

        // 迁移失败时直接重建数据库
        private fun buildDatabase(context: Context): AppDatabase {
            // With no migrations registered, a version change drops all tables, so cached rows are
            // lost.
            return Room.databaseBuilder(context, AppDatabase::class.java, "app_room.db")
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
