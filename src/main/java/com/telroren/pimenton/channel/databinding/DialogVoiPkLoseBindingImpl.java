/*
 * Finds the lose dialog's three text views by id through mapBindings and casts slots 1 to 3 into
 * the base constructor. It then attaches itself to the root. With no variables, the rebinding
 * methods are empty.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogVoiPkLoseBindingImpl extends DialogVoiPkLoseBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root. The ids fill slots 1 to 3 in the same order as the
        // constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pk_lose_hint, 1);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_lose_title, 2);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.tv_pk_lose_punish, 3);
    }

    public DialogVoiPkLoseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 4, is the top slot (3) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogVoiPkLoseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]);
        // Clears the tag that mapBindings read, then records this binding on the root.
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
