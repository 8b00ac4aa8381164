/*
 * Shows the room cover as the background image. It observes the view model's enter-room data and,
 * for each value that has a cover, loads that cover into the container's view with Glide. The view
 * found by iv_room_bg is cast to ImageView, so that id must name an ImageView.
 */
package com.telroren.pimenton.channel.container;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;

/**
 * The room's background: the room's cover, drawn behind everything once the room's data is there.
 */
public class RoomBgContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> {

    public RoomBgContainer(View rootView, LifecycleOwner lifecycleOwner) {
        super(rootView, lifecycleOwner);
    }

    @Override
    protected AbsRoomModel createViewModel(Context context) {
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.id.iv_room_bg;
    }

    @Override
    protected void bindRoot(View rootView) {
    }

    @Override
    protected void initView() {
        // Observed with the lifecycle owner, so a later enter-room value loads its cover over the
        // previous one.
        viewModel.getEnterRoomData().observe(getLifecycleOwner(), response -> {
            EnterVoiceRoomResponse.RoomInfo roomInfo = response.getRoomInfo();
            // Without room info or a cover, the image already shown stays; nothing is cleared.
            if (roomInfo != null && roomInfo.getRoomCover() != null) {
                Glide.with(getContext()).load(roomInfo.getRoomCover()).into((ImageView) contentView);
            }
        });
    }
}
