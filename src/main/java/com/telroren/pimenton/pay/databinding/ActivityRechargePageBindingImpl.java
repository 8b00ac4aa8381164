/*
 * Concrete binding for the recharge page. At construction it walks the view tree once, collects
 * the root and ten views by id into an array and hands them to the parent's fields. The layout has
 * no variables or expressions, so binding only clears the dirty flag.
 */
package com.telroren.pimenton.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRechargePageBindingImpl extends ActivityRechargePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which needs no
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telroren.pimenton.pay.R.id.btn_recharge, 1);
        sViewsWithIds.put(com.telroren.pimenton.pay.R.id.cb_agreement, 2);
        sViewsWithIds.put(com.telroren.pimenton.pay.R.id.iv_ali_check, 3);
        sViewsWithIds.put(com.telroren.pimenton.pay.R.id.iv_wx_check, 4);
        sViewsWithIds.put(com.telroren.pimenton.pay.R.id.ll_ali, 5);
        sViewsWithIds.put(com.telroren.pimenton.pay.R.id.ll_wx, 6);
        sViewsWithIds.put(com.telroren.pimenton.pay.R.id.rv_price_list, 7);
        sViewsWithIds.put(com.telroren.pimenton.pay.R.id.tv_balance, 8);
        sViewsWithIds.put(com.telroren.pimenton.pay.R.id.tv_protocol, 9);
        sViewsWithIds.put(com.telroren.pimenton.pay.R.id.tv_record, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRechargePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root plus the ten ids above. Adding an id means changing the
        // table, this count and the casts together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRechargePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once the views are mapped, and setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a coming frame rather than running it now.
        requestRebind();
    }

    /**
     * mDirtyFlags starts with all bits set, and invalidateAll at the end of the constructor
     * narrows it to 0x1. Either way this answers true until executeBindings resets it to 0.
     */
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
        // The layout declares no variables; every id is reported as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so outside changes never mark this binding dirty.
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
