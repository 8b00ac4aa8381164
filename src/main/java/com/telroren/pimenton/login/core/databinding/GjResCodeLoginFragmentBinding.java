/*
 * Binding type for gj_res_code_login_fragment, with one final field per view that has an id. It
 * also holds layoutProtocol, the binding of the included agreement layout. The protected
 * constructor sets the fields once; the concrete class calls it with the views already looked up.
 * The static inflate and bind methods pass the layout id to ViewDataBinding and return what it
 * builds for that id.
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

/**
 * View binding for gj_res_code_login_fragment: phone and code inputs, the log-in button, the
 * no-code help link and the agreement row.
 */
public abstract class GjResCodeLoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSubmit;

  /**
   * The view inside which the agreement layout is included.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPhoneCode;

  /**
   * A binding of its own; rebinding, pending state and the lifecycle owner reach it through the
   * parent.
   */
  @NonNull
  public final GjResLayoutLoginProtocolBinding layoutProtocol;

  @NonNull
  public final TextView tvNoRecCode;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the concrete
   * class passes 0.
   */
  protected GjResCodeLoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSubmit,
      LinearLayout layoutContent,
      LinearLayout layoutPhoneCode,
      GjResLayoutLoginProtocolBinding layoutProtocol,
      TextView tvNoRecCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.layoutContent = layoutContent;
    this.layoutPhoneCode = layoutPhoneCode;
    this.layoutProtocol = layoutProtocol;
    this.tvNoRecCode = tvNoRecCode;
  }

  @NonNull
  public static GjResCodeLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResCodeLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResCodeLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, adding the view to root only when attachToRoot
    // is true.
    return ViewDataBinding.<GjResCodeLoginFragmentBinding>inflateInternal(inflater, R.layout.gj_res_code_login_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GjResCodeLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GjResCodeLoginFragmentBinding>inflateInternal(inflater, R.layout.gj_res_code_login_fragment, null, false, component);
  }

  /**
   * view must be the root of an inflated gj_res_code_login_fragment.
   */
  public static GjResCodeLoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResCodeLoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GjResCodeLoginFragmentBinding)bind(component, view, R.layout.gj_res_code_login_fragment);
  }
}
