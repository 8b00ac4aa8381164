/*
 * Null-safe emptiness test typed to List, with the same rule as CollectionUtils.isEmpty.
 */
package com.telroren.wtp.utils;

import java.util.List;

public final class ListUtils {

    private ListUtils() {
    }

    /**
     * True for null or an empty list.
     */
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
