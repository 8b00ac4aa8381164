/*
 * Holds the notification popup's five views as public final fields so a caller reaches them
 * without id lookups. inflate and bind both go through the binding runtime with the default
 * component, which builds the concrete binding for this layout and fills the fields through the
 * protected constructor.
 */
package com.telroren.pimenton.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for gj_res_popup_voice_dispatch_notification: the notification pop's content (image,
 * title, text) and its close icon.
 */
public abstract class GjResPopupVoiceDispatchNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected GjResPopupVoiceDispatchNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, ImageView ivClose, ImageView ivImage,
      TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GjResPopupVoiceDispatchNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<GjResPopupVoiceDispatchNotificationBinding>inflateInternal(inflater, com.telroren.pimenton.main.R.layout.gj_res_popup_voice_dispatch_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GjResPopupVoiceDispatchNotificationBinding bind(@NonNull View view) {
    // The runtime picks the binding class by the layout id given here, so the cast relies on the
    // view having been inflated from this layout.
    return (GjResPopupVoiceDispatchNotificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.telroren.pimenton.main.R.layout.gj_res_popup_voice_dispatch_notification);
  }
}
