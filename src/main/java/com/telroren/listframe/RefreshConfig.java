/*
 * Fluent settings for a RefreshFeature: each setter stores one value and returns this, and build
 * hands this object to a new RefreshFeature. Defaults leave refresh and the feature on, load-more
 * off, and the refresh id and style at View.NO_ID.
 */
package com.telroren.listframe;

import android.view.View;

import androidx.annotation.IdRes;

import com.telroren.listframe.feature.RefreshFeature;

public class RefreshConfig {
    @IdRes
    private int containerId;

    private View containerView;

    @IdRes
    private int refreshId = View.NO_ID;

    private boolean enabled = true;

    private boolean loadMoreEnabled = false;

    private boolean refreshEnabled = true;

    private int refreshStyle = View.NO_ID;

    /**
     * Holds the RefreshHeader set through setHeader and read by getRegistrable.
     */
    private com.scwang.smartrefresh.layout.api.RefreshHeader registrable;

    /**
     * Holds the RefreshFooter set through setRefreshHeader and read by getRefreshHeader.
     */
    private com.scwang.smartrefresh.layout.api.RefreshFooter refreshHeader;

    public RefreshFeature build() {
        // Passes this config object itself to the RefreshFeature constructor.
        return new RefreshFeature(this);
    }

    public com.scwang.smartrefresh.layout.api.RefreshHeader getRegistrable() {
        return registrable;
    }

    public com.scwang.smartrefresh.layout.api.RefreshFooter getRefreshHeader() {
        return refreshHeader;
    }

    public View getContainerView() {
        return containerView;
    }

    public int getRefreshId() {
        return refreshId;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /**
     * 使用 {@link R.id#container_view} 作为刷新控件 id
     */
    public RefreshConfig useDefaultContainer() {
        // Sets only the refresh id, to R.id.container_view; containerId is left as it was.
        return setRefreshId(R.id.container_view);
    }

    public int getRefreshStyle() {
        return refreshStyle;
    }

    @IdRes
    public int getContainerId() {
        return containerId;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public RefreshConfig setRefreshEnabled(boolean isEnabled) {
        refreshEnabled = isEnabled;
        return this;
    }

    public RefreshConfig setContainerId(@IdRes int id) {
        containerId = id;
        return this;
    }

    /**
     * The argument is the style value stored as refreshStyle, despite its name.
     */
    public RefreshConfig setRefreshStyle(int enabled) {
        refreshStyle = enabled;
        return this;
    }

    public RefreshConfig setLoadMoreEnabled(boolean isEnabled) {
        loadMoreEnabled = isEnabled;
        return this;
    }

    public RefreshConfig setEnabled(boolean isEnabled) {
        enabled = isEnabled;
        return this;
    }

    /**
     * Takes a footer and stores it in refreshHeader, read back by getRefreshHeader.
     */
    public RefreshConfig setRefreshHeader(com.scwang.smartrefresh.layout.api.RefreshFooter refreshHeader) {
        this.refreshHeader = refreshHeader;
        return this;
    }

    /**
     * Takes the header and stores it in registrable, read back by getRegistrable.
     */
    public RefreshConfig setHeader(com.scwang.smartrefresh.layout.api.RefreshHeader registrable) {
        this.registrable = registrable;
        return this;
    }

    public RefreshConfig setContainerView(View containerView) {
        this.containerView = containerView;
        return this;
    }

    public RefreshConfig setRefreshId(int id) {
        refreshId = id;
        return this;
    }
}
