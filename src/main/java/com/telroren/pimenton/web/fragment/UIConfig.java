/*
 * Carries four flags the web fragment reads: progress bar, loading view, error UI, and refresh
 * when visible again. They are written to a parcel as one byte each and read back in the same
 * order. The builder starts from the same defaults as the fields.
 */
package com.telroren.pimenton.web.fragment;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * UI 配置信息
 */

public final class UIConfig implements Parcelable {

    /**
     * Rebuilds each instance through the parcel constructor.
     */
    public static final Parcelable.Creator<UIConfig> CREATOR = new Parcelable.Creator<UIConfig>() {
        @Override
        public UIConfig createFromParcel(Parcel source) {
            return new UIConfig(source);
        }

        @Override
        public UIConfig[] newArray(int size) {
            return new UIConfig[size];
        }
    };

    /**
     * 默认使用progress bar
     */
    public boolean showProgressBar = true;

    /**
     * 是否显示加载界面
     */
    public boolean showLoading = false;

    /**
     * 是否展示错误 UI
     */
    public boolean showError = false;

    /**
     * 刷新当可见时
     */
    public boolean refreshOnVisible = false;

    /**
     * The parameter order matches the parcel order, so it differs from the order of the field
     * declarations.
     */
    public UIConfig(boolean showProgressBar, boolean showLoading, boolean refreshOnVisible, boolean showError) {
        this.showProgressBar = showProgressBar;
        this.showLoading = showLoading;
        this.refreshOnVisible = refreshOnVisible;
        this.showError = showError;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Four flags are written, one byte each, in a fixed order.
        dest.writeByte(this.showProgressBar ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showLoading ? (byte) 1 : (byte) 0);
        dest.writeByte(this.refreshOnVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showError ? (byte) 1 : (byte) 0);
    }

    public UIConfig() {
    }

    /**
     * Must read in exactly the order writeToParcel writes, or the flags get swapped; any nonzero
     * byte reads as true.
     */
    protected UIConfig(Parcel in) {
        this.showProgressBar = in.readByte() != 0;
        this.showLoading = in.readByte() != 0;
        this.refreshOnVisible = in.readByte() != 0;
        this.showError = in.readByte() != 0;
    }

    /**
     * Its defaults equal the field defaults, so build() with no setters gives the same flags as
     * new UIConfig().
     */
    public static class UIConfigBuilder {
        public boolean showProgressBar = true;

        public boolean showLoading = false;
        public boolean refreshOnVisible = false;
        public boolean showError = false;

        public UIConfig build() {
            return new UIConfig(showProgressBar, showLoading, refreshOnVisible, showError);
        }

        public UIConfigBuilder setShowProgressBar(boolean showProgressBar) {
            this.showProgressBar = showProgressBar;
            return this;
        }

        public UIConfigBuilder setRefreshOnVisible(boolean refreshOnVisible) {
            this.refreshOnVisible = refreshOnVisible;
            return this;
        }

        public UIConfigBuilder setShowLoading(boolean showLoading) {
            this.showLoading = showLoading;
            return this;
        }

        public UIConfigBuilder setShowError(boolean showError) {
            this.showError = showError;
            return this;
        }
    }

    public static class ConfigKeys {
        /**
         * Bundle key under which the web fragment's factory stores the config and parseArguments
         * reads it back.
         */
        public static final String configParam = "webconfig_param";
    }
}
