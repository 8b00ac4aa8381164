/*
 * The seat used by the one-seat, nine-seat and PK seat screens. It adds no views or binding of its
 * own on top of SimpleMicSeatView.
 */
package com.telroren.pimenton.channel.widget.seatView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

/**
 * A seat of the one-seat, nine-seat and PK seat screens: the common seat's parts, with the common
 * boss seat (index 8).
 */
public class GridMicSeatView extends SimpleMicSeatView {

    public GridMicSeatView(@NonNull Context context) {
        super(context);
    }

    public GridMicSeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Left empty, so nothing is bound beyond what the common seat already shows.
     */
    @Override
    protected void onExtraBind(VoiceRoomMcInfoBean entity, boolean isCharmLib, boolean isPMGift, boolean mIsShowBossSeat) {

    }
}
