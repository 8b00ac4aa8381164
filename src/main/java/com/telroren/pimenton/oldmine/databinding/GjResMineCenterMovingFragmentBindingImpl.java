/*
 * Links the gj_res_mine_center_moving_fragment layout to its binding. The constructor maps six
 * views, gives five to the parent's fields, keeps the root layout itself and requests a rebind;
 * executeBindings then rounds the corners of emptyBut. There are no variables, so invalidateAll is
 * the only source of the dirty bit that drives that step.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.oldmine.R;

public class GjResMineCenterMovingFragmentBindingImpl extends GjResMineCenterMovingFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();
    static {
        // Id-only views fill slots 2 to 5. Slot 0 is the root and slot 1 is emptyBut, the tagged
        // views that are located by their tags.
        sViewIds.put(R.id.recyclerView, 2);
        sViewIds.put(R.id.emptyGroup, 3);
        sViewIds.put(R.id.emptyBg, 4);
        sViewIds.put(R.id.emptyText, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GjResMineCenterMovingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the highest slot index read below, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private GjResMineCenterMovingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Only the tagged views have their tag cleared: emptyBut here and the root layout below.
        this.emptyBut.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the single bit that executeBindings
                // checks.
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
            return variableSet;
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
            // Reading and clearing in one locked step lets an invalidation that arrives during the
            // bind set the bit again for another pass.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {



                com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.setCornerRadius(this.emptyBut, 22);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
