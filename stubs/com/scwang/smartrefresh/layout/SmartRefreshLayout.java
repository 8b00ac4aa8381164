package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, which the
 * registry does not serve). A plain container that keeps the switches and the refreshing state the
 * callers set and read; there is no pull gesture or header animation on this host, a refresh starts
 * through autoRefresh(), which calls the refresh listener as a pull would (autoLoadMore() likewise
 * for the load-more listener).
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private boolean refreshing;
    private boolean noMoreData;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private SimpleMultiPurposeListener multiPurposeListener;
    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private int[] primaryColorIds;
    private RefreshState state = RefreshState.None;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        this.enableAutoLoadMore = enabled;
        return this;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    /** Starts a refresh as a pull would: only when refresh is enabled and none is running. */
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing) {
            return false;
        }
        refreshing = true;
        moveToState(RefreshState.Refreshing);
        if (refreshListener != null) {
            // The listener runs at once, before autoRefresh returns. SmartRefreshLayout first
            // animates the header down and only calls onRefresh after that.
            refreshListener.onRefresh(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        if (state == RefreshState.Refreshing) {
            moveToState(RefreshState.None);
        }
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            moveToState(RefreshState.None);
        }
        return this;
    }

    /** Ends the load and marks the list complete: later load-more requests are not started. */
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    public RefreshState getState() {
        return state;
    }

    private void moveToState(RefreshState newState) {
        RefreshState oldState = state;
        state = newState;
        if (oldState != newState && multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, oldState, newState);
        }
    }

    public SmartRefreshLayout setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        this.multiPurposeListener = listener;
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        this.refreshHeader = header;
        return this;
    }

    /**
     * The width and height are ignored, and neither header is ever added as a child view here. The
     * library sizes the header with them and shows it in the layout.
     */
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header, int width, int height) {
        this.refreshHeader = header;
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        this.refreshFooter = footer;
        return this;
    }

    public SmartRefreshLayout setPrimaryColorsId(int... colorIds) {
        this.primaryColorIds = colorIds;
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a load of the next page as a pull-up at the list end would, when load-more is enabled. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData) {
            return false;
        }
        moveToState(RefreshState.Loading);
        // Only the load-more listener is told here. The library also calls the multi-purpose
        // listener's onLoadMore, which this stub never does.
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }
}
