/*
 * The view is inflated unattached through DataBindingUtil. onViewCreated then fetches the room
 * model first, so initViewModel, initView and loadData can all use roomManager. EventBus
 * registration comes after initView, so handlers find the views ready, and before loadData, so
 * events posted while loading are received. onDestroyView unregisters, which keeps exactly one
 * registration for each view the fragment creates.
 */
package com.telroren.pimenton.channel.core.liveroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.ui.BaseFragment;
import com.telroren.pimenton.utils.EventBusUtils;

/**
 * Base of the room's fragments: inflates getLayoutId() into binding, then initViewModel,
 * initView and loadData; it is subscribed to EventBus while its view exists, and roomManager is
 * the room it runs in.
 */
public abstract class AbsFragment<B extends ViewDataBinding> extends BaseFragment {

    protected B binding;
    protected AbsRoomModel roomManager;

    @LayoutRes
    public abstract int getLayoutId();

    public void loadData() {
    }

    protected void initView(@NonNull View rootView) {
    }

    protected void initViewModel() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws if the fragment is not attached. Every fragment hosted by the
        // same activity asks the service with that same activity.
        roomManager = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(requireActivity());
        initViewModel();
        initView(view);
        EventBusUtils.register(this);
        loadData();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super means no event is delivered to a fragment whose view is being
        // torn down.
        EventBusUtils.unregister(this);
        super.onDestroyView();
    }
}
