/*
 * Declares the binding for a make-friend item. It exposes ten views of the layout as final fields,
 * among them a constraint Group, a Lottie animation view and a CheckBox, and it declares no layout
 * variables. The static inflate and bind factories resolve the layout resource and use the default
 * component from DataBindingUtil when none is passed.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telroren.pimenton.oldmine.R;

public abstract class GjResMineCenterMakeFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final Group group;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView openButton;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final CheckBox playView;

  @NonNull
  public final ImageView tagView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View voiceView;

  /**
   * The parameter openBut is stored as openButton. The argument order has to line up with the
   * subclass's super call, since each view arrives by position.
   */
  protected GjResMineCenterMakeFriendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText, Group group, LottieAnimationView lottieView,
      TextView openBut, ImageView phoneImage, CheckBox playView, ImageView tagView,
      TextView timeText, TextView titleText, View voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.group = group;
    this.lottieView = lottieView;
    this.openButton = openBut;
    this.phoneImage = phoneImage;
    this.playView = playView;
    this.tagView = tagView;
    this.timeText = timeText;
    this.titleText = titleText;
    this.voiceView = voiceView;
  }

  @NonNull
  public static GjResMineCenterMakeFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResMineCenterMakeFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResMineCenterMakeFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the make-friend layout through ViewDataBinding; attachToRoot decides whether the
    // result is added to root.
    return ViewDataBinding.<GjResMineCenterMakeFriendItemBinding>inflateInternal(inflater, R.layout.gj_res_mine_center_make_friend_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GjResMineCenterMakeFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<GjResMineCenterMakeFriendItemBinding>inflateInternal(inflater, R.layout.gj_res_mine_center_make_friend_item, null, false, component);
  }

  public static GjResMineCenterMakeFriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResMineCenterMakeFriendItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds only for views from that
    // layout resource.
    return (GjResMineCenterMakeFriendItemBinding)bind(component, view, R.layout.gj_res_mine_center_make_friend_item);
  }
}
