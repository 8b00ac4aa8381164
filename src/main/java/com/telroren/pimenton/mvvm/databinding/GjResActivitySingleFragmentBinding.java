package com.telroren.pimenton.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GjResActivitySingleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragmentContent;

  /**
   * flFragmentContent is assigned once here; the subclass passes in the root view it got from its
   * bindings array.
   */
  protected GjResActivitySingleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFragmentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContent = flFragmentContent;
  }

  @NonNull
  public static GjResActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<GjResActivitySingleFragmentBinding>inflateInternal(inflater, com.telroren.pimenton.mvvm.R.layout.gj_res_activity_single_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GjResActivitySingleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GjResActivitySingleFragmentBinding>inflateInternal(inflater, com.telroren.pimenton.mvvm.R.layout.gj_res_activity_single_fragment, null, false, component);
  }

  public static GjResActivitySingleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResActivitySingleFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Through DataBinderMapperImpl the view's tag must be
    // "layout/gj_res_activity_single_fragment_0", otherwise an IllegalArgumentException is thrown;
    // a view with no tag gets a RuntimeException instead.
    return (GjResActivitySingleFragmentBinding)bind(component, view, com.telroren.pimenton.mvvm.R.layout.gj_res_activity_single_fragment);
  }
}
