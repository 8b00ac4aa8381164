/*
 * Binding type for activity_login_layout, with one public field for the FrameLayout with id
 * fl_fragment_content, set once by the constructor. Every static inflate and bind method ends in
 * ViewDataBinding. ViewDataBinding inflates or binds the layout and returns the concrete binding
 * mapped to that layout id, ActivityLoginLayoutBindingImpl.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.R;

/**
 * View binding for activity_login_layout: the frame the log-in pages are shown in.
 */
public abstract class ActivityLoginLayoutBinding extends ViewDataBinding {
  /**
   * The container the log-in pages are placed in; it is never null once bound.
   */
  @NonNull
  public final FrameLayout flFragmentContent;

  protected ActivityLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragmentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragmentContent = flFragmentContent;
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to DataBindingUtil.getDefaultComponent(), which is null unless the
    // app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; when a root is given, it also
    // supplies the layout params.
    return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_login_layout, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_login_layout.
   */
  public static ActivityLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginLayoutBinding)bind(component, view, R.layout.activity_login_layout);
  }
}
