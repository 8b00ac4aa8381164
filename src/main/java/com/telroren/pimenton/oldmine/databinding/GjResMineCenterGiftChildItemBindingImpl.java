/*
 * Binds the gift child item layout, a LinearLayout root holding imageView and nameText, which are
 * found by id in slots 1 and 2. setVariable routes the item variable to setUserGift, which only
 * stores the object for getUserGift; no view reads it and no dirty bit changes. invalidateAll sets
 * bit 2 and schedules a rebind, but executeBindings applies nothing and just clears the flags.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse;
import com.telroren.pimenton.oldmine.BR;
import com.telroren.pimenton.oldmine.R;

public class GjResMineCenterGiftChildItemBindingImpl extends GjResMineCenterGiftChildItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.nameText, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public GjResMineCenterGiftChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Takes no lock and requests no rebind, so a new gift is visible only through getUserGift.
     */
    @Override
    public void setUserGift(@Nullable PersonnalInfoResponse.UserGiftsBean userGift) {
        this.userGift = userGift;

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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.item is the only variable id this binding recognises.
        if (BR.item == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under BR.item; null is stored as is.
            setUserGift((PersonnalInfoResponse.UserGiftsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private GjResMineCenterGiftChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Slot 0 is the root; it has no id mapping, so it is found through its binding tag, which
        // is cleared next.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
