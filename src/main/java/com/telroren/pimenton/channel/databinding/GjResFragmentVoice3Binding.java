/*
 * Declares the binding type for the voice_3 fragment layout, exposing three Num3MicSeatView
 * fields. The protected constructor only stores the views handed in by the concrete binding. The
 * static inflate and bind overloads route to the library with layout gj_res_fragment_voice_3,
 * using the default component when none is passed.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.widget.seatView.Num3MicSeatView;

public abstract class GjResFragmentVoice3Binding extends ViewDataBinding {
  @NonNull
  public final Num3MicSeatView chatroomMpMic1;

  @NonNull
  public final Num3MicSeatView chatroomMpMic2;

  @NonNull
  public final Num3MicSeatView chatroomMpMicHost;

  /**
   * The parameter order is fixed at chatroomMpMic1, chatroomMpMic2, then chatroomMpMicHost, and
   * the concrete binding must pass its slots in that order. _localFieldCount sets how many
   * observable local fields the superclass tracks.
   */
  protected GjResFragmentVoice3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Num3MicSeatView chatroomMpMic1, Num3MicSeatView chatroomMpMic2,
      Num3MicSeatView chatroomMpMicHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatroomMpMic1 = chatroomMpMic1;
    this.chatroomMpMic2 = chatroomMpMic2;
    this.chatroomMpMicHost = chatroomMpMicHost;
  }

  @NonNull
  public static GjResFragmentVoice3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResFragmentVoice3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResFragmentVoice3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Three calls name the layout resource (both inflateInternal calls and bind), so renaming the
    // layout means updating each of them.
    return ViewDataBinding.<GjResFragmentVoice3Binding>inflateInternal(inflater, R.layout.gj_res_fragment_voice_3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GjResFragmentVoice3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GjResFragmentVoice3Binding>inflateInternal(inflater, R.layout.gj_res_fragment_voice_3, null, false, component);
  }

  public static GjResFragmentVoice3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResFragmentVoice3Binding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view tree rather than inflating one, then casts the library's result to
    // this type.
    return (GjResFragmentVoice3Binding)bind(component, view, R.layout.gj_res_fragment_voice_3);
  }
}
