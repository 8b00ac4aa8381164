/*
 * Concrete binding for base_fragment_rcv that finds the root and two child views by id and has no
 * variables to update. Its dirty flags are guarded by synchronized(this), so invalidateAll,
 * executeBindings and hasPendingBindings see the same state across threads.
 */
package com.telroren.listframe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.R;

public class BaseFragmentRcvBindingImpl extends BaseFragmentRcvBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final FrameLayout rootView;
  
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_view, 1);
    sViewsWithIds.put(R.id.content_view, 2);
  }
  
  public BaseFragmentRcvBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Three slots: the root, container_view and content_view.
    this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
  }
  
  private BaseFragmentRcvBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0, (FrameLayout)bindings[1], (RecyclerView)bindings[2]);
    this.rootView = (FrameLayout)bindings[0];
    // Clears the root's own tag before tagging the root with this binding, so the binding can
    // later be looked up from the view.
    this.rootView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a first rebind is scheduled.
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flags, so hasPendingBindings returns false until the next invalidateAll.
      this.mDirtyFlags = 0L;
    }
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
