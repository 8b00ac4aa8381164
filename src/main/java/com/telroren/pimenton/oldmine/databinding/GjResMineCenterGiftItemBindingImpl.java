/*
 * Binds the gift item layout and applies fixed corner radii to three of its views. mapBindings
 * fills six slots: root at 0, tagView, recyclerView and sendGift at 1 to 3 from their binding
 * tags, and titleText and promptText at 4 and 5 by id. The constructor's invalidateAll sets bit 1
 * and schedules executeBindings, which clears the flags under the lock and applies radii 8, 14 and
 * 2. No variables or observed fields exist, so only invalidateAll triggers that work.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.oldmine.R;
import com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt;

public class GjResMineCenterGiftItemBindingImpl extends GjResMineCenterGiftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.promptText, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public GjResMineCenterGiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing together under the lock keeps an invalidateAll that lands mid-rebind
        // from being lost; it sets bit 1 again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            DetailBindingAdaptersKt.setCornerRadius(recyclerView, 8);
            DetailBindingAdaptersKt.setCornerRadius(sendGift, 14);
            DetailBindingAdaptersKt.setCornerRadius(tagView, 2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    private GjResMineCenterGiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: promptText is slot 5,
        // titleText slot 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only views carrying binding tags are cleared; titleText and promptText were found by id.
        this.recyclerView.setTag(null);
        this.sendGift.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
