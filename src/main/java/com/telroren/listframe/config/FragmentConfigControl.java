/*
 * Routes list refresh and status display requests to features held by the inherited
 * featureManager, which attachFeatures builds from a FeatureManager.Builder. Each show method
 * first ends refreshing through applyRefreshMode and then, if a ViewStatusFeature is present,
 * tells it what to display. Every getter returns null while featureManager is null and each caller
 * checks for null, so calls made before attachFeatures do nothing or return defaults. A
 * RefreshFeature given to setRefreshFeature replaces the manager's one for all refresh calls.
 */
package com.telroren.listframe.config;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.listframe.BaseFeature;
import com.telroren.listframe.BaseListFragment;
import com.telroren.listframe.FeatureHost;
import com.telroren.listframe.FeatureManager;
import com.telroren.listframe.RefreshListener;
import com.telroren.listframe.feature.DataFlushFeature;
import com.telroren.listframe.feature.LoadMoreFeature;
import com.telroren.listframe.feature.RefreshFeature;
import com.telroren.listframe.feature.ViewStatusFeature;
import com.telroren.wtp.app.AppContextHolder;

/**
 * 管理列表界面的刷新与状态展示配置
 */
public class FragmentConfigControl extends FeatureHost {
    private static final String TAG = "FragmentConfigControl";
    /**
     * When non-null, getRegistrable returns this instead of the manager's RefreshFeature.
     */
    private RefreshFeature overrideFeature;

    /**
     * 显示空状况,错误icon+错误文字
     */
    public void showEmpty(@DrawableRes int errorIconRes, String msg, RefreshListener.RefreshMode mode) {
        applyRefreshMode(mode);
        if (getRefreshConfig() != null) {
            getRefreshConfig().showErrorIconOnReplace(errorIconRes, msg, mode);
        }
    }

    /**
     * 显示正常内容
     */
    public void showStatus(RefreshListener.RefreshMode mode) {
        applyRefreshMode(mode);
        if (getRefreshConfig() != null) {
            getRefreshConfig().showContent(mode);
        }
    }

    /**
     * 显示空状态,只是错误提示文字
     */
    public void showMessage(String errorTips, RefreshListener.RefreshMode mode) {
        applyRefreshMode(mode);
        if (getRefreshConfig() != null) {
            getRefreshConfig().showErrorTipOnReplace(errorTips, mode);
        }
    }

    /**
     * 结束刷新状态
     */
    public void applyRefreshMode(RefreshListener.RefreshMode mode) {
        // Ends refreshing on the RefreshFeature and separately on the LoadMoreFeature; either one
        // may be missing and is then skipped.
        if (getRegistrable() != null) {
            //刷新控件
            getRegistrable().finishRefresh(mode);
        }
        if (getEmptyFeature() != null) {
            getEmptyFeature().finishRefresh(mode);
        }
    }

    public ViewStatusFeature getRefreshConfig() {
        return featureManager == null ? null : featureManager.getFeatureHost();
    }

    public DataFlushFeature getStatusFeature() {
        return featureManager == null ? null : featureManager.getRefreshHost();
    }

    @Override
    @Nullable
    public RefreshFeature getRegistrable() {
        if (overrideFeature != null) {
            return overrideFeature;
        }
        return featureManager == null ? null : featureManager.getRegistrable();
    }

    /**
     * 显示提示文字
     */
    public void showTip(String tip, RefreshListener.RefreshMode mode) {
        applyRefreshMode(mode);
        if (getRefreshConfig() != null) {
            getRefreshConfig().showEmptyStatus(tip, mode);
        }
    }

    /**
     * Returns true when there is no ViewStatusFeature, so refreshing is allowed by default and
     * only a present feature's network check can block it.
     */
    public boolean canRefresh() {
        if (getRefreshConfig() != null) {
            return getRefreshConfig().ensureNetworkAvailable();
        }
        AppContextHolder.logger.log(TAG, "do not check able to refresh by config or empty feature is null");
        return true;
    }


    public <T extends BaseFeature> void attachFeatures(BaseListFragment fragment, @NonNull FeatureManager.Builder builder) {
        // Replaces any previous manager, passing the fragment to the builder.
        featureManager = builder.build(fragment);
    }

    public LoadMoreFeature getEmptyFeature() {
        return featureManager == null ? null : featureManager.getLifecycleHost();
    }

    /**
     * Logs and reports false when no RefreshFeature is available.
     */
    public boolean isRefreshing() {
        if (getRegistrable() == null) {
            AppContextHolder.logger.log(TAG, "isRefreshing freshFeature is null");
            return false;
        }
        return getRegistrable().isRefreshing();
    }

    /**
     * Only logs and returns when no RefreshFeature is available.
     */
    public void setEnableRefresh(boolean enable) {
        if (getRegistrable() == null) {
            AppContextHolder.logger.log(TAG, "setEnableRefresh freshFeature is null");
            return;
        }
        getRegistrable().setEnableRefresh(enable);
    }

    /**
     * Passing null makes getRegistrable use the manager's RefreshFeature again.
     */
    public void setRefreshFeature(RefreshFeature overrideFeature) {
        this.overrideFeature = overrideFeature;
    }
}
