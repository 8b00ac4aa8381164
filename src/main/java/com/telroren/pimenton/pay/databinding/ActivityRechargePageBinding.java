/*
 * Typed handle on the recharge page's layout. The static inflate and bind methods go through the
 * data binding runtime, which finds each view with an id once and passes it to the protected
 * constructor, so callers read these fields instead of searching the view tree. The runtime picks
 * the concrete class from the layout id.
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
 * Binding for activity_recharge_page: the views the code reads, by id.
 */
public abstract class ActivityRechargePageBinding extends ViewDataBinding {
  /**
   * Each field is filled once in the constructor and marked non-null, so the matching id has to
   * stay in the layout.
   */
  @NonNull
  public final android.widget.TextView btnRecharge;

  @NonNull
  public final android.widget.CheckBox cbAgreement;

  @NonNull
  public final android.widget.ImageView ivAliCheck;

  @NonNull
  public final android.widget.ImageView ivWxCheck;

  @NonNull
  public final android.widget.LinearLayout llAli;

  @NonNull
  public final android.widget.LinearLayout llWx;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPriceList;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvProtocol;

  @NonNull
  public final android.widget.TextView tvRecord;

  /**
   * Argument order follows the order of the layout's ids; _localFieldCount counts the observed
   * fields, and this page has none.
   */
  protected ActivityRechargePageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnRecharge, android.widget.CheckBox cbAgreement, android.widget.ImageView ivAliCheck, android.widget.ImageView ivWxCheck, android.widget.LinearLayout llAli, android.widget.LinearLayout llWx, androidx.recyclerview.widget.RecyclerView rvPriceList, android.widget.TextView tvBalance, android.widget.TextView tvProtocol, android.widget.TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.cbAgreement = cbAgreement;
    this.ivAliCheck = ivAliCheck;
    this.ivWxCheck = ivWxCheck;
    this.llAli = llAli;
    this.llWx = llWx;
    this.rvPriceList = rvPriceList;
    this.tvBalance = tvBalance;
    this.tvProtocol = tvProtocol;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static ActivityRechargePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so the caller places the root, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot also adds the view to it, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here and pass this layout's id, so the runtime returns its
    // binding.
    return ViewDataBinding.<ActivityRechargePageBinding>inflateInternal(inflater, com.telroren.pimenton.pay.R.layout.activity_recharge_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRechargePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargePageBinding>inflateInternal(inflater, com.telroren.pimenton.pay.R.layout.activity_recharge_page, null, false, component);
  }

  /**
   * For a view already inflated; it has to be the root of activity_recharge_page.
   */
  public static ActivityRechargePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargePageBinding)bind(component, view, com.telroren.pimenton.pay.R.layout.activity_recharge_page);
  }
}
