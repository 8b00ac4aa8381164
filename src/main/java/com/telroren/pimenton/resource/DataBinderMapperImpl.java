/*
 * Resolves data bindings for this module's one bound layout, gj_res_item_mine_charm_medal, under
 * androidx data binding. A layout id is translated to a local index, the root view's tag is
 * checked against the expected layout tag, and the matching binding class is created. Unknown
 * layouts yield null. Tag-to-layout and BR-id-to-name lookups come from small static tables, and
 * collectDependencies names the base adapters mapper and the libresouce mapper.
 */
package com.telroren.pimenton.resource;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.resource.databinding.GjResItemMineCharmMedalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_GJRESITEMMINECHARMMEDAL = 1;

  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

  static {
    // Maps the layout resource id to local index 1; SparseIntArray.get returns 0 for any other id,
    // which getDataBinder treats as not handled.
    LAYOUT_IDS.put(R.layout.gj_res_item_mine_charm_medal, LAYOUT_GJRESITEMMINECHARMMEDAL);
  }

  private static class BrNames {
    static final SparseArray<String> NAMES = new SparseArray<String>(1);

    static {
      NAMES.put(0, "_all");
    }
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> ID_BY_TAG = new HashMap<String, Integer>(1);

    static {
      ID_BY_TAG.put("layout/gj_res_item_mine_charm_medal_0", com.telroren.pimenton.resource.R.layout.gj_res_item_mine_charm_medal);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the libraries this module's bindings depend on, sized for exactly those
    // two.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.libresouce.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Only a positive index means this mapper owns the layout; otherwise it falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GJRESITEMMINECHARMMEDAL: {
          // The tag must match the layout name with the "_0" suffix exactly; any other non-null
          // tag throws instead of returning null.
          if ("layout/gj_res_item_mine_charm_medal_0".equals(tag)) {
            return new GjResItemMineCharmMedalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_item_mine_charm_medal is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound from several root views, so after the tag check this overload
      // always returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both map to 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.ID_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name ("_all"); SparseArray.get returns null for every other id.
    String tmpVal = BrNames.NAMES.get(localId);
    return tmpVal;
  }
}
