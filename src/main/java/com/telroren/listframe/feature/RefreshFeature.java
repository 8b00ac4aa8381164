package com.telroren.listframe.feature;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.listframe.RefreshConfig;
import com.telroren.listframe.RefreshListener;
import com.telroren.smartrefresh.layout.SmartRefreshLayout;
import com.telroren.smartrefresh.layout.T.M;
import com.telroren.smartrefresh.layout.constant.RefreshState;
import com.telroren.smartrefresh.layout.footer.ClassicsFooter;
import com.telroren.smartrefresh.layout.header.ClassicsHeader;
import com.telroren.wtp.app.AppContextHolder;

/**
 * 提供下拉刷新功能
 */
public class RefreshFeature extends BaseFeature implements RefreshView {


    private static final String TAG = "J";

    private RefreshConfig config;

    private SmartRefreshLayout refreshLayout;

    @Nullable
    private RefreshListener listener;

    private View refreshView;

    public RefreshFeature(RefreshConfig config) {
        this.config = config;
    }


    /**
     * The header is set up only when refresh is enabled, with the configured one or a
     * ClassicsHeader. A style value of 0 or less is ignored.
     */
    private void configureRefreshLayout(SmartRefreshLayout refreshLayout, Context context) {
        if (config.isEnabled()) {
            if (config.getRegistrable() != null) {
                refreshLayout.e0(config.getRegistrable());
            } else {
                refreshLayout.e0(new ClassicsHeader(context));
            }
            if (config.getRefreshStyle() > 0) {
                refreshLayout.o(config.getRefreshStyle());
            }
        }

        if (config.isLoadMoreEnabled()) {
            // The load-more footer comes from getRefreshHeader, with ClassicsFooter as the
            // fallback.
            refreshLayout.L(config.getRefreshHeader() != null ? config.getRefreshHeader() : new ClassicsFooter(context));
            refreshLayout.T(config.isRefreshEnabled());
        }
    }


    /**
     * The enable flags are applied before the header and footer are configured. The view is then
     * wrapped, so the layout exists before it is put in the hierarchy.
     */
    @NonNull
    private SmartRefreshLayout createRefreshLayout(Context context) {
        SmartRefreshLayout refreshLayout = new SmartRefreshLayout(context);
        refreshLayout.Y(config.isEnabled());
        refreshLayout.r(config.isLoadMoreEnabled());
        configureRefreshLayout(refreshLayout, context);
        bindRefreshView(refreshView, refreshLayout);
        return refreshLayout;
    }

    /**
     * A configured container view takes precedence over looking up the refresh id in contentView.
     */
    private View findRefreshView(View contentView) {
        View refreshView = null;
        if (config.getContainerView() != null) {
            refreshView = config.getContainerView();
        }

        if (refreshView == null) {
            refreshView = contentView.findViewById(config.getRefreshId());
        }
        return refreshView;
    }

    /**
     * Puts the refresh layout in the target view's place. It takes the same child index in the old
     * parent, and the target fills the layout. Without a parent, only the listener is attached.
     */
    private void bindRefreshView(View view, SmartRefreshLayout refreshLayout) {
        if (view != null && view.getParent() != null) {
            ViewGroup vp = (ViewGroup) (view.getParent());
            int position = vp.indexOfChild(view);
            vp.removeView(view);
            refreshLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            vp.addView(refreshLayout, position, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        refreshLayout.Q(new com.telroren.smartrefresh.layout.Y.J_2() {

            @Override
            public void J(com.telroren.smartrefresh.layout.T.J_2 refreshHeader, boolean isDragging) {
                super.J(refreshHeader, isDragging);
            }

            @Override
            public void c(com.telroren.smartrefresh.layout.T.J_2 refreshHeader, boolean isDragging, float percent, int offset, int refreshHeadHeight, int maxDragHeight) {
                super.c(refreshHeader, isDragging, percent, offset, refreshHeadHeight, maxDragHeight);
            }

            @Override
            public void f(@NonNull M refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                super.f(refreshLayout, oldState, newState);
                String.format("onStateChanged, oldState=%s, newState=%s", oldState, newState);
            }

            // Pull-to-refresh asks for a full replace.
            @Override
            public void L(@NonNull M refreshLayout) {
                requestRefresh(RefreshListener.RefreshMode.REPLACE_ALL);
            }

            // Load more from the layout asks for a tail append.
            @Override
            public void T(@NonNull M refreshLayout) {
                requestRefresh(RefreshListener.RefreshMode.ADD_TO_TAIL);
            }
        });
    }

    /**
     * Silently does nothing until a listener has been set.
     */
    @Override
    public void requestRefresh(RefreshListener.RefreshMode refreshMode) {
        if (listener != null) {
            listener.onRefresh(refreshMode, RefreshListener.RefreshOrigin.REFRESH_BY_USER);
        }
    }


    /**
     * Ends the matching animation, tail for ADD_TO_TAIL and header for REPLACE_ALL. Other modes
     * are ignored.
     */
    @Override
    public void finishRefresh(RefreshListener.RefreshMode refreshMode) {
        if (refreshLayout == null) {
            return;
        }
        if (refreshMode == RefreshListener.RefreshMode.ADD_TO_TAIL) {
            refreshLayout.w();
        } else if (refreshMode == RefreshListener.RefreshMode.REPLACE_ALL) {
            refreshLayout.c();
        }
    }

    /**
     * refreshLayout is dereferenced without a null check. Call this only after onViewCreated built
     * the layout.
     */
    public void finishRefreshLayout() {
        if (!isRefreshing()) {
            refreshLayout.F();
        }
    }

    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState, String callFrom) {
        super.onViewCreated(contentView, savedInstanceState, callFrom);
        if (!(contentView instanceof ViewGroup)) {
            return;
        }
        // With no refresh id (-1) and no container view, no refresh layout is created and every
        // later call becomes a no-op.
        if (config == null || (config.getRefreshId() == -1 && config.getContainerView() == null)) {
            return;
        }
        refreshView = findRefreshView(contentView);
        if (refreshView == null) { //判断刷新view是否为空
            AppContextHolder.log.e(TAG, "refreshView can not is null");
            return;
        }

        refreshLayout = createRefreshLayout(contentView.getContext());
    }

    @Override
    public void setEnableLoadMore(boolean enable) {
        // Load more can be toggled only when the config enabled it at creation.
        if (refreshLayout == null || !config.isLoadMoreEnabled()) {
            return;
        }

        refreshLayout.r(enable);
    }

    @Override
    public void setEnableRefresh(boolean enable) {
        if (refreshLayout == null) {
            return;
        }

        refreshLayout.Y(enable);
    }

    /**
     * Reports false before the layout exists.
     */
    @Override
    public boolean isRefreshing() {
        if (refreshLayout == null) {
            return false;
        }

        if (refreshLayout.getState() == RefreshState.Refreshing) {
            return true;
        }

        return false;
    }

    /**
     * Reports false before the layout exists, so not-built is never treated as idle.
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

    public void setRefreshHeader(com.telroren.smartrefresh.layout.T.J_2 header) {
        if (refreshLayout != null) {
            refreshLayout.e0(header);
        }
    }

    public void setRefreshHeaderWithOffset(com.telroren.smartrefresh.layout.T.J_2 header, int widthOffset, int heightOffset) {

        if (refreshLayout != null) {
            refreshLayout.a0(header, widthOffset, heightOffset);
        }

    }
}
