/*
 * The constructor maps the inflated tree into four slots: the root plus three views with ids. It
 * hands slots 1 to 3 to the superclass fields and marks the binding dirty. setGameCommodity stores
 * the item bean, while executeBindings writes nothing to the views and only clears the dirty flag.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views of gj_res_mine_center_skill_child_item by id; the layout binds no expressions.
 */
public class GjResMineCenterSkillChildItemBindingImpl extends GjResMineCenterSkillChildItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id's number is its index in the bindings array that the constructor casts from, and
    // slot 0 is the root; changing an index here means changing the matching cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.telroren.pimenton.oldmine.R.id.imageView, 1);
    sViewsWithIds.put(com.telroren.pimenton.oldmine.R.id.nameText, 2);
    sViewsWithIds.put(com.telroren.pimenton.oldmine.R.id.tagText, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public GjResMineCenterSkillChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: the root at 0, then imageView, nameText and tagText at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GjResMineCenterSkillChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's own tag after mapping; setRootTag then ties this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single dirty bit covers the whole binding, as the layout has no expressions that would
      // need bits of their own.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.item is routed to a setter. Any other id is ignored, yet the method still returns
    // true.
    if (com.telroren.pimenton.oldmine.BR.item == variableId) {
      setGameCommodity((com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse.GameCommodityBean) variable);
    }
    return true;
  }

  @Override
  public void setGameCommodity(@Nullable com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse.GameCommodityBean gameCommodity) {
    // Stores the bean only; it neither raises a dirty bit nor requests a rebind, so setting it
    // changes no view.
    this.gameCommodity = gameCommodity;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones; the constructor's invalidateAll narrows it to 1, and executeBindings
   * clears it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
