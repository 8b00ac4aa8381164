/*
 * Integer constants 0 to 24 naming lifecycle stages. Each value is distinct, so a stage can be
 * held in one int and compared by equality.
 */
package com.telroren.listframe;

/**
 * 生命周期状态常量
 */
public class LifecycleState {
    /**
     * 0 to 8 name feature-level steps. They are separate from LifecycleManager's own state
     * numbers, which use other values.
     */
    public static final int STATE_FEATURE_INIT = 0;
    public static final int STATE_CREATE = 1;
    public static final int STATE_CREATE_VIEW = 2;
    public static final int STATE_RESUME = 3;
    public static final int STATE_PAUSE = 4;
    public static final int STATE_STOP = 5;
    public static final int STATE_DESTROY = 6;
    public static final int STATE_DESTROY_VIEW = 7;
    public static final int STATE_DETACH = 8;
    /**
     * 9 to 24 form the STATE_LIFECYCLE_ group, which adds list stages such as data loaded, waiting
     * for network, first page and load more.
     */
    public static final int STATE_LIFECYCLE_INIT = 9;
    public static final int STATE_LIFECYCLE_CREATE = 10;
    public static final int STATE_LIFECYCLE_CREATE_VIEW = 11;
    public static final int STATE_LIFECYCLE_VIEW_READY = 12;
    public static final int STATE_LIFECYCLE_DATA_LOADED = 13;
    public static final int STATE_LIFECYCLE_CONTENT_INSERTED = 14;
    public static final int STATE_LIFECYCLE_WAITING_NETWORK = 15;
    public static final int STATE_LIFECYCLE_FIRST_PAGE = 16;
    public static final int STATE_LIFECYCLE_LOAD_MORE = 17;
    public static final int STATE_LIFECYCLE_LOAD_FINISHED = 18;
    public static final int STATE_LIFECYCLE_VISIBLE = 19;
    public static final int STATE_LIFECYCLE_STOP_LOADING = 20;
    public static final int STATE_LIFECYCLE_PAUSE = 21;
    public static final int STATE_LIFECYCLE_DESTROY_VIEW = 22;
    public static final int STATE_LIFECYCLE_DESTROY = 23;
    public static final int STATE_LIFECYCLE_DETACH = 24;
}
