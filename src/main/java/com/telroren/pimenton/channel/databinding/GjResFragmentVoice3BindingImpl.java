/*
 * Concrete binding for the voice_3 layout. It finds its three seat views by id and sets nothing at
 * bind time. There are no variables or observed fields, so a single dirty bit is set by
 * invalidateAll and cleared by executeBindings.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GjResFragmentVoice3BindingImpl extends GjResFragmentVoice3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seat views carry no binding tag, so they are located by id: the host goes to slot 1,
        // mic 1 to slot 2 and mic 2 to slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.chatroom_mp_mic_host, 1);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.chatroom_mp_mic_1, 2);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.chatroom_mp_mic_2, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 so the binding counts as pending until the constructor calls invalidateAll,
     * which sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public GjResFragmentVoice3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: slot 0 for the root LinearLayout plus the three id-mapped seats.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private GjResFragmentVoice3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: bindings[2] (mic
        // 1), then bindings[3] (mic 2), then bindings[1] (host). Swapping them would store the
        // host view in a numbered-seat field.
        super(bindingComponent, root, 0
            , (com.telroren.pimenton.channel.widget.seatView.Num3MicSeatView) bindings[2]
            , (com.telroren.pimenton.channel.widget.seatView.Num3MicSeatView) bindings[3]
            , (com.telroren.pimenton.channel.widget.seatView.Num3MicSeatView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every notice is ignored.
        return false;
    }

    /**
     * Only resets the flag; no value is written to the seat views here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
