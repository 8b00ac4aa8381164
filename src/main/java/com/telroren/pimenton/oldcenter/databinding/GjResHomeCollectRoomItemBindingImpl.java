/*
 * Implements the room row's binding. Each change sets a bit in mDirtyFlags under the instance
 * lock: setItem sets 0x1 and invalidateAll sets 0x2. Both then request a rebind. executeBindings
 * later takes the flags and clears them under the lock, then writes the name when either bit was
 * set. The constructor maps the two views and calls invalidateAll, so the first frame already
 * shows the name, or nothing if no item was set.
 */
package com.telroren.pimenton.oldcenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telroren.pimenton.mvvm.BindingVariables;
import com.telroren.pimenton.oldbean.HomeFriendContent;

/**
 * Shows the room's name (item.roomName); a null item clears it.
 */
public class GjResHomeCollectRoomItemBindingImpl extends GjResHomeCollectRoomItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public GjResHomeCollectRoomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root expecting 2 bound views: index 0 is the root FrameLayout and index 1
    // the name TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private GjResHomeCollectRoomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A localFieldCount of 0 means no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags the layout used to mark bound views, so they hold no binding markers after
    // mapping.
    this.roomNameText.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a full first binding; mDirtyFlags starts with every bit set and is narrowed here to
    // 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only BindingVariables.ITEM is accepted; any other id returns false so the caller knows this
    // layout has no such variable.
    if (BindingVariables.ITEM == variableId) {
      // The cast throws ClassCastException if the value is not a HomeFriendContent; null passes
      // through.
      setItem((HomeFriendContent) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable HomeFriendContent item) {
    this.mItem = item;
    synchronized(this) {
      // Bit 0x1 marks the item as changed; it is OR-ed in, so a pending 0x2 from invalidateAll is
      // kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.ITEM);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock means a setItem arriving during this pass
      // sets a fresh bit and gets its own rebind.
      mDirtyFlags = 0;
    }
    HomeFriendContent item = mItem;
    // Mask 0x3 covers both the item bit and the invalidateAll bit: after setItem the flags are
    // 0x1, and 0x1 & 0x3 is non-zero, so the text is rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.roomNameText, item == null ? null : item.getRoomName());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
