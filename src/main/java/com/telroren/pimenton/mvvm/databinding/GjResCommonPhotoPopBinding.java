/*
 * Static entry points for the gj_res_common_photo_pop layout binding. The inflate overloads read
 * the layout and return its binding, and bind wraps a view that was inflated elsewhere. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. Those hand the layout id to ViewDataBinding's inflateInternal or bind, which build the
 * concrete binding.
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
 * Binding for gj_res_common_photo_pop; it has no views with ids, so it exposes no fields.
 */
public abstract class GjResCommonPhotoPopBinding extends ViewDataBinding {
  /**
   * Called by the concrete binding; the last argument is how many observable fields that binding
   * watches.
   */
  protected GjResCommonPhotoPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GjResCommonPhotoPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResCommonPhotoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResCommonPhotoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<GjResCommonPhotoPopBinding>inflateInternal(inflater, com.telroren.pimenton.mvvm.R.layout.gj_res_common_photo_pop, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GjResCommonPhotoPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view comes back unattached, and its layout params are only set when the
    // caller adds it to a parent.
    return ViewDataBinding.<GjResCommonPhotoPopBinding>inflateInternal(inflater, com.telroren.pimenton.mvvm.R.layout.gj_res_common_photo_pop, null, false, component);
  }

  public static GjResCommonPhotoPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResCommonPhotoPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated gj_res_common_photo_pop; the cast holds because
    // bind builds the binding for that layout id.
    return (GjResCommonPhotoPopBinding)bind(component, view, com.telroren.pimenton.mvvm.R.layout.gj_res_common_photo_pop);
  }
}
