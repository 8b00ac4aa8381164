/*
 * Two small helpers for repositories: image compression that falls back to the input file, and
 * lazily built debug logs.
 */
package com.telroren.pimenton.mvvm.utils

import com.telroren.wtp.log.Logger
import java.io.File

/** The image re-encoded smaller (Luban); the original when compression gives no file. */
fun compressImage(file: File): File {
    val path = luBanToPath(file)
    // An empty path counts as no result, so the caller always gets a File back.
    return if (path.isEmpty()) file else File(path)
}

/** Logs a request's parameters, built only when called. */
fun logRequest(message: () -> String) {
    Logger.d("Request", message())
}
