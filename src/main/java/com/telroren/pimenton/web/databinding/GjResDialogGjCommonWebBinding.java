/*
 * Binding for the layout gj_res_dialog_gj_common_web, exposing two FrameLayout views: webRootView,
 * the layout root, and flWebContainer, which is found by its id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). GjResDialogGjCommonWebBindingImpl maps the views and
 * supplies the constructor arguments.
 */
package com.telroren.pimenton.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.web.R;

public abstract class GjResDialogGjCommonWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final FrameLayout webRootView;

  /**
   * Receives views already found in the inflated tree; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected GjResDialogGjCommonWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebContainer, FrameLayout webRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebContainer = flWebContainer;
    this.webRootView = webRootView;
  }

  @NonNull
  public static GjResDialogGjCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResDialogGjCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResDialogGjCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way the binding is
    // returned.
    return ViewDataBinding.<GjResDialogGjCommonWebBinding>inflateInternal(inflater, R.layout.gj_res_dialog_gj_common_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GjResDialogGjCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GjResDialogGjCommonWebBinding>inflateInternal(inflater, R.layout.gj_res_dialog_gj_common_web, null, false, component);
  }

  public static GjResDialogGjCommonWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResDialogGjCommonWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, which the layout id identifies, and casts
    // the result to this type.
    return (GjResDialogGjCommonWebBinding)bind(component, view, R.layout.gj_res_dialog_gj_common_web);
  }
}
