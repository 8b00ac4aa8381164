/*
 * Declares the binding of one feedback image cell. It exposes the image and delete ImageViews and
 * holds two bindable values: the String item (an uploaded address or FeedbackViewModel's add-image
 * entry) and the FeedbackViewModel that handles the clicks.
 * GjResMinecenterFeedbackImgItemBindingImpl implements setItem and setViewModel, which store a
 * value and request a rebind. A caller should set both values: without a view model the clicks are
 * left without listeners. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with this layout.
 */
package com.telroren.pimenton.oldcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldcenter.viewmodel.FeedbackViewModel;

/**
 * Binding of one feedback image: the image address (or the add-image entry) and the page's view
 * model, which the image and delete clicks call.
 */
public abstract class GjResMinecenterFeedbackImgItemBinding extends ViewDataBinding {
  /**
   * Clicking it calls the view model's deleteImg with the cell's item.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * Clicking it calls the view model's onImgClick; only the add-image entry reacts.
   */
  @NonNull
  public final ImageView ivFeedbackImg;

  /**
   * Either an uploaded image's address or the value of FeedbackViewModel.getAddImgItem(); null
   * until setItem is called.
   */
  @Bindable
  protected String mItem;

  /**
   * Null until setViewModel is called; while null, executeBindings gives both ImageViews a null
   * click listener.
   */
  @Bindable
  protected FeedbackViewModel mViewModel;

  protected GjResMinecenterFeedbackImgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivFeedbackImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivFeedbackImg = ivFeedbackImg;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

  @Nullable
  public FeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GjResMinecenterFeedbackImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResMinecenterFeedbackImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResMinecenterFeedbackImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally into root, and returns the binding data
    // binding made for it.
    return ViewDataBinding.<GjResMinecenterFeedbackImgItemBinding>inflateInternal(inflater, com.telroren.pimenton.oldcenter.R.layout.gj_res_minecenter_feedback_img_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GjResMinecenterFeedbackImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GjResMinecenterFeedbackImgItemBinding>inflateInternal(inflater, com.telroren.pimenton.oldcenter.R.layout.gj_res_minecenter_feedback_img_item, null, false, component);
  }

  public static GjResMinecenterFeedbackImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResMinecenterFeedbackImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of gj_res_minecenter_feedback_img_item; the cast relies on the binding
    // registered for that layout.
    return (GjResMinecenterFeedbackImgItemBinding)bind(component, view, com.telroren.pimenton.oldcenter.R.layout.gj_res_minecenter_feedback_img_item);
  }
}
