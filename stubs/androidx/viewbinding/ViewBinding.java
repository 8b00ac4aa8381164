// Stand-in for androidx.viewbinding.ViewBinding (artifact androidx.databinding:viewbinding), which
// the Maven registry does not serve. Written from its callers: ViewDataBinding implements it and
// BaseViewPagerAdapter takes it as the receiver of its page callback.
package androidx.viewbinding;

import android.view.View;

/**
 * A binding that owns a view tree.
 */
public interface ViewBinding {
    /**
     * The outermost view of the bound layout.
     */
    View getRoot();
}
