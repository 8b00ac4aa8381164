/*
 * Finds the list, the select-all button, the user info block and its icon and name by id, casts
 * them into the base binding and attaches the binding to the root. It has no variables or observed
 * fields, so the rebind hooks do nothing and the two query hooks answer false.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telroren.pimenton.channel.R;

public class GjResContainerGiftUserListBgBindingImpl extends GjResContainerGiftUserListBgBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids are camel-case, unlike the snake-case ids of the other layouts; slots 1 to 5
        // follow the base constructor's argument order, and slot 0 is unread, so the array size is
        // 6.
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.selectAllButton, 2);
        sViewsWithIds.put(R.id.mcInfoLayout, 3);
        sViewsWithIds.put(R.id.userIconView, 4);
        sViewsWithIds.put(R.id.userNameView, 5);
    }

    public GjResContainerGiftUserListBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GjResContainerGiftUserListBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (View) bindings[3], (ImageView) bindings[4], (TextView) bindings[5]);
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
