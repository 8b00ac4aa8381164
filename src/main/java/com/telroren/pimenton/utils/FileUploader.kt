package com.telroren.pimenton.utils

import android.util.Base64
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository
import java.io.File

/** Uploads one file to the app's upload endpoint and answers its address ("" when it fails). */
object FileUploader {

    fun upload(file: File): String {
        return try {
            val body = HashMap<String, Any>()
            body["fileName"] = file.name
            body["file"] = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
            ApiRepository.getInstance().uploadImage(body).blockingFirst()
        } catch (e: Exception) {
            ""
        }
    }
}
