/*
 * Maps an image Uri to a filesystem path, using the path directly for file Uris and querying
 * MediaStore for the others.
 */
package com.telroren.pimenton.mvvm.utils

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore
import com.telroren.pimenton.utils.AppContextProvider

/** The file path behind a picked or captured image's Uri. */
object UriPathResolver {

    /** A file Uri's path; a content Uri's DATA column; "" when neither gives one. */
    fun getPath(uri: Uri): String {
        // No scheme means a bare path such as /sdcard/x.jpg, which is returned as it is.
        if (uri.scheme == null || uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path ?: ""
        }
        AppContextProvider.getContext().contentResolver
            .query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
                if (it.moveToFirst()) {
                    // Index 0 is DATA, the only projected column; a null cell becomes "".
                    return it.getString(0) ?: ""
                }
            }
        // Reached when the query returns no cursor or no rows.
        return ""
    }
}
