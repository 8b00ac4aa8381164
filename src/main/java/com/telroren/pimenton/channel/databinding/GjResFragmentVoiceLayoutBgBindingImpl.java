/*
 * Pulls the container and the pager out of an inflated tree in one mapBindings pass and wires them
 * into the abstract binding. The layout has no variables, so the update hooks all do nothing.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.widget.ScanScrollViewPager;

public class GjResFragmentVoiceLayoutBgBindingImpl extends GjResFragmentVoiceLayoutBgBinding {

    /**
     * Keyed by view id and valued by array slot; slots 1 and 2 feed the casts in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.room_container, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public GjResFragmentVoiceLayoutBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slots 0 to 2, with slot 0 unread by the casts; an id absent from the tree
        // yields a null field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GjResFragmentVoiceLayoutBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ScanScrollViewPager) bindings[2]);
        // Cleared before setRootTag so the binding reference stored on the root is not
        // overwritten.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
