/*
 * Holds typed references to nine GridMicSeatView seats of one inflated layout, so callers reach
 * each seat through a final field instead of a view lookup. The subclass pulls the views from the
 * tree and passes them to the constructor, which stores them once; ViewDataBinding keeps the root
 * and the listener slot count. Because the fields are final, a seat view swapped later in the
 * hierarchy is not seen through them.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_fragment_voice_9: the nine-seat screen: the host seat and eight guest seats.
 */
public abstract class GjResFragmentVoice9Binding extends ViewDataBinding {

    /**
     * Host seat, taken from slot 1 of the subclass's mapped array, ahead of the eight numbered
     * seats in slots 2 to 9.
     */
    @NonNull
    public final com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMicHost;

    @NonNull
    public final com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMic1;

    @NonNull
    public final com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMic2;

    @NonNull
    public final com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMic3;

    @NonNull
    public final com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMic4;

    @NonNull
    public final com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMic5;

    @NonNull
    public final com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMic6;

    @NonNull
    public final com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMic7;

    @NonNull
    public final com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMic8;

    /**
     * Arguments arrive in seat order host, 1 to 8, matching the slot order 1 to 9 that the
     * subclass casts; all share one type, so swapping two arguments compiles but swaps seats.
     */
    protected GjResFragmentVoice9Binding(Object _bindingComponent, View _root, int _localFieldCount, com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMicHost, com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMic1, com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMic2, com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMic3, com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMic4, com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMic5, com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMic6, com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMic7, com.telroren.pimenton.channel.widget.seatView.GridMicSeatView chatroomMpMic8) {
        // Stores the root view and sizes the listener array from _localFieldCount; Java requires
        // this call before the field assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatroomMpMicHost = chatroomMpMicHost;
        this.chatroomMpMic1 = chatroomMpMic1;
        this.chatroomMpMic2 = chatroomMpMic2;
        this.chatroomMpMic3 = chatroomMpMic3;
        this.chatroomMpMic4 = chatroomMpMic4;
        this.chatroomMpMic5 = chatroomMpMic5;
        this.chatroomMpMic6 = chatroomMpMic6;
        this.chatroomMpMic7 = chatroomMpMic7;
        this.chatroomMpMic8 = chatroomMpMic8;
    }
}
