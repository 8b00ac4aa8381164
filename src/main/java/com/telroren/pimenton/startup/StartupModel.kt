/*
 * Fetches app init data from the home repository and caches it as JSON in the preferences
 * DataStore under one key, which getInitInfo later reads back and parses. appInit runs the fetch
 * in a coroutine; getInitInfo only sees data once that write has completed, so it returns null
 * before the first successful fetch.
 */
package com.telroren.pimenton.startup

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telroren.pimenton.home.network.HomeRepository
import com.telroren.pimenton.mvvm.mvvm.AbsViewModel
import com.telroren.pimenton.mvvm.utils.toJson
import com.telroren.pimenton.oldbean.AppInitBean
import com.telroren.pimenton.utils.DataStoreHelper
import com.telroren.pimenton.utils.DataStoreProvider
import com.telroren.wtp.utils.json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StartupModel : AbsViewModel() {
    // Key under which the serialized app init response is stored
    private val appInitInfo: Preferences.Key<String> by lazy { stringPreferencesKey("app_init_info") }

    private val repository = HomeRepository()

    fun appInit() {
        scope().launch {
            val result = repository.getAppInit()
            // A null result skips the write, so any previously cached response stays in place and
            // getInitInfo keeps returning it.
            if (result != null) {
                withContext(Dispatchers.Main) {
                    DataStoreProvider.dataStore.edit { settings ->
                        settings[appInitInfo] = result.toJson()
                    }
                }
            }
        }
    }

    fun getInitInfo(): AppInitBean? {
        val globalSettingsString = DataStoreHelper.get(appInitInfo, "")
        // When the key is unset, the helper returns the default passed above, and this branch
        // yields null instead of parsing it.
        return if (globalSettingsString.isNotEmpty()) JsonUtils.fromJson(
            globalSettingsString,
            AppInitBean::class.java
        )
        else null
    }

    companion object {
        const val TAG = "StartupModel"
    }
}
