/*
 * The ids tabLayout and viewPager map to slots 1 and 2, and the constructor casts them into the
 * superclass fields; the LinearLayout root is slot 0. The layout binds no data, so the only state
 * is one dirty flag, raised by invalidateAll and cleared by executeBindings.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the views of gj_res_mine_center_view_pager_fragment by id; the layout binds no expressions.
 */
public class GjResMineCenterViewPagerFragmentBindingImpl extends GjResMineCenterViewPagerFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These indexes are what the constructor casts: tabLayout must stay 1 and viewPager must stay
    // 2.
    sViewsWithIds.put(com.telroren.pimenton.oldmine.R.id.tabLayout, 1);
    sViewsWithIds.put(com.telroren.pimenton.oldmine.R.id.viewPager, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public GjResMineCenterViewPagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root and the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GjResMineCenterViewPagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is accepted and ignored.
    return true;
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
   * Stays all ones until invalidateAll sets it to 1; 0 means nothing is pending.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
