/*
 * Declares the view references for the medal wall item layout and the static factories that either
 * inflate that layout or attach to a view already inflated from it. Each overload without a
 * binding component fills in DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one, so every path ends in inflateInternal or bind with the same layout resource. The
 * four view fields are final and set once in the constructor, and there are no bindable variables.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.oldmine.R;

public abstract class GjResMineCenterMedalWallItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView promptText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View tagView;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses pass in the views already found in the inflated layout, and _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  protected GjResMineCenterMedalWallItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView promptText, RecyclerView recyclerView, View tagView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promptText = promptText;
    this.recyclerView = recyclerView;
    this.tagView = tagView;
    this.titleText = titleText;
  }

  @NonNull
  public static GjResMineCenterMedalWallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResMineCenterMedalWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the inflated layout unattached, so the caller
    // must add its root view to a container.
    return ViewDataBinding.<GjResMineCenterMedalWallItemBinding>inflateInternal(inflater, R.layout.gj_res_mine_center_medal_wall_item, null, false, bindingComponent);
  }

  @NonNull
  public static GjResMineCenterMedalWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResMineCenterMedalWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GjResMineCenterMedalWallItemBinding>inflateInternal(inflater, R.layout.gj_res_mine_center_medal_wall_item, root, attachToRoot, bindingComponent);
  }

  public static GjResMineCenterMedalWallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResMineCenterMedalWallItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout resource is passed so that the returned binding matches the cast to this type.
    return (GjResMineCenterMedalWallItemBinding)bind(bindingComponent, view, R.layout.gj_res_mine_center_medal_wall_item);
  }
}
