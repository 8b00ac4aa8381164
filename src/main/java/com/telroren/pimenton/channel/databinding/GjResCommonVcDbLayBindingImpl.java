/*
 * Finds the seven banner views by id, casts them into the base binding in a fixed order and
 * attaches the binding to the root. No variables, observed fields or dirty flags exist, so the
 * remaining overrides do nothing or answer false.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telroren.pimenton.channel.R;

public class GjResCommonVcDbLayBindingImpl extends GjResCommonVcDbLayBinding {

    /**
     * Filled once when the class loads; each id maps to its slot in the mapBindings array, slots 1
     * to 7, and slot 0 is left unread, so the array size is 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.item_layout, 1);
        sViewsWithIds.put(R.id.iv_from_icon, 2);
        sViewsWithIds.put(R.id.tv_from_name, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.iv_gift_icon, 5);
        sViewsWithIds.put(R.id.tv_gift_name, 6);
        sViewsWithIds.put(R.id.type_tag_view, 7);
    }

    public GjResCommonVcDbLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private GjResCommonVcDbLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the slot number and the base constructor's argument order; a
        // view of another class under one of these ids would fail here with a ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (View) bindings[7]);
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
