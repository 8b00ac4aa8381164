/*
 * Concrete binding for the broadcast banner: a static map gives banner_root slot 1 and
 * tv_banner_text slot 2, mapBindings fills a three-slot array from the inflated tree, and the
 * private constructor casts those two slots into the typed fields. Nothing is bound or observed,
 * so rebinding hooks are empty.
 */
package com.telroren.pimenton.channel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import com.telroren.pimenton.ui.widgets.AsyncSpanTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telroren.pimenton.channel.R;

public class GjResContainerSpanTextBannerLayoutBindingImpl extends GjResContainerSpanTextBannerLayoutBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.banner_root, 1);
        // Indexes follow the order the views are mapped in, starting at 1 because index 0 is the
        // root's.
        sViewsWithIds.put(R.id.tv_banner_text, 2);
    }

    public GjResContainerSpanTextBannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3 gives slot 0 to the root, slot 1 to banner_root and slot 2 to tv_banner_text;
        // an id absent from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private GjResContainerSpanTextBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts require banner_root to be a FrameLayout and tv_banner_text an
        // AsyncSpanTextView, or subclasses of them.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (AsyncSpanTextView) bindings[2]);
        root.setTag(null);
        // The root's tag ends up holding this binding, replacing the layout tag read during
        // mapping.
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
