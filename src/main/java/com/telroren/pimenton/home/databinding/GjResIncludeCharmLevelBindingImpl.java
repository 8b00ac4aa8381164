/*
 * Maps the charm badge's icon and text into slots 1 and 2, with the root row at slot 0, in one
 * mapBindings walk. The badge has no variables, so its only state is the dirty flag. When it is
 * included in the mine tab layout, that parent reads this flag through hasPendingBindings and
 * clears it by running executeBindingsOn on it.
 */
package com.telroren.pimenton.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.R;

public class GjResIncludeCharmLevelBindingImpl extends GjResIncludeCharmLevelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The root (index 0) is layout_charm_level itself.
    sViewsWithIds.put(R.id.iv_charm_level, 1);
    sViewsWithIds.put(R.id.tv_charm_level, 2);
  }

  public GjResIncludeCharmLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root row plus the icon and the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  /**
   * The base takes the icon first, then the root, then the text, so the casts read slots 1, 0, 2.
   */
  private GjResIncludeCharmLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.telroren.pimenton.resource.ui.StrokeTextView) bindings[2]
        );
    // Clears the root's layout tag so that setRootTag can store this binding on the root.
    this.layoutCharmLevel.setTag(null);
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
        // The flag is read under the lock that invalidateAll and executeBindings also take.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, since the badge has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all the rebind does, which lets a parent's pending check settle to
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
