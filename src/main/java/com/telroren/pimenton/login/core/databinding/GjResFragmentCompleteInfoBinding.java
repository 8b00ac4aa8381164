/*
 * Exposes eight views of gj_res_fragment_complete_info as final fields: a nick name input, two
 * selectable groups each with an image and a label, and a submit button. The inflate methods build
 * the layout by resource id, and the bind methods wrap a view already built from it. Both go
 * through ViewDataBinding, and the forms without a component use DataBindingUtil's default one.
 * The subclass supplies the views once in its constructor.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.R;

/**
 * View binding for gj_res_fragment_complete_info: nick name input, the boy and girl choices and
 * the submit button.
 */
public abstract class GjResFragmentCompleteInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSubmit;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivBoy;

  @NonNull
  public final ImageView ivGirl;

  @NonNull
  public final LinearLayout llBoySelect;

  @NonNull
  public final LinearLayout llGirlSelect;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  /**
   * Parameter order is btSubmit, etNickName, ivBoy, ivGirl, llBoySelect, llGirlSelect, tvBoy,
   * tvGirl. Many share a type, so passing two of them swapped would compile and run but fill the
   * wrong fields.
   */
  protected GjResFragmentCompleteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSubmit,
      EditText etNickName,
      ImageView ivBoy,
      ImageView ivGirl,
      LinearLayout llBoySelect,
      LinearLayout llGirlSelect,
      TextView tvBoy,
      TextView tvGirl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.etNickName = etNickName;
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.llBoySelect = llBoySelect;
    this.llGirlSelect = llGirlSelect;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
  }

  @NonNull
  public static GjResFragmentCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResFragmentCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated view is detached; the caller adds getRoot to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResFragmentCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides layout parameters, and with attachToRoot true it becomes
    // the parent.
    return ViewDataBinding.<GjResFragmentCompleteInfoBinding>inflateInternal(inflater, R.layout.gj_res_fragment_complete_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GjResFragmentCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GjResFragmentCompleteInfoBinding>inflateInternal(inflater, R.layout.gj_res_fragment_complete_info, null, false, component);
  }

  public static GjResFragmentCompleteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResFragmentCompleteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from gj_res_fragment_complete_info.
    return (GjResFragmentCompleteInfoBinding)bind(component, view, R.layout.gj_res_fragment_complete_info);
  }
}
