package com.telroren.pimenton.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telroren.pimenton.http.json.SafeDeserializer;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A value held in memory and saved as JSON in SharedPreferences under its key, so the last value
 * set is restored after a restart. The saved value is read on the first get(); until something
 * has been saved, get() returns the default passed to the constructor.
 * <p>
 * Declare it as an anonymous subclass, {@code new CachedProperty<T>(def, key) {}}, so the value
 * type can be read from the class and used to parse the saved JSON.
 */
public abstract class CachedProperty<T> {

    private static final String TAG = "CachedProperty";
    private static final String PREFS_NAME = "cached_property";
    // Numbers of untyped values read as the network's answers give them (SafeDeserializer).
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(SafeDeserializer.INTEGRAL_NUMBERS).create();

    private final T defaultValue;
    private final String key;
    private final Type type;
    private T value;
    private boolean loaded;

    public CachedProperty(T defaultValue, String key) {
        this.defaultValue = defaultValue;
        this.key = key;
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public synchronized T get() {
        if (!loaded) {
            value = load();
            loaded = true;
        }
        return value;
    }

    /**
     * Holds the value and saves it at once.
     */
    public synchronized void set(T value) {
        this.value = value;
        loaded = true;
        prefs().edit().putString(key, GSON.toJson(value, type)).apply();
    }

    /**
     * Drops the saved value; get() returns the default again.
     */
    protected synchronized void reset() {
        value = defaultValue;
        loaded = true;
        prefs().edit().remove(key).apply();
    }

    private T load() {
        String json = prefs().getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return defaultValue;
        }
        try {
            T saved = GSON.fromJson(json, type);
            return saved != null ? saved : defaultValue;
        } catch (Exception e) {
            // An unreadable value, e.g. saved by an older version of the type, gives the default.
            Logger.error(TAG, "load " + key + " error", e);
            return defaultValue;
        }
    }

    private static SharedPreferences prefs() {
        return AppContextHolder.instance.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
