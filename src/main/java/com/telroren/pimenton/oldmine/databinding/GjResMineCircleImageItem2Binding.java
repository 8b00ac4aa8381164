/*
 * Declares the binding contract for the two-image circle item layout, which shows images from a
 * list of URL strings. Static factories either inflate that layout or attach to a view already
 * inflated from it. The factories that take no component pass DataBindingUtil's default component
 * on to the overloads that take one. The held list is read through getUrls and changed only
 * through the abstract setUrls.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldmine.R;

import java.util.List;

/**
 * Exposes no view fields, so the images are driven only by binding urls.
 */
public abstract class GjResMineCircleImageItem2Binding extends ViewDataBinding {
  /**
   * The list is kept here so getUrls can return it; the subclass assigns it in setUrls before it
   * schedules a rebind.
   */
  @Bindable
  protected List<String> urls;

  protected GjResMineCircleImageItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GjResMineCircleImageItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResMineCircleImageItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResMineCircleImageItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and builds its binding; with attachToRoot true the view
    // is added to root, with false root only supplies layout parameters.
    return (GjResMineCircleImageItem2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_circle_image_item2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GjResMineCircleImageItem2Binding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned root view carries no layout parameters from a
    // container until the caller adds it somewhere.
    return (GjResMineCircleImageItem2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_circle_image_item2, null, false, bindingComponent);
  }

  public static GjResMineCircleImageItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResMineCircleImageItem2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from gj_res_mine_circle_image_item2.
    return (GjResMineCircleImageItem2Binding)bind(bindingComponent, view, R.layout.gj_res_mine_circle_image_item2);
  }

  @Nullable
  public List<String> getUrls() {
    return urls;
  }

  public abstract void setUrls(@Nullable List<String> urls);
}
