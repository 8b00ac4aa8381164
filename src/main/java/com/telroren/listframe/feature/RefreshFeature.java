/*
 * Wraps a content view in a SmartRefreshLayout to give pull-to-refresh and pull-up loading. In
 * onViewCreated the target view comes from the config's container view or its refresh id.
 * createRefreshLayout enables and styles the layout from the config, then puts the layout in the
 * target's place in its parent. User pulls reach the RefreshListener as REPLACE_ALL or ADD_TO_TAIL
 * requests, and finishRefresh with the same mode ends the matching animation. Until the layout
 * exists, its setters do nothing and its queries report false.
 */
package com.telroren.listframe.feature;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.listframe.RefreshConfig;
import com.telroren.listframe.RefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.telroren.wtp.app.AppContextHolder;

/**
 * 提供下拉刷新功能
 */
public class RefreshFeature extends BaseFeature implements RefreshView {


    private static final String TAG = "J";

    /**
     * A null config makes onViewCreated skip building the layout.
     */
    private RefreshConfig config;

    private SmartRefreshLayout refreshLayout;

    @Nullable
    private RefreshListener listener;

    private View refreshView;

    public RefreshFeature(RefreshConfig config) {
        this.config = config;
    }


    private void configureRefreshLayout(SmartRefreshLayout refreshLayout, Context context) {
        // Header settings apply only when refresh is enabled. A registrable from the config wins
        // over the default ClassicsHeader, and a style id above zero sets the primary colors.
        if (config.isEnabled()) {
            if (config.getRegistrable() != null) {
                refreshLayout.setRefreshHeader(config.getRegistrable());
            } else {
                refreshLayout.setRefreshHeader(new ClassicsHeader(context));
            }
            if (config.getRefreshStyle() > 0) {
                refreshLayout.setPrimaryColorsId(config.getRefreshStyle());
            }
        }

        if (config.isLoadMoreEnabled()) {
            // The footer comes from the config's getRefreshHeader when it is set, otherwise a
            // ClassicsFooter is used. Auto load follows isRefreshEnabled.
            refreshLayout.setRefreshFooter(config.getRefreshHeader() != null ? config.getRefreshHeader() : new ClassicsFooter(context));
            refreshLayout.setEnableAutoLoadMore(config.isRefreshEnabled());
        }
    }


    @NonNull
    private SmartRefreshLayout createRefreshLayout(Context context) {
        SmartRefreshLayout refreshLayout = new SmartRefreshLayout(context);
        refreshLayout.setEnableRefresh(config.isEnabled());
        refreshLayout.setEnableLoadMore(config.isLoadMoreEnabled());
        configureRefreshLayout(refreshLayout, context);
        // Reads the refreshView field, so findRefreshView must have set it before this call, as
        // onViewCreated does.
        bindRefreshView(refreshView, refreshLayout);
        return refreshLayout;
    }

    private View findRefreshView(View contentView) {
        View refreshView = null;
        // A container view from the config takes priority over looking up the refresh id.
        if (config.getContainerView() != null) {
            refreshView = config.getContainerView();
        }

        if (refreshView == null) {
            refreshView = contentView.findViewById(config.getRefreshId());
        }
        return refreshView;
    }

    private void bindRefreshView(View view, SmartRefreshLayout refreshLayout) {
        // A view with no parent is not moved. The layout is then not inserted anywhere here, but
        // the listener below is still set.
        if (view != null && view.getParent() != null) {
            ViewGroup vp = (ViewGroup) (view.getParent());
            // The index is read before removal so the layout takes the exact slot. For example, a
            // view at index 2 is removed and the layout is inserted at index 2, keeping sibling
            // order.
            int position = vp.indexOfChild(view);
            vp.removeView(view);
            // The wrapped view and the layout both fill their parents, whatever params the view
            // had before.
            refreshLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            vp.addView(refreshLayout, position, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        refreshLayout.setOnMultiPurposeListener(new com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, boolean isDragging) {
                super.onHeaderFinish(refreshHeader, isDragging);
            }

            @Override
            public void onHeaderMoving(com.scwang.smartrefresh.layout.api.RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int refreshHeadHeight, int maxDragHeight) {
                super.onHeaderMoving(refreshHeader, isDragging, percent, offset, refreshHeadHeight, maxDragHeight);
            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                super.onStateChanged(refreshLayout, oldState, newState);
                String.format("onStateChanged, oldState=%s, newState=%s", oldState, newState);
            }

            // Pull-down maps to REPLACE_ALL and pull-up to ADD_TO_TAIL. Both go through
            // requestRefresh with REFRESH_BY_USER.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestRefresh(RefreshListener.RefreshMode.REPLACE_ALL);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestRefresh(RefreshListener.RefreshMode.ADD_TO_TAIL);
            }
        });
    }

    @Override
    public void requestRefresh(RefreshListener.RefreshMode refreshMode) {
        // With no listener set, a pull requests nothing.
        if (listener != null) {
            listener.refresh(refreshMode, RefreshListener.RefreshOrigin.REFRESH_BY_USER);
        }
    }


    @Override
    public void finishRefresh(RefreshListener.RefreshMode refreshMode) {
        if (refreshLayout == null) {
            return;
        }
        // Other modes leave the layout's animations as they are.
        if (refreshMode == RefreshListener.RefreshMode.ADD_TO_TAIL) {
            refreshLayout.finishLoadMore();
        } else if (refreshMode == RefreshListener.RefreshMode.REPLACE_ALL) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Starts the layout's autoRefresh when it is not in the Refreshing state.
     */
    public void finishRefreshLayout() {
        if (!isRefreshing()) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState, String callFrom) {
        super.onViewCreated(contentView, savedInstanceState, callFrom);
        if (!(contentView instanceof ViewGroup)) {
            return;
        }
        // A refresh id of -1 with no container view means pull-to-refresh is not set up.
        if (config == null || (config.getRefreshId() == -1 && config.getContainerView() == null)) {
            return;
        }
        refreshView = findRefreshView(contentView);
        if (refreshView == null) { //判断刷新view是否为空
            AppContextHolder.logger.e(TAG, "refreshView can not is null");
            return;
        }

        refreshLayout = createRefreshLayout(contentView.getContext());
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        // When the config has load more disabled, this call changes nothing, whether enabling or
        // disabling.
        if (refreshLayout == null || !config.isLoadMoreEnabled()) {
            return;
        }

        refreshLayout.setEnableLoadMore(enable);
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        if (refreshLayout == null) {
            return;
        }

        refreshLayout.setEnableRefresh(enable);
    }

    @Override
    public boolean isRefreshing() {
        if (refreshLayout == null) {
            return false;
        }

        // Only the Refreshing state counts. Pulling or loading states report false.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            return true;
        }

        return false;
    }

    /**
     * True only when the layout exists and its state is None.
     */
    public boolean isIdle() {
        if (refreshLayout == null) {
            return false;
        }

        if (refreshLayout.getState() == RefreshState.None) {
            return true;
        }

        return false;
    }

    public void setRefreshListener(@Nullable RefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshHeader(com.scwang.smartrefresh.layout.api.RefreshHeader header) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshHeader(header);
        }
    }

    /**
     * The offsets go straight to the layout's three-argument setRefreshHeader. Before the layout
     * is built, the call does nothing.
     */
    public void setRefreshHeaderWithOffset(com.scwang.smartrefresh.layout.api.RefreshHeader header, int widthOffset, int heightOffset) {

        if (refreshLayout != null) {
            refreshLayout.setRefreshHeader(header, widthOffset, heightOffset);
        }

    }
}
