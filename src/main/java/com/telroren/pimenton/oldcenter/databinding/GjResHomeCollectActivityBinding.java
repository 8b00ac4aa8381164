/*
 * Gives typed ways to create or find the binding for the collected-rooms layout and exposes its
 * RecyclerView. Each inflate overload ends in inflateInternal with this layout id, using the
 * default DataBindingComponent when none is given, and bind returns the binding for a view already
 * inflated from this layout.
 */
package com.telroren.pimenton.oldcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for gj_res_home_collect_activity: the list of collected rooms.
 */
public abstract class GjResHomeCollectActivityBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; GjResHomeCollectActivityBindingImpl takes it from slot
   * 1 of the mapped views.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields tracked; the Impl passes 0.
   */
  protected GjResHomeCollectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GjResHomeCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResHomeCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResHomeCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GjResHomeCollectActivityBinding>inflateInternal(inflater, com.telroren.pimenton.oldcenter.R.layout.gj_res_home_collect_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GjResHomeCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GjResHomeCollectActivityBinding>inflateInternal(inflater, com.telroren.pimenton.oldcenter.R.layout.gj_res_home_collect_activity, null, false, component);
  }

  public static GjResHomeCollectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResHomeCollectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GjResHomeCollectActivityBinding)bind(component, view, com.telroren.pimenton.oldcenter.R.layout.gj_res_home_collect_activity);
  }
}
