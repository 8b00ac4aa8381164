package com.telroren.pimenton.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Blocking reads and writes on [DataStoreProvider.dataStore], for callers that are not coroutines
 * (Java included). Each call blocks the calling thread until the file is read or written.
 */
object DataStoreHelper {

    /**
     * The stored value, or defaultValue when the key has none.
     */
    fun <T> get(key: Preferences.Key<T>, defaultValue: T): T {
        return runBlocking { DataStoreProvider.dataStore.data.first()[key] } ?: defaultValue
    }

    fun getString(key: Preferences.Key<String>, defaultValue: String): String {
        return get(key, defaultValue)
    }

    /**
     * Returns once the value is written.
     */
    fun <T> put(key: Preferences.Key<T>, value: T) {
        runBlocking {
            DataStoreProvider.dataStore.edit { it[key] = value }
        }
    }
}
