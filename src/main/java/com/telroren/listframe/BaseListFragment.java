/*
 * Base fragment that works out whether it is really visible to the user and passes lifecycle and
 * visibility events to registered ListFeature objects through a FragmentLifecycleHelper. It counts
 * as visible only when the user-visible hint, resumed, visible and parent-visible checks all hold.
 * That state is checked again on resume, pause, hidden changes, view attach and detach, and parent
 * notifications. Each real change calls onVisibleToUser or onInVisibleToUser and then notifies
 * child listeners. A nested BaseListFragment registers with its parent in onCreate and unregisters
 * in onDestroy, so visibility passes down the chain.
 */
package com.telroren.listframe;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telroren.listframe.lifecycle.FragmentLifecycleHelper;
import com.telroren.listframe.lifecycle.ListFeature;
import com.telroren.listframe.lifecycle.VisibilityListener;
import com.telroren.listframe.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面管理容器内核与生命周期无法保证统一，所以通过分发的形式进行处理
 * 分发有生命周期、父容器分发
 */

public abstract class BaseListFragment<T extends ListContent> extends Fragment implements VisibilityListener, ListView, Registrable {
    private static final String logTag = "BaseListFragment";
    /**
     * Set by createPresenter at the start of onCreate; null before that.
     */
    protected T content;

    @Override
    public boolean isEmpty() {
        // Returns false in every case here.
        return false;
    }

    private static final String traceMissingKey = "traceMissing";

    private void checkVisibleIfShown(boolean hidden) {
        checkVisibleToUser(!hidden);
    }

    private void checkNotVisible() {
        checkVisibleToUser(false);
    }


    /**
     * @param target 期望的可见状态
     */
    private void checkVisibleToUser(boolean target) {
        boolean newState = isVisibleToUser();
        // Acts only when the computed state equals the expected one and differs from the last
        // state sent. For example, onResume expects true, but if the parent is hidden newState is
        // false and nothing fires.
        if (newState != target || newState == lastVisibleToUser) {
            // 状态没有变化，或者目标状态不是我们想要的
            return;
        }
        lastVisibleToUser = newState;
        if (newState) {
            onVisibleToUser();
        } else {
            onInVisibleToUser();
        }
        // Children are notified after this fragment's own callback, so parent features update
        // before child fragments react.
        notifyListeners(newState);
    }

    private void notifyListeners(boolean newState) {
        for (VisibilityListener listener : visibilityListeners) {
            listener.onVisibilityChanged(newState);
        }
    }

    /**
     * Starts false, so the first check that finds the fragment visible fires onVisibleToUser.
     */
    private boolean lastVisibleToUser;

    /**
     * Saved in onSaveInstanceState, read back in onCreate with true as the default, and
     * overwritten from getUserVisibleHint on newer SDKs.
     */
    private boolean userVisibleHint = true;

    /**
     * Changed only by onVisibilityChanged, which the parent fragment calls.
     */
    private boolean parentVisible = true;

    protected static final String dataNewKey = "data_new";
    private static final String userVisibleHintKey = "user_visible_hint";

    /**
     * A plain list, so a listener added twice is notified twice and needs two removals.
     */
    private List<VisibilityListener> visibilityListeners = new ArrayList<>();

    private FragmentLifecycleHelper lifecycleHelper = new FragmentLifecycleHelper();

    public void addVisibilityListener(VisibilityListener listener) {
        visibilityListeners.add(listener);
    }

    public void removeVisibilityListener(VisibilityListener listener) {
        visibilityListeners.remove(listener);
    }

    /**
     * 注册 列表能力 {@link ListFeature}
     *
     * @param feature
     */
    @Override
    public void addFeature(ListFeature feature) {
        lifecycleHelper.addFeature(feature);
    }

    @Override
    public void register() {

    }

    @Override
    public void unRegister() {

    }

    /**
     * 移除 列表能力 {@link ListFeature}
     *
     * @param feature
     */
    @Override
    public void removeFeature(ListFeature feature) {
        lifecycleHelper.removeFeature(feature);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 初始化加载列表能力
        content = createPresenter();
        // content is created before super.onCreate, so it exists for any code that runs during
        // framework creation.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            userVisibleHint = savedInstanceState.getBoolean(userVisibleHintKey, true);
        }
        registerParentListener();
    }

    /**
     * 负责创建列表内容 子类需要复写
     *
     * @return T
     */
    protected abstract T createPresenter();

    /**
     * 注册父listener
     */
    private void registerParentListener() {
        // 当前listener注册到父容器中，用来获取可见性变化
        if (ListUtils.isJellyBean()) {
            // A top-level fragment has a null parent, and instanceof fails on null, so nothing is
            // registered.
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof BaseListFragment) {
                ((BaseListFragment) parentFragment).addVisibilityListener(this);
            }
        }
    }

    private void unregisterParentListener() {
        if (ListUtils.isJellyBean()) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof BaseListFragment) {
                ((BaseListFragment) parentFragment).removeVisibilityListener(this);
            }
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment framework adds the returned view
        // to the container itself.
        View contentView = inflater.inflate(getContentViewId(), container, false);
        initView(contentView);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Features are told to destroy after the framework callback, then this fragment leaves its
        // parent's listener list.
        lifecycleHelper.dispatchDestroy();
        unregisterParentListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lifecycleHelper.dispatchDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attach and detach give extra points to check visibility, such as when the view leaves
        // the window without a lifecycle change.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                checkVisibleToUser(true);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                checkVisibleToUser(false);
            }
        });
        // The key, for example "MyFragmentdata_new" for a class named MyFragment, is the same one
        // used on save and restore, so features can find their state.
        lifecycleHelper.dispatchViewCreated(view, savedInstanceState, getDataKey());
    }

    @Override
    public boolean isVisibleToUser() {
        // On newer SDKs the framework hint replaces the stored flag; otherwise the saved or
        // default value is used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            userVisibleHint = getUserVisibleHint();
        }
        String debugStr = "isVisibleToUser mUserVisibleHint=" + userVisibleHint +
                ", isResumed()=" + isResumed() +
                ", isVisible()=" + isVisible() +
                ", mParentVisible=" + parentVisible;
        return userVisibleHint && isResumed() && isVisible() && parentVisible;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (getView() != null) {
            // Posting delays the check to a later pass of the main thread; with no view there is
            // nothing to check.
            getView().post(() -> checkVisibleIfShown(hidden));
        }
    }

    /**
     * 不可见时的行为
     */
    @CallSuper
    protected void onInVisibleToUser() {
        lifecycleHelper.dispatchInvisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Also deferred with post, and this needs the view to exist.
        getView().post(this::checkNotVisible);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkVisibleToUser(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            outState.putBoolean(userVisibleHintKey, userVisibleHint);
        }
        lifecycleHelper.dispatchSaveInstanceState(outState, getDataKey());
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        lifecycleHelper.dispatchViewStateRestored(savedInstanceState, getDataKey());
    }

    @Override
    public void onVisibilityChanged(boolean newState) {
        // The parent's state is stored first so that isVisibleToUser already sees it during the
        // check.
        parentVisible = newState;
        checkVisibleToUser(newState);
    }

    /**
     * 可见时的行为
     */
    @CallSuper
    protected void onVisibleToUser() {

        lifecycleHelper.dispatchVisible();
    }

    protected String getDataKey() {
        // The class name plus "data_new" keeps keys apart between different fragment classes.
        return this.getClass().getSimpleName() + dataNewKey;
    }

    @LayoutRes
    protected abstract int getContentViewId();

    protected abstract void initView(View contentView);

}
