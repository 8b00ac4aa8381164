/*
 * Loads the first four entries of a URL list into the four image views of the four-image layout
 * and leaves the count TextView untouched. setUrls and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the object's lock and, when
 * either is set, fetches indexes 0 to 3. It passes each entry to loadRoundImage with the same
 * fixed arguments. Views are located once at construction and then held in fields.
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

import com.telroren.pimenton.oldmine.BR;
import com.telroren.pimenton.oldmine.R;
import com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt;

import java.util.List;

public class GjResMineCircleImageItem4BindingImpl extends GjResMineCircleImageItem4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The count view has an id but no binding tag, so this table lets mapping find
        // R.id.imageViewCunt and store it at index 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewCunt, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public GjResMineCircleImageItem4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four images at 1 to 4, and the view found by id at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GjResMineCircleImageItem4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        // Only views found by tag have their tags cleared; the view at index 5 was found by id.
        this.fourthImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every field is set, because the rebind it requests reads those fields.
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
            // Reads under the same lock that setUrls and executeBindings use, so it sees their
            // latest flag write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.list == variableId) {
            // A value that is not a List throws ClassCastException here; the element type is not
            // checked at this point.
            setUrls((List<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrls(@Nullable List<String> list) {
        this.urls = list;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for BR.list are notified before the rebind is queued.
        notifyPropertyChanged(BR.list);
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
            // Takes a snapshot and zeroes the flags under the lock, so a setUrls during the pass
            // queues another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        String urlsJavaLangObjectNull = null;
        String urlsJavaLangObjectNull2 = null;
        String urlsJavaLangObjectNull3 = null;
        List<String> urls = this.urls;
        String urlsJavaLangObjectNull1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (urls != null) {
                    // getFromList yields null for indexes past the end of the list
                    urlsJavaLangObjectNull = getFromList(urls, 1);
                    urlsJavaLangObjectNull2 = getFromList(urls, 2);
                    urlsJavaLangObjectNull3 = getFromList(urls, 3);
                    urlsJavaLangObjectNull1 = getFromList(urls, 0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: a list of six URLs fills the four images from indexes 0 to 3 and ignores
            // the rest; a null list passes null for all four.
            DetailBindingAdaptersKt.loadRoundImage(this.firstImage, urlsJavaLangObjectNull1, 12.0f, 0);
            DetailBindingAdaptersKt.loadRoundImage(this.secondImage, urlsJavaLangObjectNull, 12.0f, 0);
            DetailBindingAdaptersKt.loadRoundImage(this.thirdImage, urlsJavaLangObjectNull2, 12.0f, 0);
            DetailBindingAdaptersKt.loadRoundImage(this.fourthImage, urlsJavaLangObjectNull3, 12.0f, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): urls
        flag 1 (0x2L): null
    flag mapping end*/
}
