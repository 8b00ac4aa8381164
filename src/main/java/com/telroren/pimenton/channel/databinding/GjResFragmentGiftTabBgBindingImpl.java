/*
 * Concrete binding that finds five id'd views in one pass, casts the pager and the indicator row
 * to their widget types and passes all five to the base; with no variables or observed fields, the
 * rebind hooks do nothing.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telroren.pimenton.channel.R;

public class GjResFragmentGiftTabBgBindingImpl extends GjResFragmentGiftTabBgBinding {

    /**
     * Id to slot table for mapBindings: slots 1 to 5 must match the indexes used by the casts in
     * the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.indicatorLayout, 3);
        sViewsWithIds.put(R.id.retryLayout, 4);
        sViewsWithIds.put(R.id.emptyLayout, 5);
    }

    public GjResFragmentGiftTabBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries cover slots 0 to 5; slot 0 is not read here, and an id missing from the
        // inflated layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GjResFragmentGiftTabBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view at slot 2 is not a ViewPager or the one at slot 3 not a LinearLayout, these
        // casts throw ClassCastException during construction.
        super(bindingComponent, root, 0, (View) bindings[1], (ViewPager) bindings[2], (LinearLayout) bindings[3], (View) bindings[4], (View) bindings[5]);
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
