/*
 * Abstract binding for the feedback screen layout that exposes its views as final fields and
 * offers static factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * gj_res_act_minecenter_feedback. bind wraps a view that is already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the actual
 * view objects through the protected constructor.
 */
package com.telroren.pimenton.oldcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GjResActMinecenterFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityTextView4;

  @NonNull
  public final View communityTitle;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final ImageView ivOnlineCS;

  @NonNull
  public final LinearLayout llInputLay;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTagName;

  /**
   * Views arrive positionally. Several share a type, such as etContact and etFeedback as EditText
   * or the five TextViews, so a swapped argument in the subclass still compiles but wires the
   * wrong view to a field. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected GjResActMinecenterFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView communityTextView4, View communityTitle, EditText etContact, EditText etFeedback,
      RecyclerView imgRecyclerView, ImageView ivGoBack, ImageView ivOnlineCS,
      LinearLayout llInputLay, Guideline topLine, TextView tvImgNum, TextView tvInputNum,
      TextView tvSub, TextView tvTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityTextView4 = communityTextView4;
    this.communityTitle = communityTitle;
    this.etContact = etContact;
    this.etFeedback = etFeedback;
    this.imgRecyclerView = imgRecyclerView;
    this.ivGoBack = ivGoBack;
    this.ivOnlineCS = ivOnlineCS;
    this.llInputLay = llInputLay;
    this.topLine = topLine;
    this.tvImgNum = tvImgNum;
    this.tvInputNum = tvInputNum;
    this.tvSub = tvSub;
    this.tvTagName = tvTagName;
  }

  @NonNull
  public static GjResActMinecenterFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which may be null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResActMinecenterFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToParent false inflates a detached root, so the root's layout_
    // attributes get no parent to apply to.
    return (GjResActMinecenterFeedbackBinding) ViewDataBinding.inflateInternal(inflater, com.telroren.pimenton.oldcenter.R.layout.gj_res_act_minecenter_feedback, null, false, _bindingComponent);
  }

  @NonNull
  public static GjResActMinecenterFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the two-argument path but lets the caller pick a parent for layout params and
    // whether to attach.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResActMinecenterFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (GjResActMinecenterFeedbackBinding) ViewDataBinding.inflateInternal(inflater, com.telroren.pimenton.oldcenter.R.layout.gj_res_act_minecenter_feedback, parent, attachToParent, _bindingComponent);
  }

  /**
   * The view must be the root of this layout and carry its "_0" tag. Otherwise
   * DataBinderMapperImpl.getDataBinder throws when looking it up.
   */
  public static GjResActMinecenterFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResActMinecenterFeedbackBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the mapper returned a binding for this layout, which holds when the tag
    // check above passes.
    return (GjResActMinecenterFeedbackBinding)bind(_bindingComponent, view, com.telroren.pimenton.oldcenter.R.layout.gj_res_act_minecenter_feedback);
  }
}
