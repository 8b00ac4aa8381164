/*
 * Looks up one manifest meta-data entry by key through the PackageManager and returns it as text.
 * The one-argument form delegates here with a null default.
 */
package com.telroren.wtp.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads application meta-data from the manifest.
 */
public final class AppMetaUtils {

    private AppMetaUtils() {
    }

    /**
     * Null when the key is missing.
     */
    public static String getMetaData(Context context, String key) {
        return getMetaData(context, key, null);
    }

    /**
     * The value as text (a numeric value is converted), or defaultValue when the key is missing or
     * the package cannot be read.
     */
    public static String getMetaData(Context context, String key, String defaultValue) {
        try {
            // GET_META_DATA is needed because without it the returned ApplicationInfo carries no
            // metaData bundle, and every lookup would fall back to the default.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the manifest declares no meta-data at all.
            if (metaData != null) {
                Object value = metaData.get(key);
                if (value != null) {
                    // String.valueOf turns an integer entry 5 into "5" and a boolean into "true"
                    // or "false".
                    return String.valueOf(value);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
}
