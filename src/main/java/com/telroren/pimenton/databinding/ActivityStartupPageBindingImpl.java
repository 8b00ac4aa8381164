/*
 * Concrete startup page binding, which declares no variables. The constructor finds the root and
 * the two id'd views in one pass. Since nothing is bound, executeBindings only clears the dirty
 * flag that invalidateAll set. Every access to the flag word goes through this object's lock, so a
 * rebind request and a rebind can come from different threads.
 */
package com.telroren.pimenton.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.R;

/**
 * Binding for activity_startup_page with no variables: index 0 is the root, 1 the ad image and 2
 * the countdown button.
 */
public class ActivityStartupPageBindingImpl extends ActivityStartupPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills, with slot 0 left for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.start_ad, 1);
    sViewsWithIds.put(R.id.time_but, 2);
  }

  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityStartupPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: the root plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityStartupPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The root's layout tag has already served to pick this class. It is cleared, and setRootTag
    // stores this binding on the root so a later bind on the same view finds it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the single flag dirty and requests a rebind, so executeBindings runs once before the
    // first frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, because there are no variables or observables to track.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings write it with.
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
    // No observable fields are registered (local count 0), so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, so the binding counts as pending until executeBindings clears it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
