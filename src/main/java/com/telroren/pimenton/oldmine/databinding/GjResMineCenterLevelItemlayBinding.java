/*
 * Declares the binding for a level item row. It holds the six views of the layout and the
 * CenterLevel variable, and its static factories either inflate the layout resource or bind to a
 * view that already exists. Each factory without a component argument passes the default component
 * from DataBindingUtil to the deprecated overload that does the work.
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

import com.telroren.pimenton.oldbean.httpresbean.CenterLevelBean;
import com.telroren.pimenton.oldmine.R;

/**
 * Subclasses supply setCenterLevel and the binding logic; every view field is final and set once
 * by the constructor.
 */
public abstract class GjResMineCenterLevelItemlayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout levelItemLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView lockWealthIcon;

  @NonNull
  public final TextView gradeText;

  @NonNull
  public final TextView lockWealthText;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected CenterLevelBean mCenterLevel;

  /**
   * Parameter names follow the view ids while the fields use other names: conLevelItemLay becomes
   * levelItemLayout, ivLockWealth becomes lockWealthIcon. The argument order must match the
   * subclass's super call.
   */
  protected GjResMineCenterLevelItemlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conLevelItemLay, ImageView imageView,
      ImageView ivLockWealth, TextView tvGrade, TextView tvLockWealth, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelItemLayout = conLevelItemLay;
    this.imageView = imageView;
    this.lockWealthIcon = ivLockWealth;
    this.gradeText = tvGrade;
    this.lockWealthText = tvLockWealth;
    this.nameText = tvName;
  }

  public abstract void setCenterLevel(@Nullable CenterLevelBean centerLevel);

  @Nullable
  public CenterLevelBean getCenterLevel() {
    return mCenterLevel;
  }

  @NonNull
  public static GjResMineCenterLevelItemlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResMineCenterLevelItemlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResMineCenterLevelItemlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the level item layout through ViewDataBinding; attachToRoot decides whether the new
    // row is added to root.
    return ViewDataBinding.<GjResMineCenterLevelItemlayBinding>inflateInternal(inflater, R.layout.gj_res_mine_center_level_itemlay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GjResMineCenterLevelItemlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<GjResMineCenterLevelItemlayBinding>inflateInternal(inflater, R.layout.gj_res_mine_center_level_itemlay, null, false, component);
  }

  public static GjResMineCenterLevelItemlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResMineCenterLevelItemlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast holds only when the view came from
    // that layout resource.
    return (GjResMineCenterLevelItemlayBinding)bind(component, view, R.layout.gj_res_mine_center_level_itemlay);
  }
}
