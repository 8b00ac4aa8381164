/*
 * Concrete binding for the image screen. It locates the five views of the layout and keeps a
 * single dirty bit. On the first pass, or after invalidateAll, it passes topLine to
 * DetailBindingAdaptersKt.bindTopLine with a null second argument. No variable or observed field
 * sets that bit, so it is the only trigger for work in executeBindings.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.telroren.pimenton.oldmine.R;
import com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt;

public class GjResMineCenterImageActivityBindingImpl extends GjResMineCenterImageActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by resource id rather than by binding tag, each mapped to its slot in the bindings
   * array. The root (slot 0) and topLine (slot 1) are absent because they carry binding tags
   * instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.photoView, 2);
    sViewsWithIds.put(R.id.bottomLine, 3);
    sViewsWithIds.put(R.id.backBut, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts as all ones, so the binding counts as pending until the constructor's invalidateAll
   * sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public GjResMineCenterImageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the size of the bindings array: the root plus four views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GjResMineCenterImageActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (View) bindings[3]
        , (PhotoView) bindings[2]
        , (Guideline) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to find these views, leaving the view tags free for
    // other uses.
    this.mboundView0.setTag(null);
    this.topLine.setTag(null);
    setRootTag(root);
    // Schedules the first executeBindings, which is the pass that applies bindTopLine.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the same lock as invalidateAll. An invalidate that arrives
    // during this pass therefore sets a fresh bit and gets a pass of its own.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      DetailBindingAdaptersKt.bindTopLine(topLine, null);
    }
  }
}
