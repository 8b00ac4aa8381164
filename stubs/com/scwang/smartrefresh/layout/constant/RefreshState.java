package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshState (the 1.x library is not served); only the
 * states this host's layout passes through.
 */
public enum RefreshState {
    None, Refreshing, Loading
}
