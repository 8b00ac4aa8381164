/*
 * Three-seat variant of SimpleMicSeatView. It reports index 2 as the boss seat and leaves
 * onExtraBind empty, so binding otherwise behaves exactly as in the parent class.
 */
package com.telroren.pimenton.channel.widget.seatView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

public class Num3MicSeatView extends SimpleMicSeatView {
    public Num3MicSeatView(@NonNull Context context) {
        super(context);
    }

    public Num3MicSeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getBossSeatIndex() {
        // Seat index 2 is treated as the boss seat in this layout.
        return 2;
    }

    @Override
    protected void onExtraBind(VoiceRoomMcInfoBean entity, boolean isCharmLib, boolean isPMGift, boolean mIsShowBossSeat) {

    }
}
