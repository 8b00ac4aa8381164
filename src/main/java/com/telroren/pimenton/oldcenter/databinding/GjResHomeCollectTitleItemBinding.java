/*
 * Declares the binding of the gj_res_home_collect_title_item layout. The layout has no variables
 * and no views the binding exposes. Callers only use it to inflate or bind the layout. All inflate
 * overloads go to ViewDataBinding.inflateInternal with this layout id, and both bind overloads go
 * to ViewDataBinding's bind. The overloads without a component use DataBindingUtil's default
 * component. GjResHomeCollectTitleItemBindingImpl does the per-frame work.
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
 * Binding for gj_res_home_collect_title_item; no code in the tree reads its views, so it exposes no fields.
 */
public abstract class GjResHomeCollectTitleItemBinding extends ViewDataBinding {
  protected GjResHomeCollectTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GjResHomeCollectTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root to its
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResHomeCollectTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResHomeCollectTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<GjResHomeCollectTitleItemBinding>inflateInternal(inflater, com.telroren.pimenton.oldcenter.R.layout.gj_res_home_collect_title_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GjResHomeCollectTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GjResHomeCollectTitleItemBinding>inflateInternal(inflater, com.telroren.pimenton.oldcenter.R.layout.gj_res_home_collect_title_item, null, false, component);
  }

  public static GjResHomeCollectTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResHomeCollectTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because data binding returns the binding registered for this layout id; the
    // view must be that layout's root.
    return (GjResHomeCollectTitleItemBinding)bind(component, view, com.telroren.pimenton.oldcenter.R.layout.gj_res_home_collect_title_item);
  }
}
