/*
 * Concrete binding for activity_abs_bar that holds no variables and observes nothing. Its
 * constructor has mapBindings collect the root and five id'd views into a six-slot array, with
 * sViewsWithIds choosing each view's slot, and hands slots 1 to 5 to the parent's fields. A single
 * dirty bit tracks pending work: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.telroren.pimenton.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.mvvm.R;

public class ActivityAbsBarBindingImpl extends ActivityAbsBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must match the array indexes cast in the private constructor, e.g.
    // fl_container_content goes to slot 5, which becomes flContainerContent.
    sViewsWithIds.put(R.id.ll_top_tool_bar, 1);
    sViewsWithIds.put(R.id.iv_tool_back, 2);
    sViewsWithIds.put(R.id.tv_tool_title, 3);
    sViewsWithIds.put(R.id.iv_tool_right, 4);
    sViewsWithIds.put(R.id.fl_container_content, 5);
  }

  // views
  @NonNull
  private final com.telroren.pimenton.ui.immersive.ImmersiveLinearLayout mboundView0;

  public ActivityAbsBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: slot 0 for the root plus the five views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAbsBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (com.telroren.pimenton.ui.immersive.ImmersiveLinearLayout) bindings[0];
    // Slot 0 is the root itself. Its layout tag string is cleared once the binding exists, and
    // setRootTag then links this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used because there are no variables; it replaces the all-ones starting
        // value of mDirtyFlags.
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
    boolean variableSet = true;
      // Nothing is stored for any id; the method returns true regardless.
      return variableSet;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
