/*
 * Declares the binding for the four-image circle item layout. It exposes four ImageViews, a
 * TextView and a bindable URL list. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component and delegate to the ones that do. The list is read through
 * getUrls and changed only through the abstract setUrls, whose implementation drives the image
 * loading.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldmine.R;

import java.util.List;

public abstract class GjResMineCircleImageItem4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  /**
   * The subclass's executeBindings never writes this TextView, so any content beyond what the
   * layout gives it must be set on the field directly.
   */
  @NonNull
  public final TextView countText;

  @Bindable
  protected List<String> urls;

  /**
   * The last parameter is stored as countText; the subclass passes it from bindings[5], which
   * mapping finds by view id instead of by a binding tag.
   */
  protected GjResMineCircleImageItem4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, TextView imageViewCunt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = imageView1;
    this.secondImage = imageView2;
    this.thirdImage = imageView3;
    this.fourthImage = imageView4;
    this.countText = imageViewCunt;
  }

  @NonNull
  public static GjResMineCircleImageItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToRoot false.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResMineCircleImageItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResMineCircleImageItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every factory here names R.layout.gj_res_mine_circle_image_item4, so each binding made
    // through them belongs to that layout.
    return (GjResMineCircleImageItem4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_circle_image_item4, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GjResMineCircleImageItem4Binding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (GjResMineCircleImageItem4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_circle_image_item4, null, false, bindingComponent);
  }

  public static GjResMineCircleImageItem4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResMineCircleImageItem4Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from that layout.
    return (GjResMineCircleImageItem4Binding)bind(bindingComponent, view, R.layout.gj_res_mine_circle_image_item4);
  }

  @Nullable
  public List<String> getUrls() {
    return urls;
  }

  /**
   * The new list reaches the views on a later rebind, not within this call.
   */
  public abstract void setUrls(@Nullable List<String> urls);
}
