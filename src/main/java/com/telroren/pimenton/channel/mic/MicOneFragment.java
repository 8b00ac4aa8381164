/*
 * Seat screen for mic type 1. It supplies AbsMicFragment with the layout, the activity-scoped seat
 * model and a one-element seat list, and refreshes the boss seat when the room details change.
 */
package com.telroren.pimenton.channel.mic;

import androidx.lifecycle.ViewModelProvider;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.databinding.GjResFragmentVoice1Binding;
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel;
import com.telroren.pimenton.channel.widget.seatView.AbsMicSeatView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The seat of the one-seat room (mic type 1): the host seat alone.
 */
public class MicOneFragment extends AbsMicFragment<AbsMicViewModel, GjResFragmentVoice1Binding> {

    @Override
    protected int initContentView() {
        return R.layout.gj_res_fragment_voice_1;
    }

    /**
     * The seat actions run on the room activity's seat model, which the room's other parts share.
     */
    @Override
    protected AbsMicViewModel createViewModel() {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return new ViewModelProvider(requireActivity()).get(AbsMicViewModel.class);
    }

    /**
     * The layout's binding holds no seat field, so the seat is found by its id.
     */
    @NotNull
    @Override
    protected List<AbsMicSeatView> createSeatViews() {
        List<AbsMicSeatView> views = new ArrayList<>();
        AbsMicSeatView host = binding.getRoot().findViewById(R.id.chatroom_mp_mic_host);
        // Index 0 is the host position; the other seat screens also number their seats from 0.
        host.setSeatIndex(0);
        views.add(host);
        return views;
    }

    @Override
    protected void onRoomDetailChanged() {
        // Reads isBossSeatOpen from the room model on every detail change and passes it on.
        updateBossSeat(absRoomModel.isBossSeatOpen());
    }

    @Override
    protected boolean isMicTypeConform(int micType) {
        // Only type 1 matches; any other type counts as a mismatch for this screen.
        return micType == 1;
    }
}
