/*
 * Connects the medal wall item layout to its binding. The constructor maps the layout's views into
 * a five-slot array, hands them to the parent's fields and requests one rebind, and in that rebind
 * executeBindings rounds the corners of the list and the tag view. No variables are declared, so
 * only invalidateAll marks the binding dirty, and each later rebind reapplies the same two radii.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.oldmine.R;

public class GjResMineCenterMedalWallItemBindingImpl extends GjResMineCenterMedalWallItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();
    static {
        // Views that have only an id are placed by this table: titleText goes to slot 3 and
        // promptText to slot 4, after the tagged views in slots 0 to 2.
        sViewIds.put(R.id.titleText, 3);
        sViewIds.put(R.id.promptText, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GjResMineCenterMedalWallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the tag view, 2 the list, and 3 and 4 come from the
        // id table; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }
    private GjResMineCenterMedalWallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.tagView.setTag(null);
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
        // With no variables nothing is stored; the id is not checked, and true comes back for any
        // value.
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
            mDirtyFlags = 0;
        }

        // Bit 0x1 is set only by invalidateAll, so the radii are applied after construction and
        // again after each later full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {



                com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.setCornerRadius(this.recyclerView, 8);
                com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.setCornerRadius(this.tagView, 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
