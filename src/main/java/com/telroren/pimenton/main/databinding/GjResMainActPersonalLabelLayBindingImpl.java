/*
 * Maps the interest-labels layout into a five-slot array: the root, plus four id'd views in slots
 * 1 to 4. The four views go to the base constructor. The root itself is not kept; its plain tag is
 * cleared and setRootTag attaches the binding. A rebind only clears the dirty flag set by
 * invalidateAll.
 */
package com.telroren.pimenton.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telroren.pimenton.main.R;

/**
 * Binding for gj_res_main_act_personal_label_lay with no bound expressions.
 */
public class GjResMainActPersonalLabelLayBindingImpl extends GjResMainActPersonalLabelLayBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 follow the base constructor's order (ivBack, labelScrollView, tvDone, tvSkip),
    // so the super call below reads them in slot order.
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.labelScrollView, 2);
    sViewsWithIds.put(R.id.tvDone, 3);
    sViewsWithIds.put(R.id.tvSkip, 4);
  }

  public GjResMainActPersonalLabelLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 is the root slot plus the four id'd views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private GjResMainActPersonalLabelLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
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
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing.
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
   * Replaced by 0x1 when the constructor calls invalidateAll.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
