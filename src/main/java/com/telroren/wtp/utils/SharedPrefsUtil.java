/*
 * Keeps one process-wide preferences wrapper, created lazily from a static file name and an
 * optional factory, and offers typed get and put calls on it. getInstance, of and get all lead to
 * the same double-checked creation. The file name and factory are read only at that moment, so
 * changing them after the instance exists has no effect on it.
 */
package com.telroren.wtp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file for the whole app. The file name is set with setFileName and the storage
 * with init; without a factory the platform SharedPreferences file of that name is used. The
 * instance is created on the first getInstance, of or get call, so both setters must run before
 * it. The factory is asked for storage shared between processes, since the app runs in several.
 * Writes are applied asynchronously.
 */
public final class SharedPrefsUtil {

    /**
     * Opens the preferences for profileName. canTransaction asks for storage that several processes
     * may share.
     */
    public interface PreferencesFactory {
        SharedPreferences create(Context appContext, String profileName, boolean canTransaction);
    }

    /**
     * Read only when the instance is first created.
     */
    private static String fileName;
    /**
     * When this is null at creation, the platform file named fileName is opened in MODE_PRIVATE
     * instead.
     */
    private static PreferencesFactory factory;
    /**
     * volatile, so a thread that sees a non-null instance outside the lock also sees a fully
     * constructed object.
     */
    private static volatile SharedPrefsUtil instance;

    private final SharedPreferences preferences;

    private SharedPrefsUtil(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static void setFileName(String name) {
        fileName = name;
    }

    /**
     * Only keeps the factory; the context used is the one given to the first getInstance call.
     */
    public static void init(Context context, PreferencesFactory preferencesFactory) {
        factory = preferencesFactory;
    }

    public static SharedPrefsUtil getInstance(Context context) {
        // The outer check avoids taking the lock once the instance exists. The inner check, inside
        // the lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (SharedPrefsUtil.class) {
                if (instance == null) {
                    // The application context is used rather than the caller's, so an Activity
                    // passed in is not held for the life of the instance.
                    Context appContext = context.getApplicationContext();
                    SharedPreferences preferences = factory != null
                            ? factory.create(appContext, fileName, true)
                            : appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
                    instance = new SharedPrefsUtil(preferences);
                }
            }
        }
        return instance;
    }

    public static SharedPrefsUtil of(Context context) {
        return getInstance(context);
    }

    public static SharedPrefsUtil get(Context context) {
        return getInstance(context);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // Each put opens its own editor and applies just that one key.
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
