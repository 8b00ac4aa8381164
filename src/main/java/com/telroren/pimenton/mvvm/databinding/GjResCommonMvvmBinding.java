/*
 * Gives callers typed ways to inflate or bind the common layout. Every path ends in the binding
 * runtime with this layout's id, and the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.telroren.pimenton.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for gj_res_common_mvvm; it has no views with ids, so it exposes no fields.
 */
public abstract class GjResCommonMvvmBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's slots for observed fields; the concrete class passes
   * 0.
   */
  protected GjResCommonMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GjResCommonMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResCommonMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResCommonMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GjResCommonMvvmBinding>inflateInternal(inflater, com.telroren.pimenton.mvvm.R.layout.gj_res_common_mvvm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GjResCommonMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<GjResCommonMvvmBinding>inflateInternal(inflater, com.telroren.pimenton.mvvm.R.layout.gj_res_common_mvvm, null, false, component);
  }

  public static GjResCommonMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResCommonMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the concrete binding by the layout id, and the cast assumes the view was
    // inflated from this layout.
    return (GjResCommonMvvmBinding)bind(component, view, com.telroren.pimenton.mvvm.R.layout.gj_res_common_mvvm);
  }
}
