/*
 * Gives typed ways to create or find the binding for the join-animation container layout. Every
 * inflate overload ends in inflateInternal with this layout id and fills in the default
 * DataBindingComponent when none is passed, and bind returns the binding for a view already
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
 * Binding for gj_res_dress_container_common_join_anim; no code in the tree reads its views, so it exposes no fields.
 */
public abstract class GjResDressContainerCommonJoinAnimBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the binding tracks;
   * GjResDressContainerCommonJoinAnimBindingImpl passes 0.
   */
  protected GjResDressContainerCommonJoinAnimBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GjResDressContainerCommonJoinAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new view is not attached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResDressContainerCommonJoinAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResDressContainerCommonJoinAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes only the return type; the class that is built is looked up from the
    // layout id.
    return ViewDataBinding.<GjResDressContainerCommonJoinAnimBinding>inflateInternal(inflater, com.telroren.pimenton.oldcenter.R.layout.gj_res_dress_container_common_join_anim, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GjResDressContainerCommonJoinAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GjResDressContainerCommonJoinAnimBinding>inflateInternal(inflater, com.telroren.pimenton.oldcenter.R.layout.gj_res_dress_container_common_join_anim, null, false, component);
  }

  public static GjResDressContainerCommonJoinAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResDressContainerCommonJoinAnimBinding bind(@NonNull View view, @Nullable Object component) {
    return (GjResDressContainerCommonJoinAnimBinding)bind(component, view, com.telroren.pimenton.oldcenter.R.layout.gj_res_dress_container_common_join_anim);
  }
}
