package com.telroren.pimenton.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.telroren.wtp.app.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Key-value settings of the app in one SharedPreferences file of the application context.
 */
public class PreferenceUtils {

    private static final String PREFERENCES_NAME = "pimenton_preferences";

    private PreferenceUtils() {
    }

    /**
     * Stores the list as JSON under the key.
     */
    public static <T> void putList(String key, List<T> list) {
        preferences().edit().putString(key, new Gson().toJson(list)).apply();
    }

    /**
     * The list stored under the key, with elements of the given class; an absent key reads as an
     * empty list.
     */
    public static <T> List<T> getList(String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        String json = preferences().getString(key, null);
        if (json != null) {
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                list.add(new Gson().fromJson(element, type));
            }
        }
        return list;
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
