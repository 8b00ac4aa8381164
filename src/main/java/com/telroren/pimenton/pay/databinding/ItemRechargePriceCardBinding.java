/*
 * Gives typed access to the two text views of a recharge price card and the static ways to get an
 * instance. inflate builds the card's views from item_recharge_price_card, and bind wraps a view
 * that was already inflated from it. Every shorter overload fills in the default binding
 * component, then falls through to the four-argument inflate or the two-argument bind, which hand
 * the layout id to the binding runtime.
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
 * Binding for item_recharge_price_card: the views the code reads, by id.
 */
public abstract class ItemRechargePriceCardBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned; RechargeItemAdapter writes the coin amount
   * here.
   */
  @NonNull
  public final android.widget.TextView tvAmount;

  /**
   * RechargeItemAdapter writes the yuan price here, prefixed with the currency sign.
   */
  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Only subclasses build instances; localFieldCount tells the base class how many observed fields
   * to track.
   */
  protected ItemRechargePriceCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAmount, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemRechargePriceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechargePriceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRechargePriceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargePriceCardBinding>inflateInternal(inflater, com.telroren.pimenton.pay.R.layout.item_recharge_price_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRechargePriceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ItemRechargePriceCardBinding>inflateInternal(inflater, com.telroren.pimenton.pay.R.layout.item_recharge_price_card, null, false, component);
  }

  public static ItemRechargePriceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargePriceCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id, so the view must come from item_recharge_price_card.
    return (ItemRechargePriceCardBinding)bind(component, view, com.telroren.pimenton.pay.R.layout.item_recharge_price_card);
  }
}
