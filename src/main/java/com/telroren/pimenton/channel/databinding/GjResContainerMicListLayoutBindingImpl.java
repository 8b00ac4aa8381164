/*
 * Concrete binding for the seat-screen holder: mapBindings walks the inflated tree into a one-slot
 * array, slot 0 is the root FrameLayout, and that object becomes flMicContent. No variables or
 * observed fields exist, so every rebinding hook is empty.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class GjResContainerMicListLayoutBindingImpl extends GjResContainerMicListLayoutBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty because no child view is looked up by id; the root alone fills the array.
        sViewsWithIds = new SparseIntArray();
    }

    public GjResContainerMicListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for an array of length 1, so the only slot is index 0, filled with the root through
        // its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private GjResContainerMicListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[0]);
        root.setTag(null);
        // Clearing the tag and then calling setRootTag replaces the layout tag used by mapBindings
        // with this binding.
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
