/*
 * Abstract fragment that builds list features during onCreate and routes refresh requests and
 * their results through a FragmentConfigControl. onCreate takes a FeatureManager.Builder from
 * buildFragmentConfig and attaches it before BaseListFragment.onCreate runs; by default that
 * builder holds a RefreshFeature listening to this fragment and a ViewStatusFeature from the two
 * overridable builder hooks. Refresh requests from view creation, status-view taps and onRefresh
 * all enter refresh(mode, origin), which runs the subclass's refresh(mode) only when the control
 * allows it. Results come back through onRefreshEnd, then flushData and flushToData, and the
 * status view is updated last. The feature getters return null before featureManager exists, while
 * the refresh, show and setter methods dereference it and so need onCreate to have run.
 */
package com.telroren.listframe;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.telroren.listframe.config.FragmentConfigControl;
import com.telroren.listframe.feature.BaseFeature;
import com.telroren.listframe.feature.DataFlushFeature;
import com.telroren.listframe.feature.LoadMoreFeature;
import com.telroren.listframe.feature.NetworkFeature;
import com.telroren.listframe.feature.RefreshFeature;
import com.telroren.listframe.feature.ViewStatusFeature;
import com.telroren.wtp.app.AppContextHolder;

import java.util.List;

/**
 * Fragment 的基类
 * 默认带着刷新能力，其配置可以通过 {@link #refreshFeatureBuilder()} 修改
 * 同时还带着状态展示的视图能力，可以通过 {@link #viewStatusFeatureBuilder()} 进行配置.
 * <p>
 * 可以在{@link #refresh}方法中异步请求数据
 *
 * @param <T>
 */
