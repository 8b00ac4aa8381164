/*
 * Binds the grade item layout and rounds the corners of tagView. Four slots are filled: root at 0,
 * tagView at 1 from its binding tag, titleText at 2 and levelRecycler at 3 by id. invalidateAll,
 * which the constructor calls, sets bit 1 and schedules a rebind; executeBindings takes and clears
 * the flags under the lock and applies radius 2 when that bit was set. The layout has no
 * variables, so setVariable and onFieldChange do nothing.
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

public class GjResMineCenterGradeItemBindingImpl extends GjResMineCenterGradeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.levelRecycler, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * All bits set at start; the constructor's invalidateAll narrows this to bit 1, the only bit
     * executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public GjResMineCenterGradeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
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

    /**
     * Any id is ignored and still reported as set, so callers get no signal of an unknown
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    private GjResMineCenterGradeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With a local field count of 0 nothing is observed, so no field change can mark the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
