/*
 * Integer ids for binding variables, each a public constant. Ids 0 through 22 line up with the
 * variable names in DataBinderMapperImpl's name table, so ITEM = 7 converts to "item" and
 * SHOW_RELATION_STATUS = 20 converts to "showRelationStatus". The constants are declared out of
 * numeric order, so check values, not positions, before adding one.
 */
package com.telroren.pimenton.mvvm;

public class BindingVariables {
    public static final int ALL = 0;

    public static final int INPUT_STATUS = 5;

    public static final int FOLLOW = 4;

    public static final int IS_FOOD = 6;

    public static final int ITEM = 7;

    public static final int BINDING = 1;

    public static final int COMMENT_NUM = 3;

    public static final int CHECK = 2;

    public static final int MEMBER_NICKNAME = 13;

    public static final int KEEP = 8;

    public static final int LAST_TIME = 9;

    public static final int LIKE = 10;

    public static final int LIKE_NUM = 11;

    public static final int M_CONTEXT = 12;

    public static final int OPEN = 15;

    public static final int OLD_ITEM = 14;

    public static final int POSITION = 16;

    public static final int SELECT = 17;

    public static final int SELECTED = 18;

    public static final int SHOW = 19;

    public static final int SHOW_RELATION_STATUS = 20;

    public static final int STATUS = 21;

    public static final int VIEW_MODEL = 22;

    // Ids without an entry in the mapper's variable name lookup
    public static final int UNMAPPED_FIRST = 23;

    /**
     * convertBrIdToString returns null for 23 and 24, because SparseArray.get gives null for a key
     * that was never put.
     */
    public static final int UNMAPPED_SECOND = 24;
}
