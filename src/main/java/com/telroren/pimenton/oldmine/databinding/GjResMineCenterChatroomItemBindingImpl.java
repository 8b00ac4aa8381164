/*
 * Connects the chat room item layout to fixed view fields and applies its static corner radii. The
 * constructor maps the inflated tree into a nine-slot array, passes the views to the superclass,
 * clears their binding tags and calls invalidateAll, which sets dirty bit 1 and schedules a
 * rebind. executeBindings then takes and clears the flags under the lock and, if bit 1 was set,
 * applies both radii. There are no layout variables, so setVariable and onFieldChange change
 * nothing.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldmine.R;
import com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt;

/**
 * Binding for the chat room item layout. On a full rebind it rounds the corners of bgView
 * and roomNameView.
 */
public class GjResMineCenterChatroomItemBindingImpl extends GjResMineCenterChatroomItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tagView, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.nameText, 6);
        sViewsWithIds.put(R.id.timeImageView, 7);
        sViewsWithIds.put(R.id.timeText, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public GjResMineCenterChatroomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, bgView at 1, roomNameView at 2, and the six id-mapped
        // views at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing together under the lock means an invalidateAll landing mid-rebind
        // sets bit 1 again for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 1L) != 0L) {
            DetailBindingAdaptersKt.setCornerRadius(bgView, 8);
            DetailBindingAdaptersKt.setCornerRadius(roomNameView, 10);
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
     * The layout declares no variables, so any id is ignored and still reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    /**
     * The superclass takes views in its own parameter order, so slot indexes look shuffled: slot 1
     * is bgView, 2 roomNameView, 5 imageView.
     */
    private GjResMineCenterChatroomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        // Clears the binding tag mapBindings used to locate this view.
        this.bgView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roomNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
