/*
 * Abstract layer over CommonMicSeatView that only passes both constructors through. It leaves the
 * boss seat and any extra binding to subclasses such as GridMicSeatView.
 */
package com.telroren.pimenton.channel.widget.seatView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A common seat that shows nothing beyond the common seat's parts; layouts of few seats pick
 * their boss seat and extra parts.
 */
public abstract class SimpleMicSeatView extends CommonMicSeatView {

    public SimpleMicSeatView(@NonNull Context context) {
        super(context);
    }

    public SimpleMicSeatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
