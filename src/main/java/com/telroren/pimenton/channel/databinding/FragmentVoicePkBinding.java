/*
 * Holds the eight seat views of the PK screen as final references that the subclass constructor
 * fills once; nothing else writes them. Callers reach the seats only through these fields, with
 * the red side numbered 1 to 4 and the blue side 1 to 4, and each one is a GridMicSeatView.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_voice_pk: the PK seat screen: four red seats, four blue seats (the PK notice is its include, bound by PkNoticeContainer).
 */
public abstract class FragmentVoicePkBinding extends ViewDataBinding {

    /**
     * Red seats, first to fourth; the numbering matches the mic_red_1 to mic_red_4 ids that the
     * implementation looks up.
     */
    @NonNull
    public final com.telroren.pimenton.channel.widget.seatView.GridMicSeatView micRed1;

    @NonNull
    public final com.telroren.pimenton.channel.widget.seatView.GridMicSeatView micRed2;

    @NonNull
    public final com.telroren.pimenton.channel.widget.seatView.GridMicSeatView micRed3;

    @NonNull
    public final com.telroren.pimenton.channel.widget.seatView.GridMicSeatView micRed4;

    /**
     * Blue seats, first to fourth, found by the ids mic_blue_1 to mic_blue_4.
     */
    @NonNull
    public final com.telroren.pimenton.channel.widget.seatView.GridMicSeatView micBlue1;

    @NonNull
    public final com.telroren.pimenton.channel.widget.seatView.GridMicSeatView micBlue2;

    @NonNull
    public final com.telroren.pimenton.channel.widget.seatView.GridMicSeatView micBlue3;

    @NonNull
    public final com.telroren.pimenton.channel.widget.seatView.GridMicSeatView micBlue4;

    /**
     * The seat arguments are positional: all four red seats come before the blue ones, and since
     * every argument has the same type, swapping two of them would cross seats with no error.
     */
    protected FragmentVoicePkBinding(Object _bindingComponent, View _root, int _localFieldCount, com.telroren.pimenton.channel.widget.seatView.GridMicSeatView micRed1, com.telroren.pimenton.channel.widget.seatView.GridMicSeatView micRed2, com.telroren.pimenton.channel.widget.seatView.GridMicSeatView micRed3, com.telroren.pimenton.channel.widget.seatView.GridMicSeatView micRed4, com.telroren.pimenton.channel.widget.seatView.GridMicSeatView micBlue1, com.telroren.pimenton.channel.widget.seatView.GridMicSeatView micBlue2, com.telroren.pimenton.channel.widget.seatView.GridMicSeatView micBlue3, com.telroren.pimenton.channel.widget.seatView.GridMicSeatView micBlue4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.micRed1 = micRed1;
        this.micRed2 = micRed2;
        this.micRed3 = micRed3;
        this.micRed4 = micRed4;
        this.micBlue1 = micBlue1;
        this.micBlue2 = micBlue2;
        this.micBlue3 = micBlue3;
        this.micBlue4 = micBlue4;
    }
}
