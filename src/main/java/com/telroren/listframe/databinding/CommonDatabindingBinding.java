/*
 * Typed data binding for the common_databinding layout, holding six nullable String variables
 * text1 to text6, with getters here and setters left to the subclass. The static helpers bind an
 * inflated view or inflate the layout, and the short forms pass DataBindingUtil's default
 * component to the deprecated forms.
 */
package com.telroren.listframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.listframe.R;

public abstract class CommonDatabindingBinding extends ViewDataBinding {
  /**
   * The Bindable annotation gives each of the six text fields a BR id, which the subclass's
   * setVariable uses to route generic sets to the matching setter.
   */
  @Bindable
  protected String text1;
  
  @Bindable
  protected String text2;
  
  @Bindable
  protected String text3;
  
  @Bindable
  protected String text4;
  
  @Bindable
  protected String text5;
  
  @Bindable
  protected String text6;
  
  /**
   * CommonDatabindingBindingImpl passes 0 here, so no observable fields are tracked.
   */
  protected CommonDatabindingBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }
  
  public static CommonDatabindingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static CommonDatabindingBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from common_databinding, since the binding is resolved by
    // that layout id before the cast.
    return (CommonDatabindingBinding)ViewDataBinding.bind(component, view, R.layout.common_databinding);
  }
  
  @NonNull
  public static CommonDatabindingBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static CommonDatabindingBinding inflateViewWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  @Deprecated
  public static CommonDatabindingBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonDatabindingBinding)ViewDataBinding.<CommonDatabindingBinding>inflateInternal(inflater, R.layout.common_databinding, root, attachToRoot, component);
  }
  
  @NonNull
  @Deprecated
  public static CommonDatabindingBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with null parent and attachToRoot false, so the caller attaches the
    // returned root.
    return (CommonDatabindingBinding)ViewDataBinding.<CommonDatabindingBinding>inflateInternal(inflater, R.layout.common_databinding, null, false, component);
  }
  
  @Nullable
  public String getText5() {
    // Each getter returns what its setter last stored, or null before any set.
    return this.text5;
  }
  
  @Nullable
  public String getText6() {
    return this.text6;
  }
  
  @Nullable
  public String getText3() {
    return this.text3;
  }
  
  @Nullable
  public String getText1() {
    return this.text1;
  }
  
  @Nullable
  public String getText2() {
    return this.text2;
  }
  
  @Nullable
  public String getText4() {
    return this.text4;
  }
  
  /**
   * In CommonDatabindingBindingImpl each setter only stores the value in the matching field.
   */
  public abstract void setText2(@Nullable String text);
  
  public abstract void setText4(@Nullable String text);
  
  public abstract void setText5(@Nullable String text);
  
  public abstract void setText6(@Nullable String text);
  
  public abstract void setText3(@Nullable String text);
  
  public abstract void setText1(@Nullable String text);
}
