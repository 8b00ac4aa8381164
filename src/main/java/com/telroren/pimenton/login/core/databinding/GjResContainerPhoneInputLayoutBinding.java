/*
 * Binding type for gj_res_container_phone_input_layout, with final fields for the clear button,
 * the row around the input and the EditText. The protected constructor sets each once from views
 * the concrete class looks up. Its static methods inflate or bind the layout through
 * ViewDataBinding, defaulting the component to DataBindingUtil's default.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.R;

/**
 * View binding for gj_res_container_phone_input_layout: the phone number input and its clear
 * button.
 */
public abstract class GjResContainerPhoneInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout llPhoneInputLayout;

  /**
   * Holds the typed number; the binding keeps no copy of it, so the text must be read from this
   * view.
   */
  @NonNull
  public final EditText phoneEdit;

  /**
   * The fields are final and set only here, so a binding always points at the views of one
   * inflated layout.
   */
  protected GjResContainerPhoneInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearButton,
      LinearLayout llPhoneInputLayout,
      EditText phoneEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.llPhoneInputLayout = llPhoneInputLayout;
    this.phoneEdit = phoneEdit;
  }

  @NonNull
  public static GjResContainerPhoneInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GjResContainerPhoneInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GjResContainerPhoneInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GjResContainerPhoneInputLayoutBinding>inflateInternal(inflater, R.layout.gj_res_container_phone_input_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GjResContainerPhoneInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is not attached, and layout params declared on the layout's root are
    // dropped, as LayoutInflater does with a null root.
    return ViewDataBinding.<GjResContainerPhoneInputLayoutBinding>inflateInternal(inflater, R.layout.gj_res_container_phone_input_layout, null, false, component);
  }

  public static GjResContainerPhoneInputLayoutBinding bind(@NonNull View view) {
    // view must be the root of an inflated gj_res_container_phone_input_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResContainerPhoneInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (GjResContainerPhoneInputLayoutBinding)bind(component, view, R.layout.gj_res_container_phone_input_layout);
  }
}
