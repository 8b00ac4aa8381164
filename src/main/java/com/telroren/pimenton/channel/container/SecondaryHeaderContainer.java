/*
 * Shows the room's viewer count in a header and hides it when the shared room model reports the
 * secondary area as not visible. `roomModel` comes from the live module service in
 * `initViewModel`, and `initView` then observes enter-room data, room detail and viewer count on
 * the container's lifecycle. Room detail changes and room messages of type 1 or 2 both re-run the
 * visibility check, while count updates only rewrite the text.
 */
package com.telroren.pimenton.channel.container;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.databinding.GjResContainerTwoHeaderLayoutBgBinding;
import com.telroren.pimenton.channel.liveroom.MinorViewModel;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldbean.RoomDetailInfo;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.utils.NumberUtils;

public class SecondaryHeaderContainer extends BaseContainer<MinorViewModel, GjResContainerTwoHeaderLayoutBgBinding>
        implements View.OnClickListener {

    private static final String TAG = "SecondaryHeaderContainer";

    /**
     * Shared room model, assigned in `initViewModel` and read by `initView` and
     * `updateVisibility`, so it stays null until `initViewModel` has run.
     */
    private AbsRoomModel roomModel;

    public SecondaryHeaderContainer(@NonNull View rootView, LifecycleOwner lifecycleOwner) {
        super(rootView, lifecycleOwner);
    }

    private void onEnterRoomResponse(EnterVoiceRoomResponse response) {
    }

    private void onRoomDetailChanged(RoomDetailInfo roomDetailInfo) {
        updateVisibility();
    }

    /**
     * Counts above 10000 are shown in units of ten thousand with a "w" suffix, e.g. 25000 becomes
     * `divideToOneDecimal(25000, 10000)` followed by "w", while exactly 10000 stays "10000"
     * because the test is strict; count must be non-null since the comparison unboxes it.
     */
    private void showViewerCount(Long count) {
        String countText = String.valueOf(count);
        if (count > 10000) {
            countText = NumberUtils.divideToOneDecimal(count, 10000) + "w";
        }
        binding.tvViewerCount.setText(countText);
    }

    private void updateVisibility() {
        binding.tvViewerCount.setVisibility(roomModel.isSecondaryVisible() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initViewModel() {
        // The room model is obtained per hosting activity from the live module service and is a
        // separate object from the `MinorViewModel` built in `createViewModel`.
        roomModel = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
        super.initViewModel();
    }

    @Override
    protected boolean isMessageEnabled() {
        return true;
    }

    @Override
    protected boolean onInterceptMessage(MessageInfo msg) {
        return true;
    }

    @Override
    protected void onMessage(MessageInfo messageInfo) {
        // Messages without a voice-room payload are ignored.
        if (messageInfo == null || messageInfo.getVoiceRoomMsgInfoBean() == null) {
            return;
        }
        VoiceRoomMsgInfoBean infoBean = messageInfo.getVoiceRoomMsgInfoBean();
        // Only types 1 and 2 refresh visibility; every other type is dropped.
        switch (infoBean.getVcType()) {
            case 1:
            case 2:
                updateVisibility();
                break;
            default:
        }
    }

    @Override
    protected MinorViewModel createViewModel(Context context) {
        // Scoped to the activity, so every caller using that activity's provider gets the same
        // `MinorViewModel` instance.
        return new ViewModelProvider(getActivity()).get(MinorViewModel.class);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            default:

        }

    }

    @Override
    protected int getLayoutId() {
        return R.id.rl_secondary_layout;
    }

    @Override
    protected void initView() {
        // Needs `roomModel` from `initViewModel`; the `LiveData` observers are bound to the
        // lifecycle owner and stop delivering once it is destroyed.
        roomModel.getEnterRoomData().observe(getLifecycleOwner(), this::onEnterRoomResponse);

        roomModel.getRoomDetailInfo().observe(getLifecycleOwner(), this::onRoomDetailChanged);

        roomModel.getViewerCount().observe(getLifecycleOwner(), this::showViewerCount);
    }

    @Override
    protected void bindRoot(@NonNull View rootView) {
        super.bindRoot(rootView);

        binding.tvViewerCount.setOnClickListener(this);

    }

}
