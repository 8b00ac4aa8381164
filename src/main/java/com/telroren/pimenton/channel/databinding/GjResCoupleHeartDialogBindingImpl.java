/*
 * Binds the couple game dialog: mapBindings fills a two-slot array with the root at index 0 and
 * btn_finish_game at index 1, and the private constructor hands index 1 up as btnFinishGame. A
 * single dirty flag drives rebinding: the constructor marks everything dirty and requests a
 * rebind, executeBindings clears the flag, and hasPendingBindings reports whether that clearing is
 * still due.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of gj_res_couple_heart_dialog: its views are found by id; it has no variables or observed fields.
 */
public class GjResCoupleHeartDialogBindingImpl extends GjResCoupleHeartDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 1 is used because index 0 belongs to the root.
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.btn_finish_game, 1);
    }

    /**
     * Starts with every bit set, so the binding counts as dirty even before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public GjResCoupleHeartDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 2: slot 0 for the root, slot 1 for btn_finish_game; a tree without that id leaves
        // slot 1 null.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GjResCoupleHeartDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        root.setTag(null);
        setRootTag(root);
        // Must run after the superclass constructor and setRootTag, because requestRebind needs
        // the root and this binding already attached to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0, the one flag this binding uses; the lock keeps the write from
            // racing with executeBindings clearing it.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings answers true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so the initial -1L and the later 0x1L both mean pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into views, so running the bindings only clears the flag,
            // under the same lock as invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
