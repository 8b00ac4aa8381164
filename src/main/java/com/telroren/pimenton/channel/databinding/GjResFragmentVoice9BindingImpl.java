/*
 * Finds the nine seat views of an inflated view tree and hands them to the abstract binding. The
 * public constructor asks mapBindings to walk the tree once, placing each view whose id is in
 * sViewsWithIds into the array slot recorded for it. It then delegates to the private constructor,
 * which casts the slots and records this binding on the root. The layout declares no variables or
 * observables, so every update hook does nothing.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class GjResFragmentVoice9BindingImpl extends GjResFragmentVoice9Binding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.chatroom_mp_mic_host, 1);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.chatroom_mp_mic_1, 2);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.chatroom_mp_mic_2, 3);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.chatroom_mp_mic_3, 4);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.chatroom_mp_mic_4, 5);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.chatroom_mp_mic_5, 6);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.chatroom_mp_mic_6, 7);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.chatroom_mp_mic_7, 8);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.chatroom_mp_mic_8, 9);
    }

    public GjResFragmentVoice9BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slots 0 to 9, so adding a seat mapped to slot 10 would need this
        // number raised. A seat id missing from the tree leaves its slot null, and the cast then
        // passes null into the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private GjResFragmentVoice9BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.telroren.pimenton.channel.widget.seatView.GridMicSeatView) bindings[1]
                , (com.telroren.pimenton.channel.widget.seatView.GridMicSeatView) bindings[2]
                , (com.telroren.pimenton.channel.widget.seatView.GridMicSeatView) bindings[3]
                , (com.telroren.pimenton.channel.widget.seatView.GridMicSeatView) bindings[4]
                , (com.telroren.pimenton.channel.widget.seatView.GridMicSeatView) bindings[5]
                , (com.telroren.pimenton.channel.widget.seatView.GridMicSeatView) bindings[6]
                , (com.telroren.pimenton.channel.widget.seatView.GridMicSeatView) bindings[7]
                , (com.telroren.pimenton.channel.widget.seatView.GridMicSeatView) bindings[8]
                , (com.telroren.pimenton.channel.widget.seatView.GridMicSeatView) bindings[9]);
        // Clears the root's plain tag before setRootTag stores this binding on the root; clearing
        // it afterwards could erase that link when setRootTag uses the same plain tag.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever marked dirty, so executePendingBindings finds no work here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted; false tells the caller this layout has no such variable.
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
