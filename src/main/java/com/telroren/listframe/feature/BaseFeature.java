/*
 * Shared base for list features. attach links a feature to a ListView host, which takes it through
 * addFeature, and each lifecycle callback is forwarded to a per-feature LifecycleManager. onCreate
 * has to run before the other callbacks, because it sets the manager's register state from
 * getLifecycleMode before calling the manager's onCreate. onDestroy also removes the feature from
 * its host. Hooks such as register, onCreateView and the visibility callbacks are empty, so
 * subclasses can override them.
 */
package com.telroren.listframe.feature;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.telroren.listframe.BaseListFragment;
import com.telroren.listframe.LifecycleManager;
import com.telroren.listframe.ListView;
import com.telroren.listframe.lifecycle.ListFeature;

public class BaseFeature<BF extends BaseListFragment> implements ListFeature {

    /**
     * Created with this feature as its owner, and receives every lifecycle event forwarded below.
     */
    private LifecycleManager lifecycleHelper = new LifecycleManager(this);

    private ListView host;

    public ListView getHost() {
        return host;
    }

    public final void attach(ListView host) {
        this.host = host;
        if (host != null) {
            host.addFeature(this);
        }
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState, String callFrom) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState, String callFrom) {

    }

    @Override
    public void onViewCreated(View contentView, @Nullable Bundle savedInstanceState, String callFrom) {
        lifecycleHelper.onViewCreated();
    }

    @Override
    public void register() {

    }

    @Override
    public void unRegister() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        lifecycleHelper.setRegisterState(getLifecycleMode());
        lifecycleHelper.onCreate();
    }

    /**
     * onCreate passes this value to the lifecycle manager's register state. Subclasses override it
     * to choose another mode.
     */
    protected int getLifecycleMode() {
        return 4;
    }

    @Override
    public void onDestroy() {
        lifecycleHelper.onDestroy();
        if (host != null) {
            host.removeFeature(this);
        }
    }

    @Override
    public void onDestroyView() {
        lifecycleHelper.onDestroyView();
    }

    @Override
    public void onPause() {
        lifecycleHelper.onPause();
    }

    @Override
    public void onResume() {
        lifecycleHelper.onResume();
    }

    @Override
    public void onStart() {
        lifecycleHelper.onStart();
    }

    @Override
    public void onStop() {
        lifecycleHelper.onStop();
    }


    /**
     * Tab界面的 用户可见监听
     */
    @Override
    public void onVisibleToUser() {
    }

    @Override
    public void onInVisibleToUser() {
    }

}
