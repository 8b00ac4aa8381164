/*
 * Switches a list screen between loading, empty, network-error and content states. onViewCreated
 * finds the content view by id, and setupStatusViews picks a status parent: either a configured
 * parent view, or a new FrameLayout inserted where the content view was. A StatusViewManager gets
 * loading, empty and error views, taken from the config or built from its colors, text size and
 * layouts, plus the content view, and it starts in loading. The public show methods act only for
 * REPLACE_ALL, so tail loads leave the status alone. Error and loading changes are also skipped
 * while the current status matches the content key.
 */
package com.telroren.listframe.feature;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.telroren.listframe.RefreshListener;
import com.telroren.listframe.StatusViewConfig;
import com.telroren.listframe.statusview.EmptyStatusView;
import com.telroren.listframe.statusview.LoadingStatusView;
import com.telroren.listframe.statusview.NetworkErrorStatusView;
import com.telroren.listframe.statusview.base.ContentStatusView;
import com.telroren.listframe.statusview.base.StatusViewManager;
import com.telroren.listframe.utils.NetworkUtils;
import com.telroren.wtp.app.AppContextHolder;

/**
 * 管理不同状态的显示
 */
public class ViewStatusFeature extends BaseFeature {


    private static final String TAG = "ViewStatusFeature";

    /**
     * Set only when the config gives a content id. setupStatusViews relies on it when it wraps the
     * view in a FrameLayout.
     */
    private View contentView;

    private StatusViewConfig config;

    private StatusViewManager statusViewManager;
    private EmptyStatusView emptyStatusView;


    public ViewStatusFeature(StatusViewConfig config) {
        // A null config is replaced by a default StatusViewConfig, and later methods use config
        // without checking for null.
        this.config = config;
        if (config == null) {
            this.config = new StatusViewConfig();
        }
    }

    private void setupStatusViews(View contentView) {

        ViewGroup vp = null;
        // The parent id counts only when it resolves inside the content view; otherwise the
        // wrapping branch is used.
        if (config.getStatusParentId() != -1 && contentView.findViewById(config.getStatusParentId()) != null) {   //判断是否有 statusview的parent view的main id
            vp = (ViewGroup) (contentView.findViewById(config.getStatusParentId()));
        } else {
            // The content view is detached and placed in a full-size FrameLayout, and the
            // FrameLayout is added at the old index (index 1 stays index 1). The status views are
            // then attached to that FrameLayout.
            vp = (ViewGroup) (this.contentView.getParent());
            int position = vp.indexOfChild(this.contentView);
            vp.removeView(this.contentView);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            FrameLayout layout = new FrameLayout(contentView.getContext());
            layout.addView(this.contentView);
            vp.addView(layout, position, params);
            vp = layout;
        }

        statusViewManager = new StatusViewManager();
        statusViewManager.attach(vp, 0);

        if (config.getLoadingView() == null) {
            LoadingStatusView loadingStatusView = new LoadingStatusView(config.getStatusLayoutId());
            loadingStatusView.setLoadingStyle(config.getLoadingStyle());
            loadingStatusView.setBackgroundColor(config.getBackgroundColor());
            loadingStatusView.setTextColor(config.getTextColor());
            loadingStatusView.setTextSize(config.getTextSize());
            statusViewManager.addStatusView(loadingStatusView);
        } else {
            statusViewManager.addStatusView(config.getLoadingView());
        }

        if (config.getEmptyView() == null) {
            // Kept in a field, unlike the loading and error views. When the config supplies a
            // custom empty view, the field stays null.
            emptyStatusView = new EmptyStatusView(config.getEmptyLayoutId());
            emptyStatusView.setBackgroundColor(config.getBackgroundColor());
            emptyStatusView.setTextSize(config.getTextSize());
            statusViewManager.addStatusView(emptyStatusView);
        } else {
            statusViewManager.addStatusView(config.getEmptyView());
        }

        if (config.getNetworkErrorView() == null) {
            NetworkErrorStatusView networkErrorStatusView = new NetworkErrorStatusView(config.getStatusLayoutId());
            networkErrorStatusView.setBackgroundColor(config.getBackgroundColor());
            networkErrorStatusView.setTextColor(config.getTextColor());
            networkErrorStatusView.setTextSize(config.getTextSize());
            statusViewManager.addStatusView(networkErrorStatusView);
        } else {
            statusViewManager.addStatusView(config.getNetworkErrorView());
        }

        // Looks the content id up again in the argument, which is the fragment root, and registers
        // that view as the content status.
        ContentStatusView contentStatusView = new ContentStatusView(contentView.findViewById(config.getContentViewId()));
        statusViewManager.setContentStatusView(contentStatusView);

        // Every setup ends in the loading state until a show method changes it.
        updateStatus("internal_status_loading");

    }

