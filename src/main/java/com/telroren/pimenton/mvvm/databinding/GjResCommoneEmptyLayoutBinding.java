/*
 * Inflates the gj_res_commone_empty_layout merge layout into a parent and returns its binding. The
 * two-argument factory passes DataBindingUtil's default component to the deprecated one, which
 * calls inflateInternal with attachToRoot true.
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
 * Binding for gj_res_commone_empty_layout; its root is a merge tag, so it is bound from the array of its top-level views.
 */
public abstract class GjResCommoneEmptyLayoutBinding extends ViewDataBinding {
  /**
   * The concrete binding calls this with the first merged view as the root.
   */
  protected GjResCommoneEmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root must be a real parent, because the layout's top-level views become its children.
   */
  @NonNull
  public static GjResCommoneEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    return inflate(inflater, root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResCommoneEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, @Nullable Object component) {
    // A merge layout can only be inflated into a parent, which keeps its top-level views.
    return ViewDataBinding.<GjResCommoneEmptyLayoutBinding>inflateInternal(inflater, com.telroren.pimenton.mvvm.R.layout.gj_res_commone_empty_layout, root, true, component);
  }
}
