// Stand-in for androidx.databinding.OnRebindCallback from the data-binding runtime
// (androidx.databinding), which the Maven registry does not serve. Written from its caller,
// KotlinUtilKt's ViewDataBinding.addOnRebindCallback.
package androidx.databinding;

/**
 * Told by ViewDataBinding before each pass of executeBindings; see
 * ViewDataBinding#addOnRebindCallback.
 */
public abstract class OnRebindCallback<T extends ViewDataBinding> {

    /**
     * Called before the binding writes its views. Returning false skips this pass; the binding
     * stays dirty, so the next executePendingBindings or rebind tries again.
     */
    public boolean onPreBind(T binding) {
        // The library also offers onCanceled and onBound; this stub has neither.
        return true;
    }
}
