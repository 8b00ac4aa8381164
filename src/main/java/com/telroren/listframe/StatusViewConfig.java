/*
 * A builder for ViewStatusFeature. useDefaultStatusViews, setStatusViewCreator and setEnabled each
 * return this so they can be chained, and build hands the config to a new ViewStatusFeature, which
 * reads it through the getters. Here only contentViewId, the creator, the click listener and
 * enabled are set. The layouts, colors, text size, loading style and network flags keep their
 * initial values. The three status views are asked of the creator on every call.
 */
package com.telroren.listframe;

import android.graphics.Color;
import android.view.View;

import com.telroren.listframe.feature.ViewStatusFeature;
import com.telroren.listframe.statusview.base.BaseStatusView;
import com.telroren.listframe.statusview.base.StatusIds;
import com.telroren.wtp.app.AppContextHolder;

/**
 * Settings of a list page's status views (loading, empty, network error) and where they go: over
 * the content view, or into the view named by the status parent id.
 */
public class StatusViewConfig {

    public interface StatusClickListener {
        void onStatusClick(View view, String statusId);
    }

    /** Makes a page's own status views; a status it returns null for gets the default view. */
    public interface StatusViewCreator {
        BaseStatusView createStatusView(String statusId);
    }

    /**
     * View.NO_ID means no view is named. useDefaultStatusViews is the only method here that sets
     * contentViewId, and nothing here sets statusParentId.
     */
    private int contentViewId = View.NO_ID;
    private int statusParentId = View.NO_ID;
    /**
     * The status layout and the empty layout start as the same layout resource.
     */
    private int statusLayoutId = R.layout.listframe_status_view;
    private int emptyLayoutId = R.layout.listframe_status_view;
    /**
     * 0 by default, and nothing in this class changes it.
     */
    private int loadingStyle;
    /**
     * Defaults are a transparent background with gray text at 14f. GJStatusViewCreator sets its
     * own text color on the views it makes.
     */
    private int backgroundColor = Color.TRANSPARENT;
    private int textColor = Color.GRAY;
    private float textSize = 14f;
    private boolean checkNetworkOnError;
    private boolean ignoreNetworkCheck;
    private StatusClickListener statusClickListener;
    private StatusViewCreator statusViewCreator;
    /**
     * false until setEnabled(true).
     */
    private boolean enabled;

    /** The status views cover the default list container. */
    public StatusViewConfig useDefaultStatusViews() {
        // Names R.id.container_view as the content view and leaves statusParentId alone.
        contentViewId = R.id.container_view;
        return this;
    }

    public StatusViewConfig setStatusViewCreator(StatusViewCreator creator) {
        statusViewCreator = creator;
        return this;
    }

    public StatusViewConfig setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ViewStatusFeature build() {
        // Each call builds a new feature over this config.
        return new ViewStatusFeature(this);
    }

    public void setStatusClickListener(StatusClickListener listener) {
        statusClickListener = listener;
    }

    public StatusClickListener getStatusClickListener() {
        return statusClickListener;
    }

    public int getContentViewId() {
        return contentViewId;
    }

    public int getStatusParentId() {
        return statusParentId;
    }

    public int getStatusLayoutId() {
        return statusLayoutId;
    }

    public int getEmptyLayoutId() {
        return emptyLayoutId;
    }

    public int getLoadingStyle() {
        return loadingStyle;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public boolean isCheckNetworkOnError() {
        return checkNetworkOnError;
    }

    public boolean isIgnoreNetworkCheck() {
        return ignoreNetworkCheck;
    }

    public String getNetworkErrorTips() {
        // Looked up through the application context on every call.
        return AppContextHolder.getContext().getString(R.string.listframe_network_error_tips);
    }

    public BaseStatusView getLoadingView() {
        // Without a creator these answer null. With a creator they answer whatever it answers for
        // the id, null included.
        return created(StatusIds.LOADING);
    }

    public BaseStatusView getEmptyView() {
        return created(StatusIds.EMPTY);
    }

    public BaseStatusView getNetworkErrorView() {
        return created(StatusIds.NETWORK_ERR);
    }

    private BaseStatusView created(String statusId) {
        // Nothing is cached: each call asks the creator again, so two calls can give two different
        // views.
        return statusViewCreator == null ? null : statusViewCreator.createStatusView(statusId);
    }
}
