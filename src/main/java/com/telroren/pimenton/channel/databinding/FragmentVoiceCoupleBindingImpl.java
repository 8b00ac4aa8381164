/*
 * Finds nine views of the couple seat layout by id, hands them to the base binding, then runs a
 * dirty-flag cycle that binds nothing. The public constructor collects the views with mapBindings,
 * and the private one casts each slot, attaches the binding to the root and calls invalidateAll.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_voice_couple: its views are found by id; it has no variables or observed fields.
 */
public class FragmentVoiceCoupleBindingImpl extends FragmentVoiceCoupleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is not read here,
        // so the numbers run 1 to 9 and the array size passed below is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.chatroom_mp_mic_host, 1);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.couple_mic_1, 2);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.couple_mic_2, 3);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.couple_mic_3, 4);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.couple_mic_4, 5);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.couple_mic_5, 6);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.couple_mic_6, 7);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.iv_mvp_avatar, 8);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.mvp_layout, 9);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * clears it; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentVoiceCoupleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentVoiceCoupleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above: slots 1 to 7 are the seven seat views, 8 is the
        // image and 9 is the frame, while the 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView) bindings[1]
            , (com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView) bindings[2]
            , (com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView) bindings[3]
            , (com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView) bindings[4]
            , (com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView) bindings[5]
            , (com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView) bindings[6]
            , (com.telroren.pimenton.channel.widget.seatView.CoupleMicSeatView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            );
        root.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable and answers true for every id, known or not.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
