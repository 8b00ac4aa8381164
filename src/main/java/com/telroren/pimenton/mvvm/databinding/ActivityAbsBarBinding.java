/*
 * Abstract binding for the activity_abs_bar layout that exposes its container, two tool images,
 * top bar and title as final view fields. The static inflate overloads fill in DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal with this layout's resource id. The
 * bind overloads end in ViewDataBinding's bind for the same id. The views themselves come from the
 * concrete subclass's constructor.
 */
package com.telroren.pimenton.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAbsBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainerContent;

  @NonNull
  public final ImageView ivToolBack;

  @NonNull
  public final ImageView ivToolRight;

  @NonNull
  public final LinearLayout llTopToolBar;

  @NonNull
  public final TextView tvToolTitle;

  /**
   * Each view field is assigned exactly once here; the subclass passes the views already cast from
   * its bindings array.
   */
  protected ActivityAbsBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainerContent, ImageView ivToolBack, ImageView ivToolRight,
      LinearLayout llTopToolBar, TextView tvToolTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainerContent = flContainerContent;
    this.ivToolBack = ivToolBack;
    this.ivToolRight = ivToolRight;
    this.llTopToolBar = llTopToolBar;
    this.tvToolTitle = tvToolTitle;
  }

  @NonNull
  public static ActivityAbsBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, through the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAbsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAbsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_abs_bar and returns its binding; with
    // attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<ActivityAbsBarBinding>inflateInternal(inflater, com.telroren.pimenton.mvvm.R.layout.activity_abs_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAbsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAbsBarBinding>inflateInternal(inflater, com.telroren.pimenton.mvvm.R.layout.activity_abs_bar, null, false, component);
  }

  public static ActivityAbsBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAbsBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is resolved for R.layout.activity_abs_bar. Through DataBinderMapperImpl that
    // requires the tag "layout/activity_abs_bar_0", otherwise an IllegalArgumentException is
    // thrown, and the result is cast to this type.
    return (ActivityAbsBarBinding)bind(component, view, com.telroren.pimenton.mvvm.R.layout.activity_abs_bar);
  }
}
