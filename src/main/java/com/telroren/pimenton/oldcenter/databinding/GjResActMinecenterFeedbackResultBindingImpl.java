/*
 * Connects the feedback result layout to its binding and runs one adapter on it. The constructor
 * has mapBindings fill 9 slots, passes slots 1 to 8 to the superclass, clears the marker tags and
 * marks everything dirty, so the first rebind runs executeBindings. With no variables and no
 * observed fields, only invalidateAll ever sets the dirty bit again.
 */
package com.telroren.pimenton.oldcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldcenter.R;
import com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt;

/**
 * Builds the feedback result binding from its 9 mapped slots. The only binding it runs is
 * bindTopLine on the guideline.
 */
public class GjResActMinecenterFeedbackResultBindingImpl extends GjResActMinecenterFeedbackResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the guideline (tag binding_1); slots 2 to 8 hold the views
        // with ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.community_title, 2);
        sViewsWithIds.put(R.id.ivGoBack, 3);
        sViewsWithIds.put(R.id.ivResIcon, 4);
        sViewsWithIds.put(R.id.tvResSuccess, 5);
        sViewsWithIds.put(R.id.tvResDesc, 6);
        sViewsWithIds.put(R.id.tvContinue, 7);
        sViewsWithIds.put(R.id.tvToCall, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GjResActMinecenterFeedbackResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GjResActMinecenterFeedbackResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. The casts follow the superclass parameter order, so the guideline
        // from slot 1 comes fourth and the text views go 7, 6, 5, 8.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topLine.setTag(null);
        // Links the root view to this binding, so a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, since 0x1 is the only flag this binding tests.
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
        // Stores nothing and reports true for any id.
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
            // Copy, then zero, under the lock, so an invalidateAll that arrives during binding
            // sets the flag again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The adapter always receives null as its second argument; what it does to the
            // guideline is decided inside DetailBindingAdaptersKt.
            DetailBindingAdaptersKt.bindTopLine(this.topLine, null);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
