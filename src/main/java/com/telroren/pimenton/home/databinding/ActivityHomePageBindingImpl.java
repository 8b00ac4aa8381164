/*
 * Fills the home page binding from an inflated view tree. The static id table maps each view id to
 * a slot, mapBindings walks the tree once and fills an array of seven views, and the private
 * constructor hands those slots to the base class. The layout declares no variables or
 * expressions, so the dirty flag is the only state. invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock.
 */
package com.telroren.pimenton.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.R;

/**
 * Binding for activity_home_page with no variables. setVariable always returns true, and
 * executeBindings only clears the dirty flag.
 */
public class ActivityHomePageBindingImpl extends ActivityHomePageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is the index in the bindings array that receives the view with that id; index 0
    // is the root.
    sViewsWithIds.put(R.id.container_home_main, 1);
    sViewsWithIds.put(R.id.ll_home_tab_bar, 2);
    sViewsWithIds.put(R.id.tv_tab_home, 3);
    sViewsWithIds.put(R.id.tv_tab_party, 4);
    sViewsWithIds.put(R.id.tv_tab_message, 5);
    sViewsWithIds.put(R.id.tv_tab_mine, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 7 covers the root plus the six views that have ids, indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * The slot order must match the id table. Message is slot 5 and party is slot 4, but the base
   * constructor takes message, then mine, then party, so the casts are not in index order.
   */
  private ActivityHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root carries a tag from the layout. Clearing it and then calling setRootTag leaves the
    // binding itself reachable from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first rebind runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is assigned rather than or-ed because 0x1 is the only bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the same lock the writers use, so a flag set on another thread is
      // seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable exists, so every id is accepted and ignored, and callers get true whatever they
    // pass.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag. No view changes, since the layout has no expressions.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
