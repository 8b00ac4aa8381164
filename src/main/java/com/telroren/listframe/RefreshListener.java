/*
 * Refresh callback contract whose type parameter is the item type in the onDataUpdated and
 * onRefreshSuccess lists. RefreshMode says how new data merges into the list, which
 * BaseRecyclerViewFragment.flushToData uses to choose replace, head insert or append.
 * RefreshOrigin says what started a refresh.
 */
package com.telroren.listframe;

import androidx.annotation.DrawableRes;

import java.util.List;

public interface RefreshListener<T> {
    enum RefreshMode {
        /**
         * 替换所有数据
         */
        REPLACE_ALL,

        /**
         * 添加到头部
         */
        ADD_TO_HEADER,

        /**
         * 添加到尾部
         */
        ADD_TO_TAIL
    }

    /**
     * Passed with a mode to refresh().
     */
    enum RefreshOrigin {
        REFRESH_BY_USER,
        REFRESH_BY_LOGIN,
        REFRESH_BY_STATUS,
        REFRESH_BY_CREATED,
        REFRESH_BY_DEFAULT,
    }

    void refresh(RefreshMode mode, RefreshOrigin origin);

    void updateTitleIcon(@DrawableRes int resId, int label, RefreshMode mode);

    void updateTitle(String title, RefreshMode mode);

    void setClickEnabled(boolean clickEnabled);

    void onScrollStatusChanged(int scrollStatus);

    void finishRefresh(RefreshMode type);

    void loadData(RefreshMode type);

    boolean onDataUpdated(List<T> list);

    boolean onRefreshSuccess(List<T> list, RefreshMode type);

    void showEmptyContent(String emptyContent, RefreshMode mode);
}
