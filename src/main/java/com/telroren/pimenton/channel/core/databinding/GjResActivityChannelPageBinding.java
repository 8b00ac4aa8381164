/*
 * Declares the binding type for the channel page layout, whose only exposed view is a FrameLayout
 * held in liveContent. Callers get an instance either by binding an already inflated view or by
 * inflating the layout. Each static entry point funnels into ViewDataBinding's bind or
 * inflateInternal with this layout's id, and the overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass finds the view and hands it to the
 * protected constructor.
 */
package com.telroren.pimenton.channel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.core.R;

public abstract class GjResActivityChannelPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout liveContent;

  /**
   * Receives the view already located by the subclass; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected GjResActivityChannelPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLiveContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveContent = flLiveContent;
  }

  public static GjResActivityChannelPageBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResActivityChannelPageBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (GjResActivityChannelPageBinding)bind(component, view, R.layout.gj_res_activity_channel_page);
  }

  @NonNull
  public static GjResActivityChannelPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResActivityChannelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResActivityChannelPageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GjResActivityChannelPageBinding)inflateInternal(inflater, R.layout.gj_res_activity_channel_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GjResActivityChannelPageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no layout params from a
    // parent and is left for the caller to attach.
    return (GjResActivityChannelPageBinding)inflateInternal(inflater, R.layout.gj_res_activity_channel_page, null, false, component);
  }
}