    private void showLoadingIfNotContent() {
        // Compares the manager's current status with the content key. When they match, the method
        // returns without switching to loading.
        if (statusViewManager.getCurrentStatus() == "internal_status_content_view") {
            return;
        }
        updateStatus("internal_status_loading");
    }

    private void showErrorIcon(@DrawableRes int drawId, String tips) {
        showNetworkError(drawId, tips);
    }

    private void showErrorTip(String tips) {
        showNetworkError(0, tips);
    }

    private void showNetworkError(@DrawableRes int drawId, String tips) {
        if (config.isCheckNetworkOnError() &&
                !NetworkUtils.isNetworkAvailable(AppContextHolder.context.get()) &&
                getHost().isVisibleToUser()) {
        }

        if (statusViewManager.getCurrentStatus() == "internal_status_content_view") {
            return;
        }
        // The tips and drawable id reach the error view in a Bundle. showErrorTip passes 0 as the
        // drawable id.
        Bundle bundle = new Bundle();
        bundle.putString("key_tips", tips);
        bundle.putInt("key_drawable_id", drawId);
        updateStatusWithData("internal_status_network_error", bundle);
    }


    private void updateStatus(String status) {
        String.format("updateStatus status = %s", status);
        // Exceptions from the manager are logged and swallowed, so callers keep running.
        try {
            statusViewManager.showStatus(status);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }


    private void updateStatusWithData(String status, Bundle bundle) {
        String.format("updateStatus status = %s  data = %s", status, bundle);
        try {
            statusViewManager.showStatusWithData(status, bundle);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }


    public boolean ensureNetworkAvailable() {
        // Returns false and shows the configured error tip when network checking is on and no
        // network is available. Otherwise it shows loading unless content matches, and returns
        // true. With isIgnoreNetworkCheck set, it always returns true.
        if (!config.isIgnoreNetworkCheck()
                && !NetworkUtils.isNetworkAvailable(AppContextHolder.context.get())) {
            showErrorTip(config.getNetworkErrorTips());
            return false;
        } else {
            showLoadingIfNotContent();
        }
        return true;
    }

    public void showEmptyStatus(String tips, RefreshListener.RefreshMode refreshMode) {
        if (refreshMode == RefreshListener.RefreshMode.REPLACE_ALL) {
            // Switches to content and then to empty with the tips, so the empty status replaces
            // whatever was showing, content included.
            updateStatus("internal_status_content_view");
            Bundle bundle = new Bundle();
            bundle.putString("key_tips", tips);
            updateStatusWithData("internal_status_empty", bundle);
        }
    }


    public void showErrorIconOnReplace(@DrawableRes int drawId, String tips, RefreshListener.RefreshMode refreshMode) {
        if (refreshMode == RefreshListener.RefreshMode.REPLACE_ALL) {
            showErrorIcon(drawId, tips);
        }
    }


    public void showErrorTipOnReplace(String tips, RefreshListener.RefreshMode refreshMode) {
        if (refreshMode == RefreshListener.RefreshMode.REPLACE_ALL) {
            showErrorTip(tips);
        }
    }

    /**
     * ADD_TO_TAIL and other modes leave the status unchanged.
     */
    public void showContent(RefreshListener.RefreshMode refreshMode) {
        if (refreshMode == RefreshListener.RefreshMode.REPLACE_ALL) {
            updateStatus("internal_status_content_view");
        }
    }


    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState, String callFrom) {
        super.onViewCreated(contentView, savedInstanceState, callFrom);
        if (!(contentView instanceof ViewGroup)) {
            return;
        }
        // A content id of -1 stops setup here, and no status manager is created.
        if (config.getContentViewId() != -1) {
            this.contentView = contentView.findViewById(config.getContentViewId());
        } else {
            return;
        }

        if (this.contentView == null) return;

        setupStatusViews(contentView);
    }


}
