package com.telroren.pimenton.mvvm.utils

import com.telroren.pimenton.http.json.SafeDeserializer

/**
 * The object as JSON with the app's shared Gson, for values kept in DataStore or logged.
 */
fun Any.toJson2(): String {
    return SafeDeserializer.gson.toJson(this)
}
