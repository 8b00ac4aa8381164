/*
 * Reads a path from a uri by its scheme. File uris need no lookup, content uris take one query,
 * and any other scheme gives null.
 */
package com.telroren.pimenton.photopicker.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * The file path behind a picked uri: the path of a file uri, the media store's data column of a
 * content uri; null when there is none.
 */
public class UriUtils {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // The cursor closes on leaving the block, and a query that throws gives null instead
            // of an error.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    // A provider without the data column answers -1, which gives null.
                    return index >= 0 ? cursor.getString(index) : null;
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
