/*
 * String-keyed config store. Typed getters return a caller's fallback, while get, getAll, getMap,
 * getList and entrySet expose raw values, and putAll2 accepts a map of entries.
 */
package com.telroren.pimenton.ops.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface ConfigSource {

    String get(String key);

    String getString(String key, String defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    float getFloat(String key, float defaultValue);

    boolean getBoolean(String key, boolean defaultValue);

    Map<String, Object> getAll();

    Map<String, Object> getMap(String key);

    List<Object> getList(String key);

    void putAll2(Map<String, Object> value);

    Set<Map.Entry<String, Object>> entrySet();
}
