/*
 * Gives typed access to the check image and two link labels of gj_res_layout_login_protocol. It
 * also offers static ways to inflate or bind that layout. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the layout id
 * to ViewDataBinding and return the matching binding. Fields are final and set once by a subclass
 * constructor.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.R;

/**
 * View binding for gj_res_layout_login_protocol: the agreement check box and the links to the
 * service agreement and privacy policy.
 */
public abstract class GjResLayoutLoginProtocolBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProtocolCheck;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvService;

  /**
   * Views arrive as ivProtocolCheck, tvPrivacy, tvService, and a subclass must pass them in that
   * order. The two TextViews would swap silently if mixed up.
   */
  protected GjResLayoutLoginProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProtocolCheck,
      TextView tvPrivacy,
      TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProtocolCheck = ivProtocolCheck;
    this.tvPrivacy = tvPrivacy;
    this.tvService = tvService;
  }

  @NonNull
  public static GjResLayoutLoginProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResLayoutLoginProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResLayoutLoginProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With a null root nothing is attached.
    return ViewDataBinding.<GjResLayoutLoginProtocolBinding>inflateInternal(inflater, R.layout.gj_res_layout_login_protocol, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GjResLayoutLoginProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GjResLayoutLoginProtocolBinding>inflateInternal(inflater, R.layout.gj_res_layout_login_protocol, null, false, component);
  }

  public static GjResLayoutLoginProtocolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResLayoutLoginProtocolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from gj_res_layout_login_protocol.
    return (GjResLayoutLoginProtocolBinding)bind(component, view, R.layout.gj_res_layout_login_protocol);
  }
}
