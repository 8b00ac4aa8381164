/*
 * Declares the binding type for the gift tips layout, exposing four ImageViews, a ProgressBar and
 * a TextView as final fields. Static bind and inflate methods each route to ViewDataBinding's bind
 * or inflateInternal with this layout's id and cast the result to this type. They use
 * DataBindingUtil's default component unless one is passed. The concrete subclass finds the views
 * and hands them to the protected constructor in a fixed parameter order.
 */
package com.telroren.pimenton.channel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.core.R;

public abstract class GjResLayoutDiyGiftDescTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDetail;

  @NonNull
  public final ImageView btnDiy;

  @NonNull
  public final ImageView imgDiyBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvLevel;

  /**
   * Parameter order must match the subclass call, which passes bindings array slots 4, 5, 1, 2, 6
   * and 3 in that order; the fields are assigned once and never change.
   */
  protected GjResLayoutDiyGiftDescTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDetail, ImageView btnDiy, ImageView imgDiyBg,
      ImageView ivIcon, ProgressBar progress, TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.btnDiy = btnDiy;
    this.imgDiyBg = imgDiyBg;
    this.ivIcon = ivIcon;
    this.progress = progress;
    this.tvLevel = tvLevel;
  }

  public static GjResLayoutDiyGiftDescTipsBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResLayoutDiyGiftDescTipsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind attaches a binding to an existing view tree inflated from this layout
    // instead of inflating a new one.
    return (GjResLayoutDiyGiftDescTipsBinding)bind(component, view, R.layout.gj_res_layout_diy_gift_desc_tips);
  }

  @NonNull
  public static GjResLayoutDiyGiftDescTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResLayoutDiyGiftDescTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResLayoutDiyGiftDescTipsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GjResLayoutDiyGiftDescTipsBinding)inflateInternal(inflater, R.layout.gj_res_layout_diy_gift_desc_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GjResLayoutDiyGiftDescTipsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GjResLayoutDiyGiftDescTipsBinding)inflateInternal(inflater, R.layout.gj_res_layout_diy_gift_desc_tips, null, false, component);
  }
}
