/*
 * Gives a recommended-anchor page typed access to its views: the cover, the nickname, the follow
 * and voice buttons, and the preview area with its player, trigger view and duration text. The
 * root has no field, so the page itself is reached through the binding's root. Only bind is
 * offered, so the item must be inflated first.
 */
package com.telroren.pimenton.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding for item_recommend_live_layout: a recommended anchor page (cover, nickname, follow and
 * voice-intro buttons, and the video preview with its play button, trigger and remaining time).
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

  @NonNull
  public final ImageView btAudioPlay;

  @NonNull
  public final ImageView followBt;

  @NonNull
  public final TextView followMotion;

  /**
   * Typed as a plain View, so only View methods such as click listeners apply to it.
   */
  @NonNull
  public final View playTrigger;

  @NonNull
  public final TextView tvDuration;

  /**
   * An ExoPlayer PlayerView, which shows video only once a player is attached to it.
   */
  @NonNull
  public final PlayerView tvRecommendVideo;

  /**
   * Two pairs look alike, btnFollow with btnPlayAudio and followBt with btAudioPlay. Each is a
   * separate view with its own id and slot.
   */
  protected ItemRecommendLiveLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFollow, ImageView btnPlayAudio, ImageView ivRecommendBg, TextView tvNickName,
      ImageView btAudioPlay, ImageView followBt, TextView followMotion, View playTrigger,
      TextView tvDuration, PlayerView tvRecommendVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.btnPlayAudio = btnPlayAudio;
    this.ivRecommendBg = ivRecommendBg;
    this.tvNickName = tvNickName;
    this.btAudioPlay = btAudioPlay;
    this.followBt = followBt;
    this.followMotion = followMotion;
    this.playTrigger = playTrigger;
    this.tvDuration = tvDuration;
    this.tvRecommendVideo = tvRecommendVideo;
  }

  public static ItemRecommendLiveLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendLiveLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view.
    return (ItemRecommendLiveLayoutBinding)bind(component, view, com.telroren.pimenton.home.R.layout.item_recommend_live_layout);
  }
}
