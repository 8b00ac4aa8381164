/*
 * Declares the data-binding contract for the banner row layout (list_component_banner_item): two
 * final references to the banner and its rectangle indicator, plus the bindable item, position and
 * viewModel variables. The setters are abstract, so a concrete subclass decides how each value
 * reaches the views, while the getters only return what that subclass last stored. Static inflate
 * and bind factories create the binding either by inflating the layout or by attaching to a view
 * that is already inflated. The overloads without a component pass the default binding component
 * to the deprecated forms that take one.
 */
package com.telroren.pimenton.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.R;
import com.telroren.pimenton.home.component.BannerItemComponent;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class ListComponentBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final Banner listBanner;

  /**
   * Banner row data. The concrete binding reads its banner params each time this changes.
   */
  @Bindable
  protected BannerItemComponent.ViewObject item;

  /**
   * Row index. No view displays it; it is only handed to the view model when the row is clicked.
   */
  @Bindable
  protected Integer position;

  /**
   * Receives row clicks. While it is null, clicks on the row do nothing.
   */
  @Bindable
  protected com.telroren.listframe.component.ComponentViewModel viewModel;

  protected ListComponentBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RectangleIndicator indicator, Banner listBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.listBanner = listBanner;
  }

  public abstract void setItem(@Nullable BannerItemComponent.ViewObject item);

  @Nullable
  public BannerItemComponent.ViewObject getItem() {
    return item;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setViewModel(@Nullable com.telroren.listframe.component.ComponentViewModel viewModel);

  @Nullable
  public com.telroren.listframe.component.ComponentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ListComponentBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListComponentBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ListComponentBannerItemBinding>inflateInternal(inflater, R.layout.list_component_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListComponentBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListComponentBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListComponentBannerItemBinding>inflateInternal(inflater, R.layout.list_component_banner_item, null, false, component);
  }

  public static ListComponentBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListComponentBannerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used when the layout is already inflated. The cast holds because the layout id selects this
    // binding class.
    return (ListComponentBannerItemBinding)bind(component, view, R.layout.list_component_banner_item);
  }
}
