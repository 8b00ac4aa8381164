/*
 * Builds the winner dialog binding from the array that mapBindings fills. Five ids map to slots 1
 * to 5, and the background is read from slot 0, the slot kept for the layout's root. The layout
 * binds no data, so all rebinding methods do nothing.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DialogVoiPkWinnerBindingImpl extends DialogVoiPkWinnerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id here maps to winnerBackground. That field comes from slot 0 instead, which holds
        // the root itself, so the root must be the LinearLayout the cast expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.success_avatar, 1);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.success_user_name, 2);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.best_team_title, 3);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.best_avatar, 4);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.best_user_name, 5);
    }

    public DialogVoiPkWinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size, 6, covers the root slot 0 and slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogVoiPkWinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]);
        // Clears the plain tag, then ties this binding to the root.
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
