package com.telroren.pimenton.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_recommend_live_layout: a recommended anchor page (cover, nickname, follow and
 * voice-intro buttons).
 */
public abstract class ItemRecommendLiveLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFollow;

  @NonNull
  public final ImageView btnPlayAudio;

  @NonNull
  public final ImageView ivRecommendBg;

  @NonNull
  public final TextView tvNickName;

  protected ItemRecommendLiveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFollow, ImageView btnPlayAudio, ImageView ivRecommendBg, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.btnPlayAudio = btnPlayAudio;
    this.ivRecommendBg = ivRecommendBg;
    this.tvNickName = tvNickName;
  }

  public static ItemRecommendLiveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendLiveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendLiveLayoutBinding)bind(component, view, com.telroren.pimenton.home.R.layout.item_recommend_live_layout);
  }
}
