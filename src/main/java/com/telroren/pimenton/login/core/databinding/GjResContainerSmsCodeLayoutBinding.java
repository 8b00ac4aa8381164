/*
 * Holds the three views of the gj_res_container_sms_code_layout layout and gives static ways to
 * get them. The inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads inflate the layout by resource id through
 * ViewDataBinding. The bind overloads do the same for a view that is already inflated. The
 * subclass fills the final fields once in its constructor.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.R;

/**
 * View binding for gj_res_container_sms_code_layout: the SMS code input and the get-code button.
 */
public abstract class GjResContainerSmsCodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final RelativeLayout rlSmsCodeInput;

  @NonNull
  public final EditText smsCodeEdit;

  protected GjResContainerSmsCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getCodeButton,
      RelativeLayout rlSmsCodeInput,
      EditText smsCodeEdit) {
    // _localFieldCount is the number of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.getCodeButton = getCodeButton;
    this.rlSmsCodeInput = rlSmsCodeInput;
    this.smsCodeEdit = smsCodeEdit;
  }

  @NonNull
  public static GjResContainerSmsCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResContainerSmsCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root is never attached, so the caller must add it to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResContainerSmsCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters, and with attachToRoot true it becomes
    // the parent. With a null root nothing is attached.
    return ViewDataBinding.<GjResContainerSmsCodeLayoutBinding>inflateInternal(inflater, R.layout.gj_res_container_sms_code_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GjResContainerSmsCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GjResContainerSmsCodeLayoutBinding>inflateInternal(inflater, R.layout.gj_res_container_sms_code_layout, null, false, component);
  }

  public static GjResContainerSmsCodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResContainerSmsCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from gj_res_container_sms_code_layout. The returned
    // binding's fields then point at views in that hierarchy.
    return (GjResContainerSmsCodeLayoutBinding)bind(component, view, R.layout.gj_res_container_sms_code_layout);
  }
}
