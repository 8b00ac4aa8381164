/*
 * Fills the three image views of the three-image layout from the first three entries of a URL
 * list. setUrls and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings swaps the flags out under the lock and, if either bit is set, reads indexes 0, 1
 * and 2 and loads each into its view. The image views live in the superclass's public fields; only
 * the root layout is held here.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldmine.BR;
import com.telroren.pimenton.ui.binding.DetailBindingAdaptersKt;

import java.util.List;

public class GjResMineCircleImageItem3BindingImpl extends GjResMineCircleImageItem3Binding  {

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
    private final ConstraintLayout mboundView0;

    public GjResMineCircleImageItem3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root at index 0 and the three images at indexes
        // 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GjResMineCircleImageItem3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            );
        // These calls can only come after super, because the superclass constructor is what stores
        // the views in these fields.
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is set, because the rebind it requests reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 marks everything for reloading; executeBindings treats it the same as a
                // urls change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setUrls or invalidateAll.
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
        notifyPropertyChanged(BR.list);
        // The bit is only ORed in, so several setUrls calls before the next frame collapse into a
        // single binding pass.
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
            mDirtyFlags = 0;
        }
        String urlsJavaLangObjectNull = null;
        String urlsJavaLangObjectNull2 = null;
        List<String> urls = this.urls;
        String urlsJavaLangObjectNull1 = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (urls != null) {
                    // getFromList yields null for indexes past the end of the list
                    urlsJavaLangObjectNull = getFromList(urls, 1);
                    urlsJavaLangObjectNull2 = getFromList(urls, 2);
                    urlsJavaLangObjectNull1 = getFromList(urls, 0);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: ["a","b","c","d"] puts "a", "b" and "c" in the first, second and third
            // images and ignores "d"; ["a","b"] passes null for the third.
            DetailBindingAdaptersKt.loadRoundImage(this.firstImage, urlsJavaLangObjectNull1, 12.0f, 0);
            DetailBindingAdaptersKt.loadRoundImage(this.secondImage, urlsJavaLangObjectNull, 12.0f, 0);
            DetailBindingAdaptersKt.loadRoundImage(this.thirdImage, urlsJavaLangObjectNull2, 12.0f, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): urls
        flag 1 (0x2L): null
    flag mapping end*/
}
