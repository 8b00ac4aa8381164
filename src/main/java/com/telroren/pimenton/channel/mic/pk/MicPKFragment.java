/*
 * Seat screen of the PK room, built on AbsMicFragment. It supplies the layout, its fragment-scoped
 * MicPKViewModel, the eight seat views in index order and the mic type it accepts. After the base
 * class sets up, initView adds the PK notice and initData asks for the PK progress. Each new seat
 * list is also regrouped into the red and blue camps by the model.
 */
package com.telroren.pimenton.channel.mic.pk;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.databinding.FragmentVoicePkBinding;
import com.telroren.pimenton.channel.mic.AbsMicFragment;
import com.telroren.pimenton.channel.widget.seatView.AbsMicSeatView;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The seats of the team PK room (mic type 2): four red seats, then four blue seats, and under them
 * the PK notice (stage, countdown, punishment).
 */
public class MicPKFragment extends AbsMicFragment<MicPKViewModel, FragmentVoicePkBinding> {

    /**
     * Created in initView, once the base class has built the view it reads.
     */
    private PkNoticeContainer noticeContainer;

    @Override
    protected int initContentView() {
        return R.layout.fragment_voice_pk;
    }

    /**
     * The PK model is the screen's own, which the PK notice shares.
     */
    @Override
    protected MicPKViewModel createViewModel() {
        return new ViewModelProvider(this).get(MicPKViewModel.class);
    }

    @NotNull
    @Override
    protected List<AbsMicSeatView> createSeatViews() {
        List<AbsMicSeatView> views = new ArrayList<>();
        views.add(binding.micRed1);
        views.add(binding.micRed2);
        views.add(binding.micRed3);
        views.add(binding.micRed4);
        views.add(binding.micBlue1);
        views.add(binding.micBlue2);
        views.add(binding.micBlue3);
        views.add(binding.micBlue4);
        // Each seat's index is its position in the list: red 0 to 3, blue 4 to 7. Seat data and
        // camps line up by this order.
        for (int i = 0; i < views.size(); i++) {
            views.get(i).setSeatIndex(i);
        }
        return views;
    }

    @Override
    public void initView(@NonNull View rootView) {
        super.initView(rootView);
        noticeContainer = new PkNoticeContainer(rootView, this);
        noticeContainer.init();
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.getPKProgress();
    }

    /**
     * The camps follow the seats: the model groups them again on every seat list.
     */
    @Override
    protected void onMicDataChange(List<VoiceRoomMcInfoBean> micListData) {
        super.onMicDataChange(micListData);
        // A null seat list still reaches the base class but is not grouped.
        if (micListData != null) {
            mViewModel.redAndBlueGrouping(micListData);
        }
    }

    @Override
    protected void onRoomDetailChanged() {
        // On this screen, only the boss seat's state follows changes to the room details.
        updateBossSeat(absRoomModel.isBossSeatOpen());
    }

    @Override
    protected boolean isMicTypeConform(int micType) {
        return micType == 2;
    }
}
