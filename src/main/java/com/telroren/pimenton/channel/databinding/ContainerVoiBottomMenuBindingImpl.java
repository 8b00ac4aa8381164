/*
 * Builds the bottom menu binding from an inflated root. A static table maps each view id to a
 * slot, and mapBindings walks the view tree to fill an array using that table. The private
 * constructor then casts each slot to its field. The layout has no variables, so every rebinding
 * hook does nothing and reports nothing pending or accepted.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telroren.pimenton.channel.R;

public class ContainerVoiBottomMenuBindingImpl extends ContainerVoiBottomMenuBinding {

    /**
     * Maps each view id to a slot index. Slots start at 1 because slot 0 is kept for the root.
     * Each slot must match the cast at the same index in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_send_msg, 1);
        sViewsWithIds.put(R.id.btnEmoji, 2);
        sViewsWithIds.put(R.id.btnMic, 3);
        sViewsWithIds.put(R.id.tv_mic_queue, 4);
        sViewsWithIds.put(R.id.btnMessage, 5);
        sViewsWithIds.put(R.id.unread_dot_bg, 6);
        sViewsWithIds.put(R.id.unread_dot, 7);
        sViewsWithIds.put(R.id.btnMenu, 8);
        sViewsWithIds.put(R.id.btnGift, 9);
    }

    public ContainerVoiBottomMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 10, is the highest slot (9) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ContainerVoiBottomMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[2],
                (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (View) bindings[6],
                (View) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        // Clears the root's plain tag after mapBindings has read it, then setRootTag ties this
        // binding to the root view.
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
        // Returns false for every id, since this layout declares no variables.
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
