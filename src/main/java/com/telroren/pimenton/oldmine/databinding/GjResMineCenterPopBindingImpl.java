/*
 * Implements the pop list binding, which has no variables. It maps the root RecyclerView, clears
 * its tag and keeps a single full-rebind bit, which executeBindings clears because nothing is
 * bound to data.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class GjResMineCenterPopBindingImpl extends GjResMineCenterPopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    private long dirtyFlags = -1L;

    public GjResMineCenterPopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the RecyclerView is the root view itself. sIncludes and
        // sViewIds are null since there are no includes and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
    }

    static {
        sIncludes = null;
        sViewIds = null;
    }

    private GjResMineCenterPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit and marks a pending full rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so the value is discarded whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to views. Clearing the bit makes hasPendingBindings report
        // false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
