/*
 * Concrete binding that finds four views by id in the inflated tree, casts them to their field
 * types and hands them to the base; it has no variables or observed fields, so the rebind hooks do
 * nothing.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class GjResDialogRoomTemplateBindingImpl extends GjResDialogRoomTemplateBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots run 1 to 4 and must
     * match the indexes cast in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.rcv_major_template, 1);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.rcv_secondary_template, 2);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_secondary_title, 3);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_submit, 4);
    }

    public GjResDialogRoomTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 5 covers slots 0 to 4; slot 0 is not read here, and an id absent from the
        // inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private GjResDialogRoomTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose real class is not RecyclerView or TextView at these slots makes the cast
        // throw ClassCastException during construction.
        super(bindingComponent, root, 0,
                (androidx.recyclerview.widget.RecyclerView) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4]);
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
