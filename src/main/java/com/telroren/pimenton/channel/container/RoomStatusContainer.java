/*
 * Shows or hides the status layer from the view model's room status LiveData, observed with the
 * container's lifecycle owner. Ready hides the layer, failed shows the failure text, and every
 * other status shows the entering text. The text is written through the generated binding.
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
import com.telroren.pimenton.channel.databinding.GjResContainerRoomStatusLayoutBgBinding;

/**
 * The layer over the room while the room is entered ("entering…") or when entering failed; it
 * goes once the room is shown.
 */
public class RoomStatusContainer extends BaseContainer<AbsRoomModel, GjResContainerRoomStatusLayoutBgBinding> {

    public RoomStatusContainer(View rootView, LifecycleOwner lifecycleOwner) {
        super(rootView, lifecycleOwner);
    }

    @Override
    protected AbsRoomModel createViewModel(Context context) {
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.id.room_status_layout;
    }

    @Override
    protected void initView() {
        viewModel.getRoomStatusLiveData().observe(getLifecycleOwner(), status -> {
            // Returns early, so the text is left as it was; the next non-ready status sets it
            // again.
            if (status == AbsRoomModel.ROOM_STATUS_READY) {
                setVisibility(View.GONE);
                return;
            }
            setVisibility(View.VISIBLE);
            // Any status that is neither ready nor failed, including one not named here, shows the
            // entering text.
            binding.tvRoomStatus.setText(status == AbsRoomModel.ROOM_STATUS_FAILED
                    ? R.string.channel_room_enter_failed : R.string.channel_room_entering);
        });
    }
}
