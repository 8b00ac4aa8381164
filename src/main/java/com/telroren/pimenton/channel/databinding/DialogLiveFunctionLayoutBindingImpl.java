/*
 * Looks up the function panel's views through mapBindings and keeps one dirty-flag word so the
 * standard rebind cycle runs once after construction. The constructor calls invalidateAll, which
 * sets the flag and schedules a rebind. executeBindings later clears the flag, and
 * hasPendingBindings reads it; all three do so under this object's lock. No expression is bound,
 * so a rebind changes no view.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of dialog_live_function_layout: its views are found by id; it has no variables or observed fields.
 */
public class DialogLiveFunctionLayoutBindingImpl extends DialogLiveFunctionLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets a null include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.ll_function_banners, 1);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.ll_function_settings, 2);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.sw_boss_seat, 3);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.sw_pk_enable, 4);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.sw_love, 5);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.sw_hat, 6);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_hat_settle, 7);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from field initialisation until the
     * first executeBindings. invalidateAll narrows it to bit 0x1 before then.
     */
    private long mDirtyFlags = -1L;

    public DialogLiveFunctionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogLiveFunctionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        root.setTag(null);
        setRootTag(root);
        // Trace: the flags go from -1 to 1 here and requestRebind schedules the pass.
        // executeBindings then sets them to 0, after which hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, though it stores nothing and marks nothing dirty. The other
        // bindings in this package return false here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work done. The lock keeps this write from
            // interleaving with invalidateAll on another thread.
            mDirtyFlags = 0;
        }
    }
}
