/*
 * Inflates or attaches the one-key log-in logo layout and returns its binding. The short inflate
 * and bind overloads fill in DataBindingUtil's default component and forward to the deprecated
 * overloads that take a component. Those call the ViewDataBinding runtime with this layout's
 * resource id. No views are exposed as fields.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.R;

/**
 * View binding for gj_res_layout_one_key_login_logo: the logo shown on the one-key log-in page.
 */
public abstract class GjResLayoutOneKeyLoginLogoBinding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding, and the subclass supplies the field count.
   */
  protected GjResLayoutOneKeyLoginLogoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GjResLayoutOneKeyLoginLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResLayoutOneKeyLoginLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResLayoutOneKeyLoginLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding typed to this class.
    return ViewDataBinding.<GjResLayoutOneKeyLoginLogoBinding>inflateInternal(inflater, R.layout.gj_res_layout_one_key_login_logo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GjResLayoutOneKeyLoginLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back with no parent and unattached.
    return ViewDataBinding.<GjResLayoutOneKeyLoginLogoBinding>inflateInternal(inflater, R.layout.gj_res_layout_one_key_login_logo, null, false, component);
  }

  public static GjResLayoutOneKeyLoginLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResLayoutOneKeyLoginLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast types it to this class.
    return (GjResLayoutOneKeyLoginLogoBinding)bind(component, view, R.layout.gj_res_layout_one_key_login_logo);
  }
}
