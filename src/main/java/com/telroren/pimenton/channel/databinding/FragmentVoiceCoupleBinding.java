/*
 * Declares typed fields for the couple room's seat area: a host seat, six numbered couple seats,
 * and the MVP avatar in its container. A subclass looks the views up in the inflated fragment
 * layout and passes them to the protected constructor. The constructor assigns each final field
 * once. This class declares no variables of its own, so it only carries the view references.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_voice_couple: the host seat, the six couple seats and the MVP avatar.
 */
public abstract class FragmentVoiceCoupleBinding extends ViewDataBinding {
  @NonNull
  public final com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView chatroomMpMicHost;

  /**
   * coupleMic1 to coupleMic6 are separate fields, not an array, so any code that walks the seats
   * must list them in order itself.
   */
  @NonNull
  public final com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView coupleMic1;

  @NonNull
  public final com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView coupleMic2;

  @NonNull
  public final com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView coupleMic3;

  @NonNull
  public final com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView coupleMic4;

  @NonNull
  public final com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView coupleMic5;

  @NonNull
  public final com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView coupleMic6;

  @NonNull
  public final android.widget.ImageView ivMvpAvatar;

  @NonNull
  public final android.widget.FrameLayout mvpLayout;

  /**
   * All seven seat arguments share the CoupleMicSeatView type. Their order alone decides which
   * seat view lands in which field, and a swap still compiles.
   */
  protected FragmentVoiceCoupleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView chatroomMpMicHost,
      com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView coupleMic1,
      com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView coupleMic2,
      com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView coupleMic3,
      com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView coupleMic4,
      com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView coupleMic5,
      com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView coupleMic6,
      android.widget.ImageView ivMvpAvatar,
      android.widget.FrameLayout mvpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatroomMpMicHost = chatroomMpMicHost;
    this.coupleMic1 = coupleMic1;
    this.coupleMic2 = coupleMic2;
    this.coupleMic3 = coupleMic3;
    this.coupleMic4 = coupleMic4;
    this.coupleMic5 = coupleMic5;
    this.coupleMic6 = coupleMic6;
    this.ivMvpAvatar = ivMvpAvatar;
    this.mvpLayout = mvpLayout;
  }
}
