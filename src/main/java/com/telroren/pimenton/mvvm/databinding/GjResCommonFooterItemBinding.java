/*
 * Abstract binding for the gj_res_common_footer_item layout that exposes no views and declares no
 * variables. Its inflate overloads fill in the default component and pass this layout's resource
 * id to ViewDataBinding.inflateInternal. Its bind overloads resolve an existing view for the same
 * id and cast the result.
 */
package com.telroren.pimenton.mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GjResCommonFooterItemBinding extends ViewDataBinding {
  /**
   * With no view fields to keep, the constructor only forwards to ViewDataBinding.
   */
  protected GjResCommonFooterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GjResCommonFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResCommonFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResCommonFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<GjResCommonFooterItemBinding>inflateInternal(inflater, com.telroren.pimenton.mvvm.R.layout.gj_res_common_footer_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GjResCommonFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GjResCommonFooterItemBinding>inflateInternal(inflater, com.telroren.pimenton.mvvm.R.layout.gj_res_common_footer_item, null, false, component);
  }

  public static GjResCommonFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResCommonFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Through DataBinderMapperImpl the view must carry the tag
    // "layout/gj_res_common_footer_item_0", otherwise an IllegalArgumentException is thrown.
    return (GjResCommonFooterItemBinding)bind(component, view, com.telroren.pimenton.mvvm.R.layout.gj_res_common_footer_item);
  }
}
