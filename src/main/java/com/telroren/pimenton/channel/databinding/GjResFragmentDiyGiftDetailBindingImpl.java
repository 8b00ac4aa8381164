/*
 * Concrete binding that resolves the sixteen id'd views of its layout in one tree walk, casts each
 * to its field type and passes them to the base in a fixed order. With no variables and zero
 * observed fields, invalidation and rebinding are no-ops.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.channel.R;

public class GjResFragmentDiyGiftDetailBindingImpl extends GjResFragmentDiyGiftDetailBinding {

    /**
     * Id to slot table read by mapBindings; slot numbers 1 to 16 follow the base constructor's
     * parameter order, so adding a view means taking the next slot, raising the array size by one
     * and inserting the cast at the same position.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pb_diy_level, 1);
        sViewsWithIds.put(R.id.rv_diy_gifts, 2);
        sViewsWithIds.put(R.id.tv_diy_level, 3);
        sViewsWithIds.put(R.id.tv_diy_level_message, 4);
        sViewsWithIds.put(R.id.tv_diy_gift_name, 5);
        sViewsWithIds.put(R.id.tv_diy_words, 6);
        sViewsWithIds.put(R.id.tv_diy_price, 7);
        sViewsWithIds.put(R.id.ll_diy_words, 8);
        sViewsWithIds.put(R.id.tv_diy_send, 9);
        sViewsWithIds.put(R.id.fl_diy_combo, 10);
        sViewsWithIds.put(R.id.iv_diy_gift_icon, 11);
        sViewsWithIds.put(R.id.iv_diy_words_arrow, 12);
        sViewsWithIds.put(R.id.fl_diy_send, 13);
        sViewsWithIds.put(R.id.tv_diy_count, 14);
        sViewsWithIds.put(R.id.iv_diy_words_random, 15);
        sViewsWithIds.put(R.id.fl_diy_words_list, 16);
    }

    public GjResFragmentDiyGiftDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 17 holds slots 0 to 16; slot 0 is never read here. An id missing from the
        // inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private GjResFragmentDiyGiftDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view class in the layout, or construction throws
        // ClassCastException; the slots cast to View accept any view.
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (View) bindings[8], (TextView) bindings[9], (FrameLayout) bindings[10], (ImageView) bindings[11],
                (ImageView) bindings[12], (View) bindings[13], (TextView) bindings[14], (View) bindings[15],
                (View) bindings[16]);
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
