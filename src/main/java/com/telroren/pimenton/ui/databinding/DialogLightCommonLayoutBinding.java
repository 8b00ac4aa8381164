/*
 * Typed binding for dialog_light_common_layout, with the same four text views as the common dialog
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id and
 * every bind overload in ViewDataBinding.bind, the shorter ones supplying DataBindingUtil's
 * default component. The protected constructor is how the concrete subclass assigns the final view
 * fields.
 */
package com.telroren.pimenton.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_light_common_layout: the header, title and the two buttons of a confirm dialog.
 */
public abstract class DialogLightCommonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is cancel, confirm, header, title; the subclass must keep it, since all four
   * share the TextView type and a mix-up would still compile.
   */
  protected DialogLightCommonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvHeader, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLightCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLightCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take that parent's layout params
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLightCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLightCommonLayoutBinding>inflateInternal(inflater, com.telroren.pimenton.ui.R.layout.dialog_light_common_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLightCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLightCommonLayoutBinding>inflateInternal(inflater, com.telroren.pimenton.ui.R.layout.dialog_light_common_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one found in a dialog, rather than a
   * fresh inflation.
   */
  public static DialogLightCommonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLightCommonLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLightCommonLayoutBinding)bind(component, view, com.telroren.pimenton.ui.R.layout.dialog_light_common_layout);
  }
}
