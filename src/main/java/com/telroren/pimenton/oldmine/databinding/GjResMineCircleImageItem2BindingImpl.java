/*
 * Binds a list of URL strings to the two image views of the two-image layout. setUrls raises flag
 * 0x1 and asks for a rebind, and invalidateAll sets flag 0x2. executeBindings later takes and
 * clears the flags under the object's lock; when either flag is set, it loads the first two list
 * entries into the two images. The one piece of shared state is mDirtyFlags, guarded by
 * synchronized(this).
 */
package com.telroren.pimenton.oldmine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldmine.BR;
import com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt;

import java.util.List;

public class GjResMineCircleImageItem2BindingImpl extends GjResMineCircleImageItem2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public GjResMineCircleImageItem2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array: index 0 holds the root layout, and indexes 1 and 2
        // hold the two images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GjResMineCircleImageItem2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapping used to find each view, so the views no longer carry binding
        // markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so a later bind or lookup on the same view returns
        // it.
        setRootTag(root);
        // Sets the first dirty state, so the first executeBindings loads the images even if
        // setUrls is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x2 alone; executeBindings tests the mask 0x3,
                // so either flag by itself causes a full reload of both images.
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
        // The urls variable is registered under BR.list, so setVariable(BR.list, value) is the
        // generic path into setUrls; any other id leaves state alone and returns false.
        if (BR.list == variableId) {
            setUrls((List<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrls(@Nullable List<String> list) {
        // Assigns the field before raising the flag, so a rebind that sees the flag reads the new
        // list.
        this.urls = list;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.list);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setUrls that lands during this pass sets
            // a fresh flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String urlsJavaLangObjectNull = null;
        List<String> urls = this.urls;
        String urlsJavaLangObjectNull2 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (urls != null) {
                    // getFromList yields null for indexes past the end of the list
                    urlsJavaLangObjectNull = getFromList(urls, 1);
                    urlsJavaLangObjectNull2 = getFromList(urls, 0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Index 0 goes to mboundView1 and index 1 to mboundView2: urls = ["a"] loads "a" into
            // the first view and passes null for the second, and a null list passes null to both.
            DetailBindingAdaptersKt.loadRoundImage(this.mboundView1, urlsJavaLangObjectNull2, 12.0f, 0);
            DetailBindingAdaptersKt.loadRoundImage(this.mboundView2, urlsJavaLangObjectNull, 12.0f, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): urls
        flag 1 (0x2L): null
    flag mapping end*/
}
