/*
 * Builds the account-safe binding from an inflated view. mapBindings fills an array of six views
 * keyed by the id table below. The private constructor casts each slot to its field, and the root
 * LinearLayout is kept privately. With no variables, a rebind only resets the dirty flag.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.R;

public class GjResFragmentAccountSafeBindingImpl extends GjResFragmentAccountSafeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_del_account, 1);
        sViewsWithIds.put(R.id.ll_third_bind, 2);
        sViewsWithIds.put(R.id.clearAppBut, 3);
        sViewsWithIds.put(R.id.action_bar, 4);
        // The ids map to slots 1 to 5 and slot 0 is the root, which gives the 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.ll_change_account, 5);
    }
    /**
     * Holds the root LinearLayout from slot 0; the parent has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GjResFragmentAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GjResFragmentAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: clearAppBut from slot 3, actionBar from slot 4 and
        // llChangeAccount from slot 5, then llDelAccount and llThirdBind from slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.telroren.pimenton.ui.widgets.TelrorenActionBar) bindings[4]
            , (com.telroren.pimenton.ui.widgets.SettingItemLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that the first executeBindings runs. hasPendingBindings
        // stays true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
