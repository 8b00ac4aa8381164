/*
 * Declares the binding of the gj_res_home_collect_room_item layout. It holds the room-name
 * TextView and the bound HomeFriendContent, and GjResHomeCollectRoomItemBindingImpl supplies
 * setItem and the binding logic. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout. The short overloads pass DataBindingUtil's default
 * component. A caller gets the binding from inflate or bind, then calls setItem (or setVariable
 * with BindingVariables.ITEM). The text is written on the rebind that setItem requests, not inside
 * setItem itself.
 */
package com.telroren.pimenton.oldcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldbean.HomeFriendContent;

/**
 * Binding of one collected room: the room (the item), whose name the row shows.
 */
public abstract class GjResHomeCollectRoomItemBinding extends ViewDataBinding {
  /**
   * The layout's TextView; executeBindings in the implementation writes item.getRoomName() into
   * it.
   */
  @NonNull
  public final TextView roomNameText;

  /**
   * Written only by setItem; getItem returns it unchanged, and it stays null until the first
   * setItem.
   */
  @Bindable
  protected HomeFriendContent mItem;

  protected GjResHomeCollectRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView roomNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roomNameText = roomNameText;
  }

  /**
   * Implemented in GjResHomeCollectRoomItemBindingImpl, which stores the item, marks it dirty and
   * requests a rebind.
   */
  public abstract void setItem(@Nullable HomeFriendContent item);

  @Nullable
  public HomeFriendContent getItem() {
    return mItem;
  }

  @NonNull
  public static GjResHomeCollectRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null): nothing is attached, so the caller places the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResHomeCollectRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResHomeCollectRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding that data binding creates for it.
    return ViewDataBinding.<GjResHomeCollectRoomItemBinding>inflateInternal(inflater, com.telroren.pimenton.oldcenter.R.layout.gj_res_home_collect_room_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GjResHomeCollectRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GjResHomeCollectRoomItemBinding>inflateInternal(inflater, com.telroren.pimenton.oldcenter.R.layout.gj_res_home_collect_room_item, null, false, component);
  }

  public static GjResHomeCollectRoomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResHomeCollectRoomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of gj_res_home_collect_room_item, since data binding looks up the
    // binding by that layout id.
    return (GjResHomeCollectRoomItemBinding)bind(component, view, com.telroren.pimenton.oldcenter.R.layout.gj_res_home_collect_room_item);
  }
}
