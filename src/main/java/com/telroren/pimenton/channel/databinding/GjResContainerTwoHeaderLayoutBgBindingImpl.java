/*
 * Concrete binding for the secondary header: a static id map assigns the viewer count view to slot
 * 1, mapBindings fills a two-slot array from the inflated tree, and slot 1 becomes tvViewerCount.
 * Nothing is bound or observed, so every rebinding hook is empty.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telroren.pimenton.channel.R;

public class GjResContainerTwoHeaderLayoutBgBindingImpl extends GjResContainerTwoHeaderLayoutBgBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is used since slot 0 is reserved for the root located through its layout tag.
        sViewsWithIds.put(R.id.tv_viewer_count, 1);
    }

    public GjResContainerTwoHeaderLayoutBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With length 2, bindings[0] is the root and bindings[1] the viewer count view; if the id
        // is missing from the tree slot 1 is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private GjResContainerTwoHeaderLayoutBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the viewer count view becomes a field; the root goes up as the root argument.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        root.setTag(null);
        // setRootTag stores this binding on the root after the old tag is cleared.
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
