/*
 * Finds seven views of its layout by id, casts them into the base binding in slot order and
 * attaches the binding to the root. Nothing is observed or bound, so the rebind hooks do nothing
 * and setVariable and onFieldChange answer false.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telroren.pimenton.channel.R;

public class GjResCommonVcHlDtHfBindingImpl extends GjResCommonVcHlDtHfBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 follow the base constructor's arguments, with the left pair at 3 and 4 and
        // the right pair at 6 and 7; slot 0 is not read, hence an array size of 8.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.svga_view, 2);
        sViewsWithIds.put(R.id.iv_left_icon, 3);
        sViewsWithIds.put(R.id.tv_left_name, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.iv_right_icon, 6);
        sViewsWithIds.put(R.id.tv_right_name, 7);
    }

    public GjResCommonVcHlDtHfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private GjResCommonVcHlDtHfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot number and its cast disagree, left and right views are swapped without error
        // when their types match, or a ClassCastException is thrown when they differ.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (SVGAImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[7]);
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
