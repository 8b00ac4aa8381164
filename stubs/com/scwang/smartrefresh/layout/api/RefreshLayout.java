package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (the registry does not serve the
 * 1.x library). Only the members the app calls.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    boolean isRefreshing();

    RefreshLayout finishLoadMore();
}
