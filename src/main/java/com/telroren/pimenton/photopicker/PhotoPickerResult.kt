/*
 * Turns a picker's result intent into a list of uris, in the order the picker gave them.
 */
package com.telroren.pimenton.photopicker

import android.content.Intent
import android.net.Uri

/**
 * Reads the photos a picker returned in its result intent: several as clip data, one as the data
 * uri.
 */
object PhotoPickerResult {

    @JvmStatic
    fun obtainResult(data: Intent?): List<Uri> {
        val result = ArrayList<Uri>()
        // A null intent gives an empty list, never null.
        if (data == null) {
            return result
        }
        val clipData = data.clipData
        // Clip data wins when present, and data.data is then not read; items without a uri are
        // skipped.
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                clipData.getItemAt(i).uri?.let { result.add(it) }
            }
        } else {
            data.data?.let { result.add(it) }
        }
        return result
    }
}
