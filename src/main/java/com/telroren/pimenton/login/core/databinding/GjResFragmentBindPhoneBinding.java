/*
 * Gives typed access to the submit button and agreement text of gj_res_fragment_bind_phone. It
 * also offers static methods to inflate that layout or bind an inflated copy. Calls without a
 * component argument take DataBindingUtil's default component and forward to the deprecated
 * overloads, which hand the layout id to ViewDataBinding.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.R;

/**
 * View binding for gj_res_fragment_bind_phone: phone and code inputs, the submit button and the
 * agreement link.
 */
public abstract class GjResFragmentBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Only two views are fields. Any other view in the layout is reached through getRoot, not
   * through this binding.
   */
  protected GjResFragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSubmit,
      TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static GjResFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters, and with attachToRoot true it becomes
    // the parent.
    return ViewDataBinding.<GjResFragmentBindPhoneBinding>inflateInternal(inflater, R.layout.gj_res_fragment_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GjResFragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GjResFragmentBindPhoneBinding>inflateInternal(inflater, R.layout.gj_res_fragment_bind_phone, null, false, component);
  }

  public static GjResFragmentBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResFragmentBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from gj_res_fragment_bind_phone.
    return (GjResFragmentBindPhoneBinding)bind(component, view, R.layout.gj_res_fragment_bind_phone);
  }
}
