// Stand-in for androidx.databinding.ViewStubProxy from the data-binding runtime
// (androidx.databinding), which the Maven registry does not serve. Written from its callers: the
// generated bindings wrap each ViewStub of a layout in one.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Wraps a ViewStub of a binding layout. When the stub is inflated, the inflated view is bound with
 * the stub's layout, and that binding is then available from getBinding.
 */
public class ViewStubProxy {

    private ViewDataBinding mContainingBinding;

    private ViewDataBinding mViewDataBinding;

    public ViewStubProxy(ViewStub viewStub) {
        viewStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                // Only the inflated view's binding is kept here; the library's proxy also keeps
                // the root, calls any listener set through setOnInflateListener and rebinds the
                // containing binding.
                mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent,
                        inflated, stub.getLayoutResource());
            }
        });
    }

    /**
     * The binding that owns the stub; its component is used to bind the inflated layout.
     */
    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /**
     * The binding of the inflated layout, or null while the stub is not inflated or when its
     * layout is not a binding layout.
     */
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
