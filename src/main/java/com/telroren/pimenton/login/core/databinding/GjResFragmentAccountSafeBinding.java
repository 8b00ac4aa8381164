/*
 * Exposes the views of gj_res_fragment_account_safe as final fields and supplies static inflate
 * and bind entry points. The non-deprecated inflate and bind overloads fetch DataBindingUtil's
 * default component and forward to the deprecated ones. Those inflate or bind the layout by
 * resource id through ViewDataBinding and cast the result to this type. Callers get the subclass
 * instance for the layout and read the views from its fields.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.ui.widgets.SettingItemLayout;
import com.telroren.pimenton.ui.widgets.TelrorenActionBar;

/**
 * View binding for gj_res_fragment_account_safe: the title bar, the bound-phone row, the
 * delete-account, third-party binding and
 * clear-cache rows.
 */
public abstract class GjResFragmentAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearAppBut;

  /**
   * The action bar and the change-account row use custom widget types. The layout must declare
   * those exact classes, or the subclass casts fail.
   */
  @NonNull
  public final TelrorenActionBar actionBar;

  @NonNull
  public final SettingItemLayout llChangeAccount;

  @NonNull
  public final LinearLayout llDelAccount;

  @NonNull
  public final LinearLayout llThirdBind;

  /**
   * Fields are set from the arguments in this order: the TextView, the action bar, the setting
   * row, then two LinearLayouts. The subclass must pass its views in the same order. Mixing up the
   * two LinearLayouts would swap the fields without any error.
   */
  protected GjResFragmentAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearAppBut,
      TelrorenActionBar actionBar,
      SettingItemLayout llChangeAccount,
      LinearLayout llDelAccount,
      LinearLayout llThirdBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearAppBut = clearAppBut;
    this.actionBar = actionBar;
    this.llChangeAccount = llChangeAccount;
    this.llDelAccount = llDelAccount;
    this.llThirdBind = llThirdBind;
  }

  @NonNull
  public static GjResFragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResFragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResFragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters, and with attachToRoot true it becomes
    // the parent of the new view.
    return ViewDataBinding.<GjResFragmentAccountSafeBinding>inflateInternal(inflater, R.layout.gj_res_fragment_account_safe, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GjResFragmentAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GjResFragmentAccountSafeBinding>inflateInternal(inflater, R.layout.gj_res_fragment_account_safe, null, false, component);
  }

  public static GjResFragmentAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResFragmentAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a ViewDataBinding. The cast holds only for a view inflated from
    // gj_res_fragment_account_safe.
    return (GjResFragmentAccountSafeBinding)bind(component, view, R.layout.gj_res_fragment_account_safe);
  }
}