public abstract class BaseFeatureConfigFragment<T extends ListContent> extends BaseListFragment<T>
        implements DataFlushFeature.DataFlusher, NetworkFeature.NetworkCallback, RefreshListener {
    private static final String TAG = BaseFeatureConfigFragment.class.getSimpleName();
    /**
     * Starts true and changes only through setUserVisible, which also switches load-more on the
     * refresh and load-more features.
     */
    private boolean userVisible = true;
    /**
     * Holds the builder chosen by initConfig, kept after it has been attached.
     */
    protected FeatureManager.Builder listConfig;          // 页面功能配置
    /**
     * Null until ensureFeatureManager runs during onCreate, and never replaced once created.
     */
    protected FragmentConfigControl featureManager;

    /**
     * 将配置的功能添加到功能管理
     *
     * @param features
     */
    private void attachConfig(FeatureManager.Builder features) {
        ensureFeatureManager();
        featureManager.attachFeatures(this, features);

    }

    /**
     * Runs once from onCreate. The builder is stored in listConfig and then handed to
     * featureManager.attachFeatures together with this fragment.
     */
    private void initConfig(Bundle savedInstanceState) {
        // A subclass may override buildFragmentConfig and return null; only then is the default config
        // tried.
        FeatureManager.Builder listConfig = buildFragmentConfig(savedInstanceState);
        if (listConfig == null) {
            listConfig = createDefaultConfig(savedInstanceState);
        }
        this.listConfig = listConfig;
        attachConfig(listConfig);
    }

    private void ensureFeatureManager() {
        if (featureManager == null) {
            featureManager = new FragmentConfigControl();
        }
    }

    /**
     * Hook for the refresh setup; buildFragmentConfig calls build() on the result and sets this
     * fragment as its refresh listener.
     */
    protected RefreshConfig refreshFeatureBuilder() {
        return new RefreshConfig().useDefaultContainer();
    }

    /**
     * Only the two built-in ids, empty and network error, trigger a reload; any other id goes to
     * onStatusViewClick.
     */
    protected StatusViewConfig viewStatusFeatureBuilder() {
        StatusViewConfig statusViewConfig = new StatusViewConfig().useDefaultStatusViews();
        statusViewConfig.setStatusClickListener((view, statusId) -> {
            AppContextHolder.logger.debug(TAG, "StatusViewClick statuId = %s", statusId);
            switch (statusId) {
                case "internal_status_empty":
                case "internal_status_network_error":
                    // For example, tapping the network-error view calls refresh(REPLACE_ALL,
                    // REFRESH_BY_STATUS), which still passes the canRefresh check like any other
                    // request.
                    refresh(RefreshMode.REPLACE_ALL, RefreshOrigin.REFRESH_BY_STATUS);
                    break;
                default:
                    // 添加点击事件供业务层扩展
                    onStatusViewClick(view, statusId);
                    break;
            }
        });
        return statusViewConfig;
    }

    /**
     * 根据配置动态创建 界面能力包
     *
     * @param savedInstanceState Bundle
     * @return Builder
     */
    protected FeatureManager.Builder buildFragmentConfig(Bundle savedInstanceState) {
        RefreshFeature colaListFeatureRegistry = refreshFeatureBuilder().build();
        // Links the feature's refresh calls to this fragment's RefreshListener methods; without it
        // the feature would have no listener to call.
        colaListFeatureRegistry.setRefreshListener(this);
        ViewStatusFeature statusViewFeatureRegistry = viewStatusFeatureBuilder().build();
        return new FeatureManager.Builder()
                .setRefreshFeature(colaListFeatureRegistry)
                .setViewStatusFeature(statusViewFeatureRegistry);
    }

    @Override
    public void refresh(RefreshMode mode, RefreshOrigin origin) {
        // When the control refuses, the subclass request is skipped and showMessage receives a
        // null text with the same mode.
        if (featureManager.canRefresh()) {
            refresh(mode);
        } else {
            showMessage(null, mode);
        }
    }

    public void applyRefreshMode(RefreshMode mode) {
        featureManager.applyRefreshMode(mode);
    }

    /**
     * The four start and complete callbacks do nothing here; subclasses override the ones they
     * need.
     */
    public void onRefreshStart() {

    }

    public void onRefreshComplete() {

    }

    public void onLoadMoreComplete() {

    }

    public void onLoadMoreStart() {

    }

    @Override
    public void flushData(List data, RefreshMode mode) {
        flushToData(data, mode);
        featureManager.showStatus(mode);
    }

    /**
     * 刷新得到的数据交给子类展示
     *
     * @param data List T
     */
    protected abstract void flushToData(List data, RefreshMode mode);


    /**
     * 结束刷新并提交数据
     * <p>
     * 有数据刷新能力时参考{@link DataFlushFeature#submitData(List, RefreshMode)}
     *
     * @param data List T
     */
    public boolean onRefreshEnd(List data, RefreshMode mode) {
        // 存在数据刷新能力时交给它处理数据，否则直接刷新
        if (getFeatureRegistry() != null) {
            // With a data-flush feature present the data goes through submitData. Without one it
            // goes straight to flushData and flushToData.
            AppContextHolder.logger.info(TAG, "endRefresh LazyLoadingFeature flushToData");
            // With this feature present, flushData is not called directly here.
            DataFlushFeature featureRegistry = getFeatureRegistry();
            featureRegistry.submitData(data, mode);
        } else {
            flushData(data, mode);
        }
        // Returns false on both branches.
        return false;
    }

    /**
     * 以替换全部数据的方式结束刷新
     *
     * @param data
     * @return
     */
    public boolean onRefreshEnd(List data) {
        // Shorthand that always replaces all data.
        return onRefreshEnd(data, RefreshMode.REPLACE_ALL);
    }

    /**
     * 按类型获取已添加的能力
     *
     * @param clazz 能力的类型
     * @param <T>   继承BaseFeature
     * @return 返回对应的能力类
     */
    protected <T extends BaseFeature> T getFeature(Class<T> clazz) {
        // Null when featureManager is not yet created, or when the control returns null for that
        // class.
        T feature = null;
        if (featureManager != null) {
            feature = featureManager.getFeature(clazz);
        }
        return feature;
    }

    /**
     * 数据刷新能力，用来把数据交给视图
     *
     * @return
     */
    public DataFlushFeature getFeatureRegistry() {
        if (featureManager != null) {
            // Returns what the control's getStatusFeature gives, typed as DataFlushFeature;
            // onRefreshEnd uses it to decide its branch.
            return featureManager.getStatusFeature();
        }
        return null;
    }

    /**
     * 获取列表刷新能力
     *
     * @return RefreshFeature
     */
    public RefreshFeature getRefreshFeature() {
        if (featureManager != null) {
            // Returns the control's getRegistrable result, the same object setUserVisible changes.
            return featureManager.getRegistrable();
        }
        return null;
    }

    /**
     * 视图状态能力
     *
     * @return
     */
    protected ViewStatusFeature getStatusFeature() {
        if (featureManager != null) {
            // Returns the control's getRefreshConfig result, typed as ViewStatusFeature.
            return featureManager.getRefreshConfig();
        }
        return null;
    }

    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
        // For example, setUserVisible(false) turns off load-more on the refresh feature and sets
        // hasMore to false; true turns both back on. A missing feature is skipped.
        RefreshFeature registrable = featureManager.getRegistrable();
        if (registrable != null) {
            registrable.setEnableLoadMore(userVisible);
        }
        LoadMoreFeature loadMoreFeature = featureManager.getEmptyFeature();
        if (loadMoreFeature != null) {
            loadMoreFeature.setHasMore(userVisible);
        }
    }


    public boolean isUserVisible() {
        return userVisible;
    }

    public final boolean isFeatureReady() {
        // True only when the control exists and reports isRefreshing.
        return featureManager != null ? featureManager.isRefreshing() : false;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        featureManager.setEnableRefresh(enableRefresh);
    }

    public void showEmpty(@DrawableRes int icon, int textId, RefreshMode mode) {
        // The text id is resolved through the context held by AppContextHolder before it reaches
        // the control.
        featureManager.showEmpty(icon, AppContextHolder.instance.getContext().getResources().getString(textId), mode);
    }

    public void showMessage(int textId) {
        // Uses REPLACE_ALL as the mode.
        showMessage(AppContextHolder.instance.getContext().getResources().getString(textId), RefreshMode.REPLACE_ALL);
    }

    public void showMessage(String msg, RefreshMode refreshMode) {
        featureManager.showMessage(msg, refreshMode);
    }

    public void showTip(String stateText, RefreshMode refreshMode) {
        featureManager.showTip(stateText, refreshMode);
    }

    @LayoutRes
    @Override
    protected abstract int getContentViewId();

    /**
     * Tags the request with REFRESH_BY_DEFAULT and sends it through the canRefresh gate.
     */
    public void onRefresh(RefreshMode mode) {
        refresh(mode, RefreshOrigin.REFRESH_BY_DEFAULT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Features are configured before super.onCreate, so featureManager is ready when
        // BaseListFragment.onCreate calls the subclass's createPresenter().
        initConfig(savedInstanceState);
        ensureFeatureManager();
        super.onCreate(savedInstanceState);
    }

    /**
     * 视图创建后按需发起首次刷新
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so BaseListFragment has already added its attach listener and
        // dispatched view creation to its features before the first refresh.
        if (shouldRefreshOnCreate()) {
            refresh(RefreshMode.REPLACE_ALL, RefreshOrigin.REFRESH_BY_CREATED);
        }
    }

    /**
     * Subclasses return false to skip the automatic first refresh in onViewCreated.
     */
    protected boolean shouldRefreshOnCreate() {
        return true;
    }

    /**
     * 点击空数据、无网以外的状态视图时回调，子类可重写
     */
    protected void onStatusViewClick(View view, String statusId) {

    }

    /**
     * 刷新数据
     * 子类实现此方法进行异步请求网络数据
     * 数据获取后调用 {@link #flushData}进行数据展示
     */
    protected abstract void refresh(RefreshMode mode);

    /**
     * Returns null, so when buildFragmentConfig also returns null, listConfig stays null and null
     * is passed to attachFeatures.
     */
    private FeatureManager.Builder createDefaultConfig(Bundle savedInstanceState) {
        return null;
    }
}
