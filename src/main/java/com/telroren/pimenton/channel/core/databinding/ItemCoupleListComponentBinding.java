/*
 * Declares the binding type for a couple list item, exposing two GifImageViews, two ImageViews, a
 * LinearLayout and four TextViews as final fields, plus three bindable variables: the item's
 * ViewObject, its position and a ComponentViewModel. The setters are abstract so the concrete
 * subclass can record which variable changed and schedule a rebind, while the getters here just
 * return the protected fields. Static bind and inflate methods all resolve to ViewDataBinding's
 * bind or inflateInternal with this layout's id. They use DataBindingUtil's default component
 * unless one is given.
 */
package com.telroren.pimenton.channel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.listframe.component.ComponentViewModel;
import com.telroren.pimenton.channel.core.R;
import com.telroren.pimenton.channel.core.component.CoupleListComponent;
import com.telroren.pimenton.ui.image.GifImageView;

public abstract class ItemCoupleListComponentBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView ivCpLeft;

  @NonNull
  public final GifImageView ivCpRight;

  @NonNull
  public final ImageView ivLeftFrame;

  @NonNull
  public final ImageView ivRightFrame;

  @NonNull
  public final LinearLayout llSeatInfo;

  @NonNull
  public final TextView tvCoupleLove;

  @NonNull
  public final TextView tvLeftNum;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvShowHeart;

  /**
   * Set through setViewObject, which also marks its dirty bit; assigning the field directly would
   * not schedule a rebind.
   */
  @Bindable
  protected CoupleListComponent.ViewObject mViewObject;

  /**
   * The subclass reads this only when the item is clicked and passes it to the view model; it does
   * not change what is drawn.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Receives item clicks in the subclass; while null, clicks do nothing.
   */
  @Bindable
  protected ComponentViewModel mViewModel;

  /**
   * Argument order matches the subclass, which passes bindings slots 1, 3, 2, 4, 11, 9, 5, 7 and
   * 10; the subclass passes 0 for _localFieldCount because no observable fields are tracked.
   */
  protected ItemCoupleListComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView ivCpLeft, GifImageView ivCpRight, ImageView ivLeftFrame,
      ImageView ivRightFrame, LinearLayout llSeatInfo, TextView tvCoupleLove, TextView tvLeftNum,
      TextView tvRightNum, TextView tvShowHeart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCpLeft = ivCpLeft;
    this.ivCpRight = ivCpRight;
    this.ivLeftFrame = ivLeftFrame;
    this.ivRightFrame = ivRightFrame;
    this.llSeatInfo = llSeatInfo;
    this.tvCoupleLove = tvCoupleLove;
    this.tvLeftNum = tvLeftNum;
    this.tvRightNum = tvRightNum;
    this.tvShowHeart = tvShowHeart;
  }

  public static ItemCoupleListComponentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoupleListComponentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemCoupleListComponentBinding)bind(component, view, R.layout.item_couple_list_component);
  }

  @NonNull
  public static ItemCoupleListComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCoupleListComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoupleListComponentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCoupleListComponentBinding)inflateInternal(inflater, R.layout.item_couple_list_component, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCoupleListComponentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCoupleListComponentBinding)inflateInternal(inflater, R.layout.item_couple_list_component, null, false, component);
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind before the new value
   * reaches the views.
   */
  public abstract void setViewObject(@Nullable CoupleListComponent.ViewObject viewObject);

  @Nullable
  public CoupleListComponent.ViewObject getViewObject() {
    return mViewObject;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable ComponentViewModel viewModel);

  @Nullable
  public ComponentViewModel getViewModel() {
    return mViewModel;
  }
}
