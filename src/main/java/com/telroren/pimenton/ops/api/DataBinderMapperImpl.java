/*
 * Data binding mapper for a module with empty layout and tag tables, so both getDataBinder
 * overloads return null and getLayoutId returns 0. It still names binding variable ids for
 * convertBrIdToString. collectDependencies lists four other modules' mappers, which the data
 * binding library also searches for layouts.
 */
package com.telroren.pimenton.ops.api;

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
   * Private and never filled, so get returns SparseIntArray's default 0 for every id and the tag
   * checks below never run.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.TAG_TO_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 15 return their names, and any other id returns null.
    String tmpVal = BrIdNames.NAMES.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.oldbean.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.resource.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.utils.DataBinderMapperImpl());
    return result;
  }

  private static class LayoutTagIds {
    static final HashMap<String, Integer> TAG_TO_ID = new HashMap<String, Integer>(0);
  }
  private static class BrIdNames {
    static final SparseArray<String> NAMES = new SparseArray<String>(16);
    static {
      // Id 0, _all, is the data binding library's id for every property.
      NAMES.put(0, "_all");
      NAMES.put(1, "check");
      NAMES.put(2, "commentNum");
      NAMES.put(3, "follow");
      NAMES.put(4, "inputStatus");
      NAMES.put(5, "keep");
      NAMES.put(6, "lastTime");
      NAMES.put(7, "like");
      NAMES.put(8, "likeNum");
      NAMES.put(9, "memberNickname");
      NAMES.put(10, "open");
      NAMES.put(11, "select");
      NAMES.put(12, "selected");
      NAMES.put(13, "show");
      NAMES.put(14, "showRelationStatus");
      NAMES.put(15, "status");
    }
  }
}
