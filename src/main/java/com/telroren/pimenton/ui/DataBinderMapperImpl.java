/*
 * Maps the two layouts between resource ids, local numbers and tag strings. getDataBinder turns a
 * layout id into a local number through INTERNAL_LAYOUT_ID_LOOKUP and checks the root view's tag
 * before building the binding. getLayoutId goes the other way, from a tag back to a resource id
 * through InnerLayoutIdLookup.
 */
package com.telroren.pimenton.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.ui.databinding.DialogCommonLayoutBindingImpl;
import com.telroren.pimenton.ui.databinding.DialogLightCommonLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's binding layouts (the two common confirm dialogs) to their binding
 * classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the id is not one of these layouts.
   */
  private static final int LAYOUT_DIALOGCOMMONLAYOUT = 1;

  private static final int LAYOUT_DIALOGLIGHTCOMMONLAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.ui.R.layout.dialog_common_layout, LAYOUT_DIALOGCOMMONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.ui.R.layout.dialog_light_common_layout, LAYOUT_DIALOGLIGHTCOMMONLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, dialog_light_common_layout's resource id maps to 2. Any other layout id gives
    // 0, skips the block and returns null, so another mapper can answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view under one of these layout ids throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMONLAYOUT: {
          // The tag must match exactly, including the _0 suffix; a tag from a different layout
          // fails with IllegalArgumentException.
          if ("layout/dialog_common_layout_0".equals(tag)) {
            return new DialogCommonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIGHTCOMMONLAYOUT: {
          if ("layout/dialog_light_common_layout_0".equals(tag)) {
            return new DialogLightCommonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_light_common_layout is invalid. Received: " + tag);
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
    // Neither layout has a merge root, so no layout of this module binds from a view array.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 without querying the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, as "_all"; SparseArray.get gives null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Kept in a nested class so the map is built only when getLayoutId first uses it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_common_layout_0", com.telroren.pimenton.ui.R.layout.dialog_common_layout);
      sKeys.put("layout/dialog_light_common_layout_0", com.telroren.pimenton.ui.R.layout.dialog_light_common_layout);
    }
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
