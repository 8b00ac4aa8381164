/*
 * Abstract binding for an item layout that shows up to five interest names. It holds typed
 * references to five text views and four plain views, plus three bindable variables: the interest
 * list, a position and a MineCenterViewModel. Callers create it with inflate or bind, which defer
 * to ViewDataBinding and return the generated subclass. That subclass assigns the view fields
 * through the constructor and implements the three setters. The getters here only read the
 * protected fields, and how each variable reaches the views is decided entirely by the subclass.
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

import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse;
import com.telroren.pimenton.oldmine.R;
import com.telroren.pimenton.oldmine.viewmodel.MineCenterViewModel;

import java.util.List;

public abstract class GjResMineCenterItemLabelLayBinding extends ViewDataBinding {
  /**
   * labelName0 to labelName4 each show the name of one entry of interests, by list index 0 to 4.
   */
  @NonNull
  public final TextView labelName0;

  @NonNull
  public final TextView labelName1;

  @NonNull
  public final TextView labelName2;

  @NonNull
  public final TextView labelName3;

  @NonNull
  public final TextView labelName4;

  /**
   * Four plain views, one fewer than the labels. The subclass ties each one's visibility to the
   * label that follows it.
   */
  @NonNull
  public final View labelView0;

  @NonNull
  public final View labelView1;

  @NonNull
  public final View labelView2;

  @NonNull
  public final View labelView3;

  /**
   * Written only through the subclass's setInterests, which also schedules a rebind. Entries past
   * index 4 are never shown.
   */
  @Bindable
  protected List<PersonnalInfoResponse.InterestBean> interests;

  /**
   * Boxed, so null can mean that no position was given.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected MineCenterViewModel viewModel;

  /**
   * The parameter names differ from the field names. The order is five text views and then four
   * views, which must match the order the subclass reads from its bindings array. Since the
   * parameters share types, a swapped order would still compile.
   */
  protected GjResMineCenterItemLabelLayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLabelName0, TextView tvLabelName1, TextView tvLabelName2,
      TextView tvLabelName3, TextView tvLabelName4, View viewLabel0, View viewLabel1, View viewLabel2,
      View viewLabel3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelName0 = tvLabelName0;
    this.labelName1 = tvLabelName1;
    this.labelName2 = tvLabelName2;
    this.labelName3 = tvLabelName3;
    this.labelName4 = tvLabelName4;
    this.labelView0 = viewLabel0;
    this.labelView1 = viewLabel1;
    this.labelView2 = viewLabel2;
    this.labelView3 = viewLabel3;
  }

  @NonNull
  public static GjResMineCenterItemLabelLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResMineCenterItemLabelLayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (GjResMineCenterItemLabelLayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.gj_res_mine_center_item_label_lay, null, false, component);
  }

  @NonNull
  public static GjResMineCenterItemLabelLayBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResMineCenterItemLabelLayBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    return (GjResMineCenterItemLabelLayBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.gj_res_mine_center_item_label_lay, root, attachToRoot, component);
  }

  public static GjResMineCenterItemLabelLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResMineCenterItemLabelLayBinding bind(@NonNull View view, @Nullable Object component) {
    return (GjResMineCenterItemLabelLayBinding) ViewDataBinding.bind(component, view,
        R.layout.gj_res_mine_center_item_label_lay);
  }

  /**
   * Implemented by the generated subclass. Its setVariable routes BR.list here, so a layout
   * variable named list fills this field.
   */
  public abstract void setInterests(@Nullable List<PersonnalInfoResponse.InterestBean> interests);

  @Nullable
  public List<PersonnalInfoResponse.InterestBean> getInterests() {
    return interests;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setViewModel(@Nullable MineCenterViewModel viewModel);

  @Nullable
  public MineCenterViewModel getViewModel() {
    return viewModel;
  }
}
