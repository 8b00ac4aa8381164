/*
 * Base for list features that turns the fragment callbacks into LifecycleManager state moves, so a
 * subclass only overrides register() and unRegister() and picks when they fire through
 * getRegisterState(). The host given to the constructor is kept for subclasses, and the other
 * hooks are empty defaults.
 */
package com.telroren.listframe;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.telroren.listframe.lifecycle.ListFeature;

/**
 * 列表 Feature 的基类，把 Fragment 的生命周期转交给 {@link LifecycleManager}。
 * @param <T> 需要使用的回调接口
 */
public abstract class BaseFeature<T extends ListFragmentHost> implements ListFeature {
    /**
     * Created with this feature as its listener, so the manager's register and unregister calls
     * land on this class's register() and unRegister().
     */
    private LifecycleManager lifecycleManager = new LifecycleManager(this);

    protected T host;

    public BaseFeature(T host) {
        this.host = host;
    }

    @Override
    public void onPreCreate(@Nullable Bundle savedInstanceState, String perfMode) {

    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState, String perfMode) {

    }

    /**
     * 到达此生命周期状态时调用 register()
     */
    protected int getRegisterState() {
        // 4 equals LifecycleManager.REGISTER_ON_CREATE. onCreate moves to state 4 and calls
        // register(), and onDestroy moves to -4, whose negation matches, and calls unRegister().
        return 4;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState, String perfMode) {
        lifecycleManager.onViewCreated();
    }

    public void onRefresh(RefreshListener.RefreshMode mode) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must come before onCreate below. Otherwise the register state is still REGISTER_NONE and
        // register() is skipped for the create step.
        lifecycleManager.setRegisterState(getRegisterState());
        lifecycleManager.onCreate();
    }

    @Override
    public void onDestroy() {
        lifecycleManager.onDestroy();
    }

    @Override
    public void onDestroyView() {
        lifecycleManager.onDestroyView();
    }

    @Override
    public void onInVisibleToUser() {

    }

    @Override
    public void onPause() {
        lifecycleManager.onPause();
    }

    @Override
    public void onResume() {
        lifecycleManager.onResume();
    }

    @Override
    public void onStart() {
        lifecycleManager.onStart();
    }

    @Override
    public void onStop() {
        lifecycleManager.onStop();
    }

    @Override
    public void onVisibleToUser() {

    }

    @Override
    public void register() {

    }

    @Override
    public void unRegister() {

    }
}
