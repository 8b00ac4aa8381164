package com.telroren.pimenton.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telroren.wtp.app.AppContextHolder;

/**
 * Key-value settings of the app in one SharedPreferences file of the application context.
 */
public class PreferenceUtils {

    private static final String PREFERENCES_NAME = "pimenton_preferences";

    private PreferenceUtils() {
    }

    private static SharedPreferences preferences() {
        return AppContextHolder.instance.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    /**
     * An absent key reads as "".
     */
    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /**
     * An absent key reads as false.
     */
    public static boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }
}
