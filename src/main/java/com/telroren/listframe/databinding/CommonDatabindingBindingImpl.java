/*
 * Concrete binding for common_databinding that maps only the root ConstraintLayout and keeps the
 * six text variables in the inherited fields. setVariable dispatches BR ids to the typed setters,
 * while the dirty flags, guarded by synchronized(this), are raised by invalidateAll and cleared by
 * executeBindings.
 */
package com.telroren.listframe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.listframe.BR;

public class CommonDatabindingBindingImpl extends CommonDatabindingBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  
  private long mDirtyFlags = -1L;
  
  @NonNull
  private final ConstraintLayout rootLayout;
  
  static {
    sIncludes = null;
  }
  
  public CommonDatabindingBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // With no id map, mapBindings is asked for a single slot, the root.
    this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
  }
  
  private CommonDatabindingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Clears the root tag, then tags the root with this binding so it can be found from the view;
    // invalidateAll then schedules the first rebind.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the flags; no view is written here.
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
      // Any nonzero mask makes hasPendingBindings return true until executeBindings runs.
      this.mDirtyFlags = 64L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Example: setVariable(BR.text3, "x") calls setText3("x") and returns true; an id matching
    // none of the six returns false, and a non-String value fails the cast with
    // ClassCastException.
    if (BR.text6 == variableId) {
      setText6((String)variable);
    } else if (BR.text2 == variableId) {
      setText2((String)variable);
    } else if (BR.text1 == variableId) {
      setText1((String)variable);
    } else if (BR.text3 == variableId) {
      setText3((String)variable);
    } else if (BR.text5 == variableId) {
      setText5((String)variable);
    } else {
      if (BR.text4 != variableId)
        return false; 
      setText4((String)variable);
    } 
    return true;
  }
  
  @Override
  public void setText2(@Nullable String text) {
    // Stores the value that getText2 returns.
    this.text2 = text;
  }
  
  @Override
  public void setText4(@Nullable String text) {
    this.text4 = text;
  }
  
  @Override
  public void setText5(@Nullable String text) {
    this.text5 = text;
  }
  
  @Override
  public void setText6(@Nullable String text) {
    this.text6 = text;
  }
  
  @Override
  public void setText3(@Nullable String text) {
    this.text3 = text;
  }
  
  @Override
  public void setText1(@Nullable String text) {
    this.text1 = text;
  }
}
