/*
 * Declares the binding for a medal wall child item, one ImageView plus a bindable user medal bean.
 * Static factories inflate the medal layout resource or bind an existing view. Overloads without a
 * component fall back to the default component from DataBindingUtil.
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

import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse;
import com.telroren.pimenton.oldmine.R;

public abstract class GjResMineCenterMedalWallChildItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView medalImage;

  @Bindable
  protected PersonnalInfoResponse.UserMedalsBean mUserMedal;

  /**
   * The view arrives as imageView and is stored as medalImage.
   */
  protected GjResMineCenterMedalWallChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medalImage = imageView;
  }

  /**
   * Subclasses decide how setting a medal updates the image.
   */
  public abstract void setUserMedal(@Nullable PersonnalInfoResponse.UserMedalsBean userMedal);

  @Nullable
  public PersonnalInfoResponse.UserMedalsBean getUserMedal() {
    return mUserMedal;
  }

  @NonNull
  public static GjResMineCenterMedalWallChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResMineCenterMedalWallChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResMineCenterMedalWallChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the medal layout through ViewDataBinding; attachToRoot decides whether the view
    // joins root.
    return ViewDataBinding.<GjResMineCenterMedalWallChildItemBinding>inflateInternal(inflater, R.layout.gj_res_mine_center_medal_wall_child_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GjResMineCenterMedalWallChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<GjResMineCenterMedalWallChildItemBinding>inflateInternal(inflater, R.layout.gj_res_mine_center_medal_wall_child_item, null, false, component);
  }

  public static GjResMineCenterMedalWallChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResMineCenterMedalWallChildItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout resource.
    return (GjResMineCenterMedalWallChildItemBinding)bind(component, view, R.layout.gj_res_mine_center_medal_wall_child_item);
  }
}
