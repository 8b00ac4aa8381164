/*
 * Finds the container, the SVGA view and the text by id, casts them into the base binding and
 * attaches the binding to the root. With no variables or observed fields, every other override is
 * a no-op or answers false.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telroren.pimenton.channel.R;

public class GjResCommonVcDtHfBindingImpl extends GjResCommonVcDtHfBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 match the order of the base constructor's arguments; slot 0 is not read, so
        // the array size is 4.
        sViewsWithIds.put(R.id.content_view, 1);
        sViewsWithIds.put(R.id.svga_view, 2);
        sViewsWithIds.put(R.id.content_text, 3);
    }

    public GjResCommonVcDtHfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private GjResCommonVcDtHfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The svga_view slot must hold an SVGAImageView, or this cast throws.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (SVGAImageView) bindings[2], (TextView) bindings[3]);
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
