/*
 * Tells whether a collection, map or text holds nothing, with null counting as nothing, and finds
 * the first item a caller-supplied test accepts. The isEmptyList, isListEmpty and isEmptyString
 * forms all delegate to the two isEmpty overloads.
 */
package com.telroren.wtp.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness checks and a first-match search. A null argument counts as empty.
 */
public final class CollectionUtils {

    /**
     * A single-method interface, so a lambda can be passed to find.
     */
    public interface Predicate<T> {
        boolean test(T item);
    }

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmptyList(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isListEmpty(Collection<?> collection) {
        return isEmpty(collection);
    }

    public static boolean isEmptyString(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * The first item, in iteration order, that the predicate accepts; null when none does or the
     * collection is empty.
     */
    public static <T> T find(Predicate<T> predicate, Collection<T> collection) {
        // This guard keeps the loop below from dereferencing a null collection, so find(p, null)
        // returns null without calling p.
        if (isEmpty(collection)) {
            return null;
        }
        for (T item : collection) {
            // A null item is passed to the predicate as is. If the predicate accepts it, the null
            // result looks the same as no match.
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }
}
