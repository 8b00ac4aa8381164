/*
 * Abstract binding for the feedback result layout, holding its views as final fields. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * gj_res_act_minecenter_feedback_result, using DataBindingUtil.getDefaultComponent() when no
 * component is given. bind wraps a view that is already inflated, and that view must carry the
 * layout's "_0" tag.
 */
package com.telroren.pimenton.oldcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class GjResActMinecenterFeedbackResultBinding extends ViewDataBinding {
  @NonNull
  public final View communityTitle;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ImageView ivResIcon;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvResDesc;

  @NonNull
  public final TextView tvResSuccess;

  @NonNull
  public final TextView tvToCall;

  /**
   * Views arrive positionally, and the four TextViews share one type. A concrete subclass passing
   * them in another order would compile yet bind tvContinue, tvResDesc, tvResSuccess or tvToCall
   * to the wrong view.
   */
  protected GjResActMinecenterFeedbackResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View communityTitle, ImageView ivGoBack, ImageView ivResIcon, Guideline topLine,
      TextView tvContinue, TextView tvResDesc, TextView tvResSuccess, TextView tvToCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityTitle = communityTitle;
    this.ivGoBack = ivGoBack;
    this.ivResIcon = ivResIcon;
    this.topLine = topLine;
    this.tvContinue = tvContinue;
    this.tvResDesc = tvResDesc;
    this.tvResSuccess = tvResSuccess;
    this.tvToCall = tvToCall;
  }

  @NonNull
  public static GjResActMinecenterFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResActMinecenterFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToParent false inflates a detached root whose layout_ attributes
    // have no parent to apply to.
    return (GjResActMinecenterFeedbackResultBinding) ViewDataBinding.inflateInternal(inflater, com.telroren.pimenton.oldcenter.R.layout.gj_res_act_minecenter_feedback_result, null, false, _bindingComponent);
  }

  @NonNull
  public static GjResActMinecenterFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResActMinecenterFeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (GjResActMinecenterFeedbackResultBinding) ViewDataBinding.inflateInternal(inflater, com.telroren.pimenton.oldcenter.R.layout.gj_res_act_minecenter_feedback_result, parent, attachToParent, _bindingComponent);
  }

  /**
   * Fails in DataBinderMapperImpl.getDataBinder when the view's tag is missing or names another
   * layout.
   */
  public static GjResActMinecenterFeedbackResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResActMinecenterFeedbackResultBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (GjResActMinecenterFeedbackResultBinding)bind(_bindingComponent, view, com.telroren.pimenton.oldcenter.R.layout.gj_res_act_minecenter_feedback_result);
  }
}
