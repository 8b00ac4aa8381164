/*
 * Declares the data-binding contract for the room strip layout (list_component_strip_room). It
 * exposes fifteen final view references (images, text views and containers) plus the bindable
 * item, position and viewModel variables, whose setters a concrete subclass supplies. Static
 * inflate and bind factories create the binding either by inflating the layout or by attaching to
 * a view that is already inflated. The shorter overloads pass the default binding component to the
 * deprecated forms that take one. The getters only return the values last stored; how those values
 * reach the views is up to the subclass.
 */
package com.telroren.pimenton.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.R;
import com.telroren.pimenton.home.component.StripRoomItemComponent;
import com.telroren.pimenton.ui.image.GifImageView;
import com.telroren.pimenton.ui.widgets.AdjustWidthImageView;

public abstract class ListComponentStripRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconRoomState;

  /**
   * Room picture. The concrete binding loads a URL into it with a corner radius.
   */
  @NonNull
  public final GifImageView ivRoom;

  @NonNull
  public final ImageView llNmHeadIdentityHost;

  /**
   * Reachable only through its id. The concrete binding sets no data on it.
   */
  @NonNull
  public final LinearLayout llNmIdentityHost;

  @NonNull
  public final TextView llNmTvHostName;

  @NonNull
  public final ConstraintLayout roomClassifyBox;

  /**
   * Gets the same visibility value as roomClassifyBox in the concrete binding.
   */
  @NonNull
  public final AdjustWidthImageView roomClassifyImg;

  /**
   * Reachable only through its id. No bound data is applied to it.
   */
  @NonNull
  public final ConstraintLayout roomInfoBox;

  @NonNull
  public final TextView roomPopularity;

  @NonNull
  public final LinearLayout roomStateBox;

  /**
   * Reachable only through its id. No bound data is applied to it.
   */
  @NonNull
  public final LinearLayout tagBox;

  @NonNull
  public final TextView tvRoomClassify;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomState;

  @NonNull
  public final TextView tvRoomTag;

  /**
   * Source of every param object the strip reads. When it is null, every bound view falls back to
   * default values.
   */
  @Bindable
  protected StripRoomItemComponent.ViewObject item;

  @Bindable
  protected Integer position;

  @Bindable
  protected com.telroren.listframe.component.ComponentViewModel viewModel;

  /**
   * View parameters follow the field names in alphabetical order, not the layout order. A subclass
   * must pass each view from the matching bindings slot.
   */
  protected ListComponentStripRoomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconRoomState, GifImageView ivRoom,
      ImageView llNmHeadIdentityHost, LinearLayout llNmIdentityHost, TextView llNmTvHostName,
      ConstraintLayout roomClassifyBox, AdjustWidthImageView roomClassifyImg,
      ConstraintLayout roomInfoBox, TextView roomPopularity, LinearLayout roomStateBox,
      LinearLayout tagBox, TextView tvRoomClassify, TextView tvRoomName, TextView tvRoomState,
      TextView tvRoomTag) {
    // _localFieldCount sizes the framework's table of observed fields. The concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconRoomState = iconRoomState;
    this.ivRoom = ivRoom;
    this.llNmHeadIdentityHost = llNmHeadIdentityHost;
    this.llNmIdentityHost = llNmIdentityHost;
    this.llNmTvHostName = llNmTvHostName;
    this.roomClassifyBox = roomClassifyBox;
    this.roomClassifyImg = roomClassifyImg;
    this.roomInfoBox = roomInfoBox;
    this.roomPopularity = roomPopularity;
    this.roomStateBox = roomStateBox;
    this.tagBox = tagBox;
    this.tvRoomClassify = tvRoomClassify;
    this.tvRoomName = tvRoomName;
    this.tvRoomState = tvRoomState;
    this.tvRoomTag = tvRoomTag;
  }

  public abstract void setItem(@Nullable StripRoomItemComponent.ViewObject item);

  @Nullable
  public StripRoomItemComponent.ViewObject getItem() {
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
  public static ListComponentStripRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListComponentStripRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ListComponentStripRoomBinding>inflateInternal(inflater, R.layout.list_component_strip_room, root, attachToRoot, component);
  }

  @NonNull
  public static ListComponentStripRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListComponentStripRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListComponentStripRoomBinding>inflateInternal(inflater, R.layout.list_component_strip_room, null, false, component);
  }

  public static ListComponentStripRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListComponentStripRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used when the layout is already inflated. The cast holds because the layout id selects this
    // binding class.
    return (ListComponentStripRoomBinding)bind(component, view, R.layout.list_component_strip_room);
  }
}
