/*
 * Contract for a pull-refresh control: switches to enable refresh and load more, a refreshing
 * query, and starting and finishing a refresh for a given mode.
 */
package com.telroren.listframe.feature;

import com.telroren.listframe.RefreshListener;

public interface RefreshView {

    void setEnableRefresh(boolean enable);

    void setEnableLoadMore(boolean enable);

    boolean isRefreshing();

    void requestRefresh(RefreshListener.RefreshMode refreshMode);

    void finishRefresh(RefreshListener.RefreshMode refreshMode);

}
