// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl of the data-binding
// runtime (androidx.databinding), which the Maven registry does not serve. Written from its callers:
// every module mapper lists it in collectDependencies.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mapper of the runtime library itself. The library has no layouts, and the variable names are
 * answered by the app's mapper, which the merged mapper asks first.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // This gives null for every id, while the library's mapper looks the id up in its own
        // table of variable names.
        return null;
    }
}
