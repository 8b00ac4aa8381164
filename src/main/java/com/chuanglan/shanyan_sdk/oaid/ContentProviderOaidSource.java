/*
 * Reads the identifier from a content provider named by an authority and path, after checking that
 * the authority resolves on the device. isAvailable is meant to run before getOaid. The first
 * non-empty value read is kept in a static cache and returned by later calls.
 */
package com.chuanglan.shanyan_sdk.oaid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

public class ContentProviderOaidSource implements OaidProvider {
    /**
     * Static, so one non-empty value is shared by every instance and subclass, whatever its
     * authority.
     */
    private static String cachedOaid;
    private String authority;
    private String path;
    private String[] selectionArgs;

    public ContentProviderOaidSource(String authority, String path) {
        this.authority = authority;
        this.path = path;
    }

    /**
     * Static while checked is per instance, so a fresh instance recomputes it and overwrites the
     * shared value.
     */
    protected static boolean available;
    protected boolean checked = false;

    @Override
    public boolean isEnabled(Context context) {
        return true;
    }

    @Override
    public boolean isAvailable(Context context) {
        if (checked) {
            return available;
        }

        // A null context returns without setting checked, so a later call tries again.
        if (context == null) {
            return false;
        }

        try {
            PackageManager manager = context.getPackageManager();
            available = manager != null && manager.resolveContentProvider(authority, 0) != null;

        } catch (Throwable throwable) {
            available = false;
        }

        checked = true;
        return available;
    }

    public void setSelectionArgs(String[] selectionArgs) {
        this.selectionArgs = selectionArgs;
    }

    @Override
    public String getOaid(Context context) {
        if (TextUtils.isEmpty(cachedOaid)) {
            try {
                Uri uri = Uri.parse("content://" + authority + "/" + path);
                Cursor cursor = context.getContentResolver().query(uri, null, null, selectionArgs, null);

                if (cursor != null) {
                    // If the cursor has no first row, getString throws and the catch leaves the
                    // cache null.
                    cursor.moveToFirst();
                    cachedOaid = cursor.getString(cursor.getColumnIndex("value"));
                }
            } catch (Throwable throwable) {
                cachedOaid = null;
            }
        }
        return cachedOaid;
    }
}
