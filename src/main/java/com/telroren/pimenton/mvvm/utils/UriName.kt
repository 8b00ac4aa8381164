/*
 * The name is resolved from the content resolver first and from the Uri's own path second.
 */
package com.telroren.pimenton.mvvm.utils

import android.net.Uri
import android.provider.OpenableColumns
import com.telroren.pimenton.utils.AppContextProvider

/**
 * The file name of the content: its display name from the content provider, or for a uri the
 * provider does not describe (a file uri, for one) the last segment of its path.
 */
val Uri.name: String
    get() {
        // query returns null for a uri no provider answers; use closes the cursor on every path,
        // including the early return.
        AppContextProvider.getContext().contentResolver
            .query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val column = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // getColumnIndex returns -1 when the provider has no such column, and a null
                    // cell is skipped as well.
                    if (column >= 0 && !cursor.isNull(column)) {
                        return cursor.getString(column)
                    }
                }
            }
        return lastPathSegment ?: ""
    }
