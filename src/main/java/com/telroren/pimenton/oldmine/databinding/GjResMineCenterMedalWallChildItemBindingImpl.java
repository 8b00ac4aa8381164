/*
 * Binds one medal image view to a medal bean. setUserMedal stores the bean and marks it dirty, and
 * executeBindings later reads the bean's medal URL and passes it, with the image view, to
 * loadImageUrl. Those methods and invalidateAll share mDirtyFlags, which they read and write under
 * a lock on this object, so a setter on one thread and a rebind on another do not lose bits. Bit
 * 0x1 means the bean changed and bit 0x2 means a full invalidation, and either bit starts the
 * image load.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telroren.pimenton.oldmine.BR;

public class GjResMineCenterMedalWallChildItemBindingImpl extends GjResMineCenterMedalWallChildItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds = null;

    public GjResMineCenterMedalWallChildItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array. Slot 0 is the image view, because it is tagged and
        // no extra view ids are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
    }
    private GjResMineCenterMedalWallChildItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.medalImage.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and it replaces
        // that with 0x2, so the first rebind loads the image even if no bean was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item maps to the medal bean; any other id returns false so callers can tell it
        // was ignored.
        if (BR.item == variableId) {
            setUserMedal((com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse.UserMedalsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserMedal(@Nullable com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse.UserMedalsBean Item) {
        this.mUserMedal = Item;
        synchronized(this) {
            // OR-ing keeps a pending invalidation. After invalidateAll the flags are 0x2, and this
            // call makes them 0x3 until the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter called during the
            // bind sets a fresh bit and causes another rebind, instead of being wiped.
            mDirtyFlags = 0;
        }
        com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse.UserMedalsBean userMedal = mUserMedal;
        String userMedalMedalUrl = null;

        // Mask 0x3 covers both bits, so invalidateAll (0x2) and setUserMedal (0x1) each reach the
        // image load.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean the URL stays null, and loadImageUrl still runs with that null.
                if (userMedal != null) {
                    // read userMedal.medalUrl
                    userMedalMedalUrl = userMedal.getMedalUrl();
                }



                com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt.loadImageUrl(this.medalImage, userMedalMedalUrl, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userMedal
        flag 1 (0x2L): null
    flag mapping end*/
}
