/*
 * Binds the level item row. Its only view work is rounding the corners of the inner
 * ConstraintLayout. The CenterLevel variable is stored when set but marks no flag and requests no
 * rebind, so no view depends on it. With no observable fields, the only dirty bit is 0x2 from
 * invalidateAll, and executeBindings applies the radius when that bit is present.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldmine.R;

public class GjResMineCenterLevelItemlayBindingImpl extends GjResMineCenterLevelItemlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by view id. Slot 0, the root LinearLayout, and slot 1, the item
        // layout, are found by tag.
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvGrade, 4);
        sViewsWithIds.put(R.id.iv_lock_wealth, 5);
        sViewsWithIds.put(R.id.tv_lock_wealth, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GjResMineCenterLevelItemlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GjResMineCenterLevelItemlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing in this binding is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.levelItemLayout.setTag(null);
        // The root is kept here because the abstract class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests.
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
        // item is the only variable id accepted; every other id returns false.
        if (com.telroren.pimenton.oldmine.BR.item == variableId) {
            setCenterLevel((com.telroren.pimenton.oldbean.httpresbean.CenterLevelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCenterLevel(@Nullable com.telroren.pimenton.oldbean.httpresbean.CenterLevelBean CenterLevel) {
        // Stores the value without setting a dirty bit, so setting it causes no rebind.
        this.mCenterLevel = CenterLevel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no observables are registered, so any callback returns false and causes no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // A radius of 8 is applied only when a full invalidation is pending.
            com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.setCornerRadius(this.levelItemLayout, 8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
