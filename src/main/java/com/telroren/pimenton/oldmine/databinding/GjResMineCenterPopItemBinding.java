/*
 * Declares the binding for one row of the pop list. It exposes a String label and an Integer
 * position as bindable variables plus three view references, and the implementation class supplies
 * the setters that push these values onto nameText and line. Static inflate and bind methods
 * resolve the layout through the data binding runtime.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldmine.R;

public abstract class GjResMineCenterPopItemBinding extends ViewDataBinding {
  /**
   * Row text. It is set through setItem so that the implementation can mark it dirty.
   */
  @Bindable
  protected String item;

  /**
   * Row index. The implementation treats null like 0 when deciding whether the line is visible.
   */
  @Bindable
  protected Integer position;

  /**
   * Final view references, filled in by the subclass constructor from its mapped slots.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameText;

  protected GjResMineCenterPopItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgView, View line, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.line = line;
    this.nameText = nameText;
  }

  /**
   * Abstract so the implementation can set a dirty bit and request a rebind alongside storing the
   * value. Writing the protected field directly would skip both steps.
   */
  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return item;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @NonNull
  public static GjResMineCenterPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResMineCenterPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout id selects the implementation class that the runtime creates.
    return (GjResMineCenterPopItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_center_pop_item, null, false, bindingComponent);
  }

  @NonNull
  public static GjResMineCenterPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResMineCenterPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (GjResMineCenterPopItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_center_pop_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from gj_res_mine_center_pop_item.
   */
  public static GjResMineCenterPopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResMineCenterPopItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GjResMineCenterPopItemBinding)bind(bindingComponent, view, R.layout.gj_res_mine_center_pop_item);
  }
}
