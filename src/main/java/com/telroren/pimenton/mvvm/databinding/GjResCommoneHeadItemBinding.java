/*
 * Static entry points for the gj_res_commone_head_item layout binding. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take it. Those
 * pass the layout id to ViewDataBinding's inflateInternal, or to bind for a view that is already
 * inflated, and the library builds the concrete binding.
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
 * Binding for gj_res_commone_head_item; it has no views with ids, so it exposes no fields.
 */
public abstract class GjResCommoneHeadItemBinding extends ViewDataBinding {
  /**
   * Used by the concrete binding, which passes its root and the number of fields it observes.
   */
  protected GjResCommoneHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GjResCommoneHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResCommoneHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResCommoneHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout params.
    return ViewDataBinding.<GjResCommoneHeadItemBinding>inflateInternal(inflater, com.telroren.pimenton.mvvm.R.layout.gj_res_commone_head_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GjResCommoneHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is returned detached, and the caller is expected to add it to one.
    return ViewDataBinding.<GjResCommoneHeadItemBinding>inflateInternal(inflater, com.telroren.pimenton.mvvm.R.layout.gj_res_commone_head_item, null, false, component);
  }

  public static GjResCommoneHeadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResCommoneHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a gj_res_commone_head_item inflation, and the cast relies on
    // bind building the binding for that layout id.
    return (GjResCommoneHeadItemBinding)bind(component, view, com.telroren.pimenton.mvvm.R.layout.gj_res_commone_head_item);
  }
}
