// Stand-in for androidx.databinding.DataBinderMapper from the data-binding runtime
// (androidx.databinding), which the Maven registry does not serve. Written from its callers: every
// module's generated DataBinderMapperImpl extends it, and DataBindingUtil asks the merged one.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns a layout id and its inflated view(s) into the generated binding of that layout.
 */
public abstract class DataBinderMapper {

    /**
     * The binding for a layout with one root view, or null if the layout is not this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * The binding for a layout whose root is a merge tag, given its top-level views, or null if
     * the layout is not this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /**
     * The layout id for a root tag such as "layout/name_0", or 0 if this mapper does not know it.
     */
    public abstract int getLayoutId(String tag);

    /**
     * The name of the BR id, or null if this mapper does not know it.
     */
    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the modules this one depends on; none unless overridden.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
