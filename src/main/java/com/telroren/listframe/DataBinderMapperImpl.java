/*
 * Maps the module's two data binding layouts to their binding classes. A layout resource id is
 * turned into a local id, the root view's tag is checked against the expected tag string, and the
 * matching binding is constructed. Reverse lookups (tag to layout id, and binding id to name) use
 * the two nested tables, and collectDependencies adds the library's base adapters mapper.
 */
package com.telroren.listframe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.listframe.databinding.BaseFragmentRcvBindingImpl;
import com.telroren.listframe.databinding.CommonDatabindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BASE_FRAGMENT_RCV = 1;

  private static final int LAYOUT_COMMON_DATABINDING = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local ids start at 1 and callers test
   * for a value above 0.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(R.layout.base_fragment_rcv, LAYOUT_BASE_FRAGMENT_RCV);
    LAYOUT_IDS.put(R.layout.common_databinding, LAYOUT_COMMON_DATABINDING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from one of these layouts that has no tag cannot be matched to a binding, so this
      // fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASE_FRAGMENT_RCV: {
          // The tag must equal this exact string; any other tag on this layout throws.
          if ("layout/base_fragment_rcv_0".equals(tag)) {
            return new BaseFragmentRcvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_fragment_rcv is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_DATABINDING: {
          if ("layout/common_databinding_0".equals(tag)) {
            return new CommonDatabindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_databinding is invalid. Received: " + tag);
        }
      }
    }
    // Layouts not in LAYOUT_IDS give null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in the table.
    String tmpVal = BrIds.keys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // No binding is built from a view array here. For known layouts only the first view's tag is
    // checked, and the result is null in every case.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class BrIds {
    /**
     * Binding variable ids 0 to 6 and their names, read by convertBrIdToString.
     */
    static final SparseArray<String> keys = new SparseArray<String>(7);

    static {
      keys.put(0, "_all");
      keys.put(1, "binding");
      keys.put(2, "item");
      keys.put(3, "mContext");
      keys.put(4, "oldItem");
      keys.put(5, "position");
      keys.put(6, "viewModel");
    }
  }

  private static class LayoutIds {
    /**
     * Reverse of LAYOUT_IDS keyed by root tag, read by getLayoutId.
     */
    static final HashMap<String, Integer> keys = new HashMap<String, Integer>(2);

    static {
      keys.put("layout/base_fragment_rcv_0", R.layout.base_fragment_rcv);
      keys.put("layout/common_databinding_0", R.layout.common_databinding);
    }
  }
}
