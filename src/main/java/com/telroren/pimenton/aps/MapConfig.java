/*
 * Wraps a string-keyed map of config values as a ConfigSource and converts entries to the
 * requested type on read. The typed getters match only the exact boxed type, such as Integer for
 * getInt, and otherwise fall back to the caller's default. The list and map getters also parse
 * JSON strings with Gson.
 */
package com.telroren.pimenton.aps;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.telroren.pimenton.ops.api.ConfigSource;
import com.telroren.wtp.utils.json.JsonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MapConfig implements ConfigSource {

	private Map<String, Object> data;

	public MapConfig(Map<String, Object> data) {
		// Shallow copy, so later changes to the caller's map do not show up here.
		this.data = new HashMap<>();
		this.data.putAll(data);
	}

	@Override
	public String get(String key) {
		Object value = data.get(key);
		if (value instanceof String) {
    		return (String) value;
		}
		// A missing or non-string value gives "", never null.
		return "";
	}

	@Override
	public String getString(String key, String defaultValue) {
		String s = get(key);
		if (TextUtils.isEmpty(s)) {
			return defaultValue;
		}
		return s;
	}

	@Override
	public boolean getBoolean(String key, boolean defaultValue) {
		Object value = data.get(key);
		if (value instanceof Boolean) {
			return (boolean) value;
		}
		if (value instanceof String) {
			return Boolean.parseBoolean((String) value);
		}
		return defaultValue;
	}

	@Override
	public int getInt(String key, int defaultValue) {
		Object value = data.get(key);
		if (value instanceof Integer) {
			// A Long or a Double such as 3.0 returns defaultValue, not 3.
			return (int) value;
		}
		return defaultValue;
	}

	@Override
	public List<Object> getList(String key) {
		Object value = data.get(key);
		try {
			if (value instanceof List) {
				return (List<Object>) value;
			}
			if (value instanceof String) {
				return JsonUtils.GSON.fromJson((String) value, new TypeToken<List<Object>>() {}.getType());
			}
		} catch (Exception t) {
			t.printStackTrace();
		}
		return Collections.emptyList();
	}

	@Override
	public float getFloat(String key, float defaultValue) {
		Object value = data.get(key);
		if (value instanceof Float) {
			return (float) value;
		}
		return defaultValue;
	}

	@Override
	public Set<Map.Entry<String, Object>> entrySet() {
		return data.entrySet();
	}

	@Override
	public Map<String, Object> getAll() {
		// Returns the internal map itself, so changes made through it alter this config.
		return data;
	}

	@Override
	public Map<String, Object> getMap(String key) {
		Object value = data.get(key);
		try {
			if (value instanceof Map) {
				return (Map<String, Object>) value;
			}
			if (value instanceof String) {
				return JsonUtils.GSON.fromJson((String) value, new TypeToken<Map<String, Object>>() {}.getType());
			}
		} catch (Exception t) {
			t.printStackTrace();
		}
		return Collections.emptyMap();
	}

	@Override
	public void putAll2(Map<String, Object> data) {
		// Replaces the map by reference without copying, unlike the constructor, so the caller's
		// map becomes the live data.
		this.data = data;
	}

	@Override
	public long getLong(String key, long defaultValue) {
		Object value = data.get(key);
		if (value instanceof Long) {
			return (long) value;
		}
		return defaultValue;
	}
}
