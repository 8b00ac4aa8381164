/*
 * Declares the gj_res_mine_center_moving_item layout's sixteen view references and five bindable
 * inputs: a Boolean flag, two MineCenterResultBean values, an Integer index and a
 * MineCenterViewModel. The view fields are final and set once by the constructor. The inputs live
 * in protected fields that the abstract setters change and the public getters return as stored.
 * Static inflate and bind factories create or attach the binding; overloads without a binding
 * component supply DataBindingUtil.getDefaultComponent() and forward, so every path uses the same
 * layout resource.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.telroren.pimenton.oldbean.MineCenterResultBean;
import com.telroren.pimenton.oldmine.R;
import com.telroren.pimenton.oldmine.viewmodel.MineCenterViewModel;

public abstract class GjResMineCenterMovingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ImageView heartBut;

  /**
   * likeSvg is an SVGAImageView from the SVGA player library; every other view here is a platform
   * widget.
   */
  @NonNull
  public final SVGAImageView likeSvg;

  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineCircle;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView newsBut;

  @NonNull
  public final TextView openUpText;

  @NonNull
  public final ImageView stateView;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView tvLocation;

  /**
   * These fields start null, so each getter returns null until its setter runs, and readers must
   * allow a missing value.
   */
  @Bindable
  protected Boolean mFlag;

  /**
   * Two results of the same type sit side by side in mMineCenterResult and
   * mMineCenterSecondResult; each has its own setter and getter, so setting one leaves the other
   * unchanged.
   */
  @Bindable
  protected MineCenterResultBean mMineCenterResult;

  @Bindable
  protected MineCenterResultBean mMineCenterSecondResult;

  /**
   * This is a boxed Integer, so it can be null, and unboxing it without a check throws
   * NullPointerException.
   */
  @Bindable
  protected Integer mIndex;

  @Bindable
  protected MineCenterViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the sixteen views follow in the same
   * order as the fields above.
   */
  protected GjResMineCenterMovingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentText, TextView dayText, FrameLayout fragmentLayout,
      ImageView heartBut, SVGAImageView likeSvg, View line, View lineBottom, View lineCircle,
      View lineTop, TextView monthText, TextView newsBut, TextView openUpText, ImageView stateView,
      TextView tagText, TextView tagView, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.dayText = dayText;
    this.fragmentLayout = fragmentLayout;
    this.heartBut = heartBut;
    this.likeSvg = likeSvg;
    this.line = line;
    this.lineBottom = lineBottom;
    this.lineCircle = lineCircle;
    this.lineTop = lineTop;
    this.monthText = monthText;
    this.newsBut = newsBut;
    this.openUpText = openUpText;
    this.stateView = stateView;
    this.tagText = tagText;
    this.tagView = tagView;
    this.tvLocation = tvLocation;
  }

  /**
   * Abstract setters leave storing the value and any change notification to the subclass; the
   * getters below only read the field.
   */
  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public Boolean getFlag() {
    return mFlag;
  }

  public abstract void setMineCenterResult(@Nullable MineCenterResultBean mineCenterResult);

  @Nullable
  public MineCenterResultBean getMineCenterResult() {
    return mMineCenterResult;
  }

  public abstract void setMineCenterSecondResult(@Nullable MineCenterResultBean mineCenterSecondResult);

  @Nullable
  public MineCenterResultBean getMineCenterSecondResult() {
    return mMineCenterSecondResult;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setViewModel(@Nullable MineCenterViewModel viewModel);

  @Nullable
  public MineCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GjResMineCenterMovingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResMineCenterMovingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller must place the returned root view.
    return ViewDataBinding.<GjResMineCenterMovingItemBinding>inflateInternal(inflater, R.layout.gj_res_mine_center_moving_item, null, false, bindingComponent);
  }

  @NonNull
  public static GjResMineCenterMovingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResMineCenterMovingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GjResMineCenterMovingItemBinding>inflateInternal(inflater, R.layout.gj_res_mine_center_moving_item, root, attachToRoot, bindingComponent);
  }

  public static GjResMineCenterMovingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResMineCenterMovingItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view inflated from this layout, and the layout resource is passed so that
    // bind returns the matching binding.
    return (GjResMineCenterMovingItemBinding)bind(bindingComponent, view, R.layout.gj_res_mine_center_moving_item);
  }
}
