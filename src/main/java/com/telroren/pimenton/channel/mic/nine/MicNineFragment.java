/*
 * Seat screen for mic type 9. It adds the host seat and eight guest seats from the binding and
 * numbers them by position. Along with the layout and the activity-scoped seat model, it hands
 * them to AbsMicFragment, and it refreshes the boss seat when the room details change.
 */
package com.telroren.pimenton.channel.mic.nine;

import androidx.lifecycle.ViewModelProvider;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.databinding.GjResFragmentVoice9Binding;
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel;
import com.telroren.pimenton.channel.mic.AbsMicFragment;
import com.telroren.pimenton.channel.widget.seatView.AbsMicSeatView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The seats of the nine-seat room (mic type 9): the host seat and eight guest seats in two rows.
 */
public class MicNineFragment extends AbsMicFragment<AbsMicViewModel, GjResFragmentVoice9Binding> {

    @Override
    protected int initContentView() {
        return R.layout.gj_res_fragment_voice_9;
    }

    /**
     * The seat actions run on the room activity's seat model, which the room's other parts share.
     */
    @Override
    protected AbsMicViewModel createViewModel() {
        // requireActivity throws when the fragment is detached; the instance comes from the
        // activity's ViewModelStore.
        return new ViewModelProvider(requireActivity()).get(AbsMicViewModel.class);
    }

    @NotNull
    @Override
    protected List<AbsMicSeatView> createSeatViews() {
        List<AbsMicSeatView> views = new ArrayList<>();
        // The host goes first so that it takes index 0.
        views.add(binding.chatroomMpMicHost);
        views.add(binding.chatroomMpMic1);
        views.add(binding.chatroomMpMic2);
        views.add(binding.chatroomMpMic3);
        views.add(binding.chatroomMpMic4);
        views.add(binding.chatroomMpMic5);
        views.add(binding.chatroomMpMic6);
        views.add(binding.chatroomMpMic7);
        views.add(binding.chatroomMpMic8);
        // Indexes follow the order of the adds: the host gets 0, and chatroomMpMic1 through
        // chatroomMpMic8 get 1 to 8, so reordering the adds renumbers the seats.
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setSeatIndex(i);
        }
        return views;
    }

    @Override
    protected void onRoomDetailChanged() {
        // The boss seat follows the room model's flag on every detail change.
        updateBossSeat(absRoomModel.isBossSeatOpen());
    }

    @Override
    protected boolean isMicTypeConform(int micType) {
        // Only type 9 matches this screen.
        return micType == 9;
    }
}
