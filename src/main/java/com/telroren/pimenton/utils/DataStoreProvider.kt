package com.telroren.pimenton.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import com.telroren.wtp.app.AppContextHolder
import java.io.File

/**
 * The app's single Preferences DataStore. DataStore allows only one instance per file in a
 * process, so every reader and writer goes through this one.
 */
object DataStoreProvider {

    /**
     * Created on first access, which needs the application context to be set.
     */
    val dataStore: DataStore<Preferences> by lazy {
        PreferenceDataStoreFactory.create {
            File(AppContextHolder.instance.getContext().filesDir, "datastore/app_settings.preferences_pb")
        }
    }
}
