/*
 * Resolves data-binding layouts and binding ids for this module, and lists the mappers of the
 * modules it depends on so the data-binding runtime can consult them as well. This module's own
 * layout tables hold no entries, so both getDataBinder overloads return null and getLayoutId
 * returns 0. Only convertBrIdToString answers from a filled table.
 */
package com.telroren.pimenton.aps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layouts this mapper can bind, keyed by layout id. Nothing is ever put here, so get returns 0
   * for any id.
   */
  private static final SparseIntArray LAYOUTS_WITH_TAG = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.http.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.oldbean.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.ops.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.protocol.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.resource.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.userinfo.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.utils.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout missing from LAYOUTS_WITH_TAG reads as 0, and null tells the caller this mapper
    // cannot bind it.
    if (LAYOUTS_WITH_TAG.get(layoutId) <= 0) {
      return null;
    }
    if (view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if (views == null || views.length == 0) {
      return null;
    }
    if (LAYOUTS_WITH_TAG.get(layoutId) <= 0) {
      return null;
    }
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.LAYOUT_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids not put below, so 15 gives "status" and 16 gives null.
    String tmpVal = BrIdLookup.BR_NAMES.get(localId);
    return tmpVal;
  }

  private static class BrIdLookup {
    static final SparseArray<String> BR_NAMES = new SparseArray<String>(16);

    static {
      // Each number is a binding id mapped to its property name; id 0, "_all", stands for every
      // property at once.
      BR_NAMES.put(0, "_all");
      BR_NAMES.put(1, "check");
      BR_NAMES.put(2, "commentNum");
      BR_NAMES.put(3, "follow");
      BR_NAMES.put(4, "inputStatus");
      BR_NAMES.put(5, "keep");
      BR_NAMES.put(6, "lastTime");
      BR_NAMES.put(7, "like");
      BR_NAMES.put(8, "likeNum");
      BR_NAMES.put(9, "memberNickname");
      BR_NAMES.put(10, "open");
      BR_NAMES.put(11, "select");
      BR_NAMES.put(12, "selected");
      BR_NAMES.put(13, "show");
      BR_NAMES.put(14, "showRelationStatus");
      BR_NAMES.put(15, "status");
    }
  }

  private static class LayoutIdLookup {
    /**
     * This map is empty, so getLayoutId falls back to 0 for every non-null tag.
     */
    static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>(0);
  }
}
