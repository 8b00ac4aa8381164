/*
 * Binds the combo animation layer to the room model, fetched from the live module service for the
 * hosting activity, the same lookup AbsMicContainer uses for micRoom.
 */
package com.telroren.pimenton.channel.container;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.databinding.GjResContainerDoubleHitAnimLayoutBinding;

/**
 * The layer of the gifts' combo ("double hit") animations over the room. It stays hidden until a
 * combo is played on it.
 */
public class DoubleHitAnimContainer extends BaseContainer<AbsRoomModel, GjResContainerDoubleHitAnimLayoutBinding> {

    public DoubleHitAnimContainer(View rootView, LifecycleOwner lifecycleOwner) {
        super(rootView, lifecycleOwner);
    }

    @Override
    protected AbsRoomModel createViewModel(Context context) {
        // Not created here: the service hands back the room model for getActivity().
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }

    @Override
    protected int getLayoutId() {
        // A view id, not a layout resource: the container works on the existing view with this id.
        return R.id.double_hit_layout;
    }

    @Override
    protected void initView() {
        setVisibility(View.GONE);
    }
}
