/*
 * Abstract binding for a skill item layout. It holds typed references to ten views and two
 * bindable variables, a MineCenterSkillBean and a position. The inflate and bind methods defer to
 * ViewDataBinding, which builds the generated subclass for gj_res_mine_center_item_skill_lay. That
 * subclass assigns the view fields through the constructor and implements setSkill and
 * setPosition. The getters read the protected fields directly, and how skill reaches the views is
 * decided by the subclass, not here.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telroren.pimenton.oldbean.mine.MineCenterSkillBean;
import com.telroren.pimenton.oldmine.R;

public abstract class GjResMineCenterItemSkillLayBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setSkill, and null until a skill is set.
   */
  @Bindable
  protected MineCenterSkillBean skill;

  /**
   * Boxed, so null can mean that no position was given.
   */
  @Bindable
  protected Integer position;

  @NonNull
  public final TextView btnOrder;

  @NonNull
  public final ConstraintLayout conAudioLay;

  @NonNull
  public final ConstraintLayout itemSkillLayout;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivSkill;

  /**
   * Typed as a Lottie animation view, so callers can reach its animation methods without a cast.
   */
  @NonNull
  public final LottieAnimationView lottieAnima;

  @NonNull
  public final TextView tvSkillDesc;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillPrice;

  @NonNull
  public final TextView tvVoiceTime;

  /**
   * The subclass passes each view already cast from its bindings array, and the parameter order
   * here must match that call. Several parameters share a type, so a swap between two TextViews or
   * two ConstraintLayouts would still compile and bind the wrong view.
   */
  protected GjResMineCenterItemSkillLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOrder, ConstraintLayout conAudioLay,
      ConstraintLayout itemSkillLayout, ImageView ivAudioPlay, ImageView ivSkill,
      LottieAnimationView lottieAnima, TextView tvSkillDesc, TextView tvSkillName,
      TextView tvSkillPrice, TextView tvVoiceTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOrder = btnOrder;
    this.conAudioLay = conAudioLay;
    this.itemSkillLayout = itemSkillLayout;
    this.ivAudioPlay = ivAudioPlay;
    this.ivSkill = ivSkill;
    this.lottieAnima = lottieAnima;
    this.tvSkillDesc = tvSkillDesc;
    this.tvSkillName = tvSkillName;
    this.tvSkillPrice = tvSkillPrice;
    this.tvVoiceTime = tvVoiceTime;
  }

  @NonNull
  public static GjResMineCenterItemSkillLayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element have no parent to
    // produce layout params for.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResMineCenterItemSkillLayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (GjResMineCenterItemSkillLayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.gj_res_mine_center_item_skill_lay, null, false, component);
  }

  @NonNull
  public static GjResMineCenterItemSkillLayBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params, and the caller decides when
    // the view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResMineCenterItemSkillLayBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return (GjResMineCenterItemSkillLayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.gj_res_mine_center_item_skill_lay, root, attachToRoot, component);
  }

  public static GjResMineCenterItemSkillLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResMineCenterItemSkillLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's tree was inflated from this layout, because
    // ViewDataBinding picks the returned subclass by that layout id.
    return (GjResMineCenterItemSkillLayBinding) ViewDataBinding.bind(component, view,
        R.layout.gj_res_mine_center_item_skill_lay);
  }

  /**
   * Implemented by the generated subclass, which decides whether setting skill schedules a rebind.
   */
  public abstract void setSkill(@Nullable MineCenterSkillBean skill);

  @Nullable
  public MineCenterSkillBean getSkill() {
    return skill;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }
}
