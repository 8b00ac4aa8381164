/*
 * Null-tolerant emptiness checks for collections, maps, arrays and plain objects, plus filter and
 * find helpers that walk a collection with a java.util.function.Function predicate. Each isNot...
 * method negates its isEmpty... counterpart, so for these a null argument counts as empty.
 */
package com.telroren.pimenton.utils;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

/**
 * 判断Collection、Map和Object的状态
 *
 */
public class CollectionUtils {
    private CollectionUtils() {

    }

    /**
     * Needs API 24 because java.util.function.Function exists only from Android N. Returns a new
     * list in the source's iteration order, which is empty for a null or empty input. A predicate
     * that returns null throws when its result is unboxed.
     */
    @TargetApi(Build.VERSION_CODES.N)
    @NonNull
    public static <E> ArrayList<E> filter(Collection<E> es, Function<E, Boolean> filter) {
        ArrayList<E> rs = new ArrayList<>();
        if (isNotEmptyCollection(es)) {
            for (E e : es) {
                if (filter.apply(e)) {
                    rs.add(e);
                }
            }
        }
        return rs;
    }

    /**
     * Check whether the specified value is null or empty string.
     *
     * @param value the specified value
     * @return boolean
     */
    public static boolean isNullOrEmpty(Object value) {
        // Goes by toString, so any object whose text is empty counts, for example an empty
        // StringBuilder.
        return value == null || value.toString().equals("");
    }

    public static boolean isNotEmptyArray(Object[] os) {
        return !isEmptyArray(os);
    }

    /**
     * 判断集合是否为空
     */
    public static boolean isEmptyCollection(Collection lists) {
        return null == lists || lists.isEmpty();
    }

    public static boolean isEmptyMap(Map map) {
        return null == map || map.isEmpty();
    }

    /**
     * 判断数组是否为空
     *
     * @param objects the array
     * @return boolean
     */
    public static boolean isEmptyArray(final Object[] objects) {
        return null == objects || objects.length == 0;
    }

    /**
     * 判断对象的属性是否为空
     *
     * @param value 判断对象
     * @return 空：true
     */
    public static boolean isEmptyValue(Object value) {
        // value must not be null, because getClass() is called on it. A zero-length array is
        // empty. A non-empty array falls through to the toString check, whose default
        // class-and-hash text is never empty.
        if (value.getClass().isArray() && Array.getLength(value) == 0) {
            return true;
        }
        //判断字符串是否为空
        if (value.toString().equals("")) {
            return true;
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Nullable
    public static <E> E find(Collection<E> es, Function<E, Boolean> f) {
        if (isNotEmptyCollection(es)) {
            for (E item : es) {
                if (f.apply(item)) {
                    return item;
                }
            }
        }

        return null;
    }

    public static boolean isNotEmptyMap(Map map) {
        return !isEmptyMap(map);
    }

    public static boolean isNotEmptyCollection(Collection lists) {
        return !isEmptyCollection(lists);
    }
}
