/*
 * Typed handle on the recharge dialog's layout, used the same way as the page binding: inflate or
 * bind through the data binding runtime, which looks up each id'd view once and gives it to the
 * protected constructor. The dialog adds tvChannelTip and names its views differently from the
 * page, so code written for one layout does not carry over field by field.
 */
package com.telroren.pimenton.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_recharge_layout: the views the code reads, by id.
 */
public abstract class DialogRechargeLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and marked non-null; each field needs its id present in
   * dialog_recharge_layout.
   */
  @NonNull
  public final android.widget.CheckBox cbProtocol;

  @NonNull
  public final android.widget.ImageView ivAliSelected;

  @NonNull
  public final android.widget.ImageView ivWxSelected;

  @NonNull
  public final android.widget.LinearLayout layoutAliPay;

  @NonNull
  public final android.widget.LinearLayout layoutWxPay;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPrice;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvChannelTip;

  @NonNull
  public final android.widget.TextView tvProtocol;

  @NonNull
  public final android.widget.TextView tvRecharge;

  /**
   * _localFieldCount is the number of observed fields; the concrete class passes 0.
   */
  protected DialogRechargeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbProtocol, android.widget.ImageView ivAliSelected, android.widget.ImageView ivWxSelected, android.widget.LinearLayout layoutAliPay, android.widget.LinearLayout layoutWxPay, androidx.recyclerview.widget.RecyclerView rvPrice, android.widget.TextView tvBalance, android.widget.TextView tvChannelTip, android.widget.TextView tvProtocol, android.widget.TextView tvRecharge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProtocol = cbProtocol;
    this.ivAliSelected = ivAliSelected;
    this.ivWxSelected = ivWxSelected;
    this.layoutAliPay = layoutAliPay;
    this.layoutWxPay = layoutWxPay;
    this.rvPrice = rvPrice;
    this.tvBalance = tvBalance;
    this.tvChannelTip = tvChannelTip;
    this.tvProtocol = tvProtocol;
    this.tvRecharge = tvRecharge;
  }

  @NonNull
  public static DialogRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, which suits a dialog that takes the root view through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, root gives the layout params, and attachToRoot true also adds the view, as in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads converge here and pass this layout's id to the runtime.
    return ViewDataBinding.<DialogRechargeLayoutBinding>inflateInternal(inflater, com.telroren.pimenton.pay.R.layout.dialog_recharge_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRechargeLayoutBinding>inflateInternal(inflater, com.telroren.pimenton.pay.R.layout.dialog_recharge_layout, null, false, component);
  }

  /**
   * For a view already inflated from dialog_recharge_layout; its root is expected.
   */
  public static DialogRechargeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component; the cast assumes the runtime resolved this layout.
    return (DialogRechargeLayoutBinding)bind(component, view, com.telroren.pimenton.pay.R.layout.dialog_recharge_layout);
  }
}
