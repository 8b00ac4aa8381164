/*
 * Holds the binding for a layout whose only bound view is a RecyclerView. Its static inflate and
 * bind methods pass the layout id to the data binding runtime, which creates the matching
 * implementation class.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.oldmine.R;

public abstract class GjResMineCenterPopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected GjResMineCenterPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static GjResMineCenterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResMineCenterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return (GjResMineCenterPopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_center_pop, null, false, bindingComponent);
  }

  @NonNull
  public static GjResMineCenterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResMineCenterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is also added to root.
    return (GjResMineCenterPopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_center_pop, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from gj_res_mine_center_pop instead of inflating a new one.
   */
  public static GjResMineCenterPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResMineCenterPopBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GjResMineCenterPopBinding)bind(bindingComponent, view, R.layout.gj_res_mine_center_pop);
  }
}
