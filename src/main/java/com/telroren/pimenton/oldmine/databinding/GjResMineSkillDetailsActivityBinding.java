/*
 * Holds direct references to the views of the skill details activity layout, and creates or
 * attaches that binding through static factories. This type declares no bindable variable, so
 * callers reach the views through its public final fields. The constructor takes the views in a
 * fixed order and stores each under a field name that differs from its parameter name. The
 * factories without a component pass DataBindingUtil's default component to those that take one.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telroren.pimenton.oldlib.widget.safearea.SafeAreaConstraintLayout;
import com.telroren.pimenton.oldmine.R;
import com.telroren.pimenton.ui.image.CircleImageView;

public abstract class GjResMineSkillDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderButton;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView audioPlayIcon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View onlineIndicator;

  @NonNull
  public final ImageView returnIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView skillIcon;

  @NonNull
  public final ImageView skillImage;

  @NonNull
  public final LinearLayout soundPlayLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final SafeAreaConstraintLayout titleLayout;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to each view it references.
   */
  @NonNull
  public final Group soundGroup;

  @NonNull
  public final TextView featuresText;

  @NonNull
  public final TextView focusText;

  @NonNull
  public final TextView focusedText;

  @NonNull
  public final TextView labelFeaturesText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnitText;

  @NonNull
  public final TextView skillContentText;

  @NonNull
  public final TextView skillNameText;

  @NonNull
  public final TextView skillTitleText;

  @NonNull
  public final TextView toNextText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView voiceDurationText;

  /**
   * Parameters are matched to fields by position, for example civUHead is stored as avatar and
   * tvSkillContext as skillContentText. Reordering two parameters of the same type, such as two
   * TextViews, would swap their views without any compile error.
   */
  protected GjResMineSkillDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOrder, CircleImageView civUHead, ImageView ivAudioPlay,
      View ivOnline, ImageView ivReturn, ImageView ivShare, ImageView ivSkill,
      ImageView ivSkillImg, LinearLayout llSoundPlay, LottieAnimationView lottieAnima,
      SafeAreaConstraintLayout rlTitleLay, Group soundGroup, TextView tvFeatures,
      TextView tvFocus, TextView tvFocused, TextView tvLabelFeatures, TextView tvPrice,
      TextView tvPriceUnit, TextView tvSkillContext, TextView tvSkillName,
      TextView tvSkillTitle, TextView tvToNext, TextView tvUserName,
      TextView tvVoiceDuration) {
    // The local field count passes through from the subclass and sets how many observable fields
    // the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderButton = btnOrder;
    this.avatar = civUHead;
    this.audioPlayIcon = ivAudioPlay;
    this.onlineIndicator = ivOnline;
    this.returnIcon = ivReturn;
    this.shareIcon = ivShare;
    this.skillIcon = ivSkill;
    this.skillImage = ivSkillImg;
    this.soundPlayLayout = llSoundPlay;
    this.animationView = lottieAnima;
    this.titleLayout = rlTitleLay;
    this.soundGroup = soundGroup;
    this.featuresText = tvFeatures;
    this.focusText = tvFocus;
    this.focusedText = tvFocused;
    this.labelFeaturesText = tvLabelFeatures;
    this.priceText = tvPrice;
    this.priceUnitText = tvPriceUnit;
    this.skillContentText = tvSkillContext;
    this.skillNameText = tvSkillName;
    this.skillTitleText = tvSkillTitle;
    this.toNextText = tvToNext;
    this.userNameText = tvUserName;
    this.voiceDurationText = tvVoiceDuration;
  }

  @NonNull
  public static GjResMineSkillDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view, because inflateWithComponent passes a null parent and attachToRoot
    // false.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResMineSkillDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResMineSkillDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every factory names R.layout.gj_res_mine_skill_details_activity, so each binding returned
    // here belongs to that layout.
    return (GjResMineSkillDetailsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_skill_details_activity, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GjResMineSkillDetailsActivityBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (GjResMineSkillDetailsActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_skill_details_activity, null, false, bindingComponent);
  }

  public static GjResMineSkillDetailsActivityBinding bind(@NonNull View view) {
    // For a view that is already inflated: it builds or returns the binding for that view instead
    // of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResMineSkillDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view came from the skill details layout.
    return (GjResMineSkillDetailsActivityBinding)bind(bindingComponent, view, R.layout.gj_res_mine_skill_details_activity);
  }
}
