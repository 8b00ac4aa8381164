/*
 * Finds the eight PK seat views by id and hands them to the base binding, with no variables,
 * observed fields or dirty state. The public constructor builds the view array with mapBindings,
 * and the private one casts slots 1 to 8 into the base constructor and attaches the binding to the
 * root. The remaining overrides do nothing or answer false, so a rebind never has work to do.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentVoicePkBindingImpl extends FragmentVoicePkBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run 1 to 8, red before blue, matching the order of the base constructor's
        // arguments; slot 0 is not read, hence the array size of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.mic_red_1, 1);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.mic_red_2, 2);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.mic_red_3, 3);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.mic_red_4, 4);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.mic_blue_1, 5);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.mic_blue_2, 6);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.mic_blue_3, 7);
        sViewsWithIds.put(com.telroren.pimenton.channel.R.id.mic_blue_4, 8);
    }

    public FragmentVoicePkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentVoicePkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange below can always answer
        // false.
        super(bindingComponent, root, 0
                , (com.telroren.pimenton.channel.widget.seatView.GridMicSeatView) bindings[1]
                , (com.telroren.pimenton.channel.widget.seatView.GridMicSeatView) bindings[2]
                , (com.telroren.pimenton.channel.widget.seatView.GridMicSeatView) bindings[3]
                , (com.telroren.pimenton.channel.widget.seatView.GridMicSeatView) bindings[4]
                , (com.telroren.pimenton.channel.widget.seatView.GridMicSeatView) bindings[5]
                , (com.telroren.pimenton.channel.widget.seatView.GridMicSeatView) bindings[6]
                , (com.telroren.pimenton.channel.widget.seatView.GridMicSeatView) bindings[7]
                , (com.telroren.pimenton.channel.widget.seatView.GridMicSeatView) bindings[8]);
        root.setTag(null);
        // Unlike the couple binding, this constructor never calls invalidateAll, since there is no
        // pending state to raise.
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
