/*
 * Maps the recommend-live container's views into the binding. The id table gives cards one to five
 * slots 1 to 5, the root sits at slot 0, and mapBindings fills a six-slot array in a single walk
 * of the tree. No variables or expressions exist, so the only state is a dirty flag guarded by the
 * instance lock.
 */
package com.telroren.pimenton.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.R;

public class ContainerRecommendLiveBindingImpl extends ContainerRecommendLiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cv_entry1, 1);
    sViewsWithIds.put(R.id.cv_entry2, 2);
    sViewsWithIds.put(R.id.cv_entry3, 3);
    sViewsWithIds.put(R.id.cv_entry4, 4);
    sViewsWithIds.put(R.id.cv_entry5, 5);
  }

  public ContainerRecommendLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the root plus the five cards, which is the highest slot, 5, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * The root doubles as clFindLayout, so it needs no id entry. The casts follow slot order because
   * the table lists the cards in the same order as the constructor.
   */
  private ContainerRecommendLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[5]
        );
    // Clearing the layout tag on the root and then calling setRootTag leaves this binding as what
    // the root carries.
    this.clFindLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use, so assigning it marks the whole binding dirty.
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
    // Accepts any variable id without storing it, since no variable exists.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
