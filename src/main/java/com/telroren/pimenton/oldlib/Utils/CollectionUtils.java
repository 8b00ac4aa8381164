/*
 * Size and emptiness checks for lists that accept null: a null list counts as size 0 and as empty.
 */
package com.telroren.pimenton.oldlib.Utils;

import java.util.List;

public class CollectionUtils {
    public static final String COMMA = ",";

    private CollectionUtils() {
        throw new AssertionError();
    }

    public static <V> int size(List<V> sourceList) {
        return sourceList == null ? 0 : sourceList.size();
    }

    public static <V> boolean isEmpty(List<V> sourceList) {
        return sourceList == null || sourceList.size() == 0;
    }
}
