/*
 * Declares the binding for the three-image circle item layout. It exposes the layout's three
 * ImageViews as public final fields, along with a bindable list of URL strings. The inflate and
 * bind overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one, which cast the library's result to this type. The list is read through getUrls
 * and written only through the subclass's setUrls.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldmine.R;

import java.util.List;

public abstract class GjResMineCircleImageItem3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @Bindable
  protected List<String> urls;

  /**
   * The subclass passes bindings[1] to bindings[3] in this order, so the parameter order alone
   * decides which view becomes first, second and third; swapping two of them would compile and
   * silently reorder the images.
   */
  protected GjResMineCircleImageItem3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView1, ImageView imageView2,
      ImageView imageView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = imageView1;
    this.secondImage = imageView2;
    this.thirdImage = imageView3;
  }

  @NonNull
  public static GjResMineCircleImageItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view, since inflateWithComponent passes a null parent and attachToRoot
    // false.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResMineCircleImageItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResMineCircleImageItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (GjResMineCircleImageItem3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_circle_image_item3, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GjResMineCircleImageItem3Binding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (GjResMineCircleImageItem3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_circle_image_item3, null, false, bindingComponent);
  }

  public static GjResMineCircleImageItem3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResMineCircleImageItem3Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from gj_res_mine_circle_image_item3.
    return (GjResMineCircleImageItem3Binding)bind(bindingComponent, view, R.layout.gj_res_mine_circle_image_item3);
  }

  @Nullable
  public List<String> getUrls() {
    return urls;
  }

  /**
   * Implementations set the field, mark it dirty and schedule a rebind, so the images change on
   * that later pass, not during this call.
   */
  public abstract void setUrls(@Nullable List<String> urls);
}
