/*
 * Concrete binding for gj_res_code_login_fragment. mapBindings fills six slots in one pass over
 * the root: 0 the root FrameLayout, 1 to 4 the views in the id table, and 5 the binding of the
 * included agreement layout. The constructor hands slots 1 to 5 to the base fields, registers the
 * included binding as contained and marks everything dirty. Each invalidate, pending check,
 * lifecycle owner and bind step is forwarded to layoutProtocol, because this binding drives the
 * nested one.
 */
package com.telroren.pimenton.login.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.R;

public class GjResCodeLoginFragmentBindingImpl extends GjResCodeLoginFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 1, layout_content, and its binding goes to slot
        // 5, which is why the array has six entries.
        sIncludes.setIncludes(1,
            new String[] {"gj_res_layout_login_protocol"},
            new int[] {5},
            new int[] {com.telroren.pimenton.login.core.R.layout.gj_res_layout_login_protocol});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 1);
        sViewsWithIds.put(R.id.layout_phone_code, 2);
        sViewsWithIds.put(R.id.bt_submit, 3);
        sViewsWithIds.put(R.id.tv_no_rec_code, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GjResCodeLoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 must equal the number of slots: the root, the four id views and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GjResCodeLoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (GjResLayoutLoginProtocolBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes layoutProtocol rebind through this parent rather than on its own.
        setContainedBinding(this.layoutProtocol);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated along with this binding, so both have work pending on the next
        // pass.
        layoutProtocol.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has some.
        if (layoutProtocol.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProtocol.setLifecycleOwner(lifecycleOwner);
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
        // Runs the nested binding's pending work in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(layoutProtocol);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
