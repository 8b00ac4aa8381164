/*
 * Maps the message settings layout's root LinearLayout and two id'd rows into a three-slot array
 * and passes the rows to the base constructor. It then marks the binding dirty. No expressions are
 * bound, so a rebind just clears the flag that hasPendingBindings checks, under the same lock
 * invalidateAll writes it.
 */
package com.telroren.pimenton.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.main.R;

/**
 * Binding for gj_res_main_act_mesg_set with no bound expressions: setVariable accepts the page's
 * view model and executeBindings only clears the dirty flag.
 */
public class GjResMainActMesgSetBindingImpl extends GjResMainActMesgSetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so these two give the size 3 passed to mapBindings.
    sViewsWithIds.put(R.id.msg_notify_item, 1);
    sViewsWithIds.put(R.id.disturb_item, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public GjResMainActMesgSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GjResMainActMesgSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes disturbItem first, so slot 2 (disturb_item) goes before slot 1
    // (msg_notify_item).
    super(bindingComponent, root, 0
        , (com.telroren.pimenton.ui.widgets.TelrorenSettingsListItem) bindings[2]
        , (com.telroren.pimenton.ui.widgets.TelrorenSettingsListItem) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag attaches this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields (the count is 0), so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Replaced by 0x1 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
