/*
 * Holds the six views of gj_res_fragment_bind_3rd_account: two row containers, two nick name
 * labels, a back label and a title. Static inflate methods create the layout, and static bind
 * methods wrap an already inflated view. Both go through ViewDataBinding with the layout's
 * resource id, and the overloads without a component use DataBindingUtil's default one. The fields
 * are final and set once by the subclass constructor, so they always point at the views of the
 * hierarchy the binding was made for.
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
 * View binding for gj_res_fragment_bind_3rd_account: the WeChat and QQ rows with their nick names,
 * back and title.
 */
public abstract class GjResFragmentBind3rdAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llQqBind;

  @NonNull
  public final LinearLayout llWxBind;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvQqNick;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWxNick;

  /**
   * The parameter order differs from the layout's id order. The subclass maps each array slot to
   * the matching parameter, so reordering the parameters here means reordering its casts. Mixing
   * up same-typed TextViews would compile and run but bind the wrong view.
   */
  protected GjResFragmentBind3rdAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llQqBind,
      LinearLayout llWxBind,
      TextView tvBack,
      TextView tvQqNick,
      TextView tvTitle,
      TextView tvWxNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llQqBind = llQqBind;
    this.llWxBind = llWxBind;
    this.tvBack = tvBack;
    this.tvQqNick = tvQqNick;
    this.tvTitle = tvTitle;
    this.tvWxNick = tvWxNick;
  }

  @NonNull
  public static GjResFragmentBind3rdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResFragmentBind3rdAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResFragmentBind3rdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout parameters, and with attachToRoot true it becomes
    // the parent.
    return ViewDataBinding.<GjResFragmentBind3rdAccountBinding>inflateInternal(inflater, R.layout.gj_res_fragment_bind_3rd_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GjResFragmentBind3rdAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GjResFragmentBind3rdAccountBinding>inflateInternal(inflater, R.layout.gj_res_fragment_bind_3rd_account, null, false, component);
  }

  public static GjResFragmentBind3rdAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResFragmentBind3rdAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from gj_res_fragment_bind_3rd_account.
    return (GjResFragmentBind3rdAccountBinding)bind(component, view, R.layout.gj_res_fragment_bind_3rd_account);
  }
}
