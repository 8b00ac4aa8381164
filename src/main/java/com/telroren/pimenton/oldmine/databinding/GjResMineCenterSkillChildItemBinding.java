/*
 * Declares the binding for a skill child row. It holds one bindable
 * PersonnalInfoResponse.GameCommodityBean plus an image view and two text views, and the
 * implementation class supplies setGameCommodity and fills the views. Static inflate and bind
 * methods resolve the layout through the data binding runtime by its layout id.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse;
import com.telroren.pimenton.oldmine.R;

public abstract class GjResMineCenterSkillChildItemBinding extends ViewDataBinding {
  /**
   * The current bean for the row. The implementation writes it through setGameCommodity, and
   * getGameCommodity reads it back.
   */
  @Bindable
  protected PersonnalInfoResponse.GameCommodityBean gameCommodity;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagText;

  /**
   * The views come from the slots mapped by the implementation, and _localFieldCount reserves
   * observable field slots in the base class.
   */
  protected GjResMineCenterSkillChildItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView nameText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameText = nameText;
    this.tagText = tagText;
  }

  /**
   * Abstract so the implementation can mark the bean dirty and request a rebind. The getter
   * returns whatever the last call stored, which may be null.
   */
  public abstract void setGameCommodity(@Nullable PersonnalInfoResponse.GameCommodityBean gameCommodity);

  @Nullable
  public PersonnalInfoResponse.GameCommodityBean getGameCommodity() {
    return gameCommodity;
  }

  @NonNull
  public static GjResMineCenterSkillChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResMineCenterSkillChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return (GjResMineCenterSkillChildItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_center_skill_child_item, null, false, bindingComponent);
  }

  @NonNull
  public static GjResMineCenterSkillChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GjResMineCenterSkillChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the row is also added to root.
    return (GjResMineCenterSkillChildItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gj_res_mine_center_skill_child_item, root, attachToRoot, bindingComponent);
  }

  public static GjResMineCenterSkillChildItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResMineCenterSkillChildItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from gj_res_mine_center_skill_child_item.
    return (GjResMineCenterSkillChildItemBinding)bind(bindingComponent, view, R.layout.gj_res_mine_center_skill_child_item);
  }
}
