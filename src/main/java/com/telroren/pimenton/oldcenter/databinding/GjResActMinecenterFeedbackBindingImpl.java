/*
 * Concrete binding for the feedback screen. The constructor maps the layout's views into a 14-slot
 * array using sViewsWithIds (view id to slot), passes the slots to the parent constructor, then
 * marks everything dirty. The only binding work is executeBindings calling
 * DetailBindingAdaptersKt.bindTopLine on topLine after a full invalidation. No variables or
 * observable fields are tracked, so mDirtyFlags, read and cleared under synchronized(this), is the
 * only state.
 */
package com.telroren.pimenton.oldcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldcenter.R;
import com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt;

public class GjResActMinecenterFeedbackBindingImpl extends GjResActMinecenterFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings resolves no child bindings.
        sIncludes = null;
        // Slots 0 and 1 have no id entry: slot 0 is cast to the root ConstraintLayout and slot 1
        // to topLine in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.community_title, 2);
        sViewsWithIds.put(R.id.ivGoBack, 3);
        sViewsWithIds.put(R.id.community_textview4, 4);
        sViewsWithIds.put(R.id.ivOnlineCS, 5);
        sViewsWithIds.put(R.id.llInputLay, 6);
        sViewsWithIds.put(R.id.etFeedback, 7);
        sViewsWithIds.put(R.id.tvInputNum, 8);
        sViewsWithIds.put(R.id.tvImgNum, 9);
        sViewsWithIds.put(R.id.imgRecyclerview, 10);
        sViewsWithIds.put(R.id.tvTagName, 11);
        sViewsWithIds.put(R.id.etContact, 12);
        sViewsWithIds.put(R.id.tvSub, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GjResActMinecenterFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, one more than the highest slot index of 13 used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private GjResActMinecenterFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as local field count means no observables are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[2]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate these views are cleared once mapping is done. setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        this.topLine.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run bindTopLine.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in use, since the layout has no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so a concurrent invalidateAll is either
            // seen now or triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            DetailBindingAdaptersKt.bindTopLine(this.topLine, null);
        }
    }

    /**
     * All bits start set. The constructor's invalidateAll narrows this to 0x1, and
     * hasPendingBindings stays true until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
