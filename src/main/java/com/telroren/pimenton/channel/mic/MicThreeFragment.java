/*
 * Seat screen for mic type 4: three seats, the host and two guests. The seats are read from the
 * binding and numbered 0 to 2 before AbsMicFragment uses them.
 */
package com.telroren.pimenton.channel.mic;

import androidx.lifecycle.ViewModelProvider;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.databinding.GjResFragmentVoice3Binding;
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel;
import com.telroren.pimenton.channel.widget.seatView.AbsMicSeatView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The seats of the three-seat room (mic type 4): the host seat and two guest seats in a row.
 */
public class MicThreeFragment extends AbsMicFragment<AbsMicViewModel, GjResFragmentVoice3Binding> {

    @Override
    protected int initContentView() {
        return R.layout.gj_res_fragment_voice_3;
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
        // List order sets the index: the host is added first and gets 0, mic1 gets 1 and mic2 gets
        // 2.
        views.add(binding.chatroomMpMicHost);
        views.add(binding.chatroomMpMic1);
        views.add(binding.chatroomMpMic2);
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
        // The value 4, not 3, is this screen's type.
        return micType == 4;
    }
}
