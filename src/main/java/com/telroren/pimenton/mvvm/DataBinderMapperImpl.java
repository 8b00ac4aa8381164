/*
 * Turns layout resource ids, view tags and variable ids into data binding objects and names for
 * the eight layouts of this module. getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 8. It then requires the view's tag to be
 * the exact string "layout/<name>_0" before building the matching binding class. getLayoutId does
 * the reverse, from tag string to resource id, and convertBrIdToString reads variable names from a
 * separate table keyed by the ids in BindingVariables. collectDependencies returns the mappers of
 * other modules and libraries, which this class itself never calls.
 */
package com.telroren.pimenton.mvvm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.mvvm.databinding.ActivityAbsBarBindingImpl;
import com.telroren.pimenton.mvvm.databinding.GjResActivitySingleFragmentBindingImpl;
import com.telroren.pimenton.mvvm.databinding.GjResCommonFooterItemBindingImpl;
import com.telroren.pimenton.mvvm.databinding.GjResCommonMvvmBindingImpl;
import com.telroren.pimenton.mvvm.databinding.GjResCommonPhotoPopBindingImpl;
import com.telroren.pimenton.mvvm.databinding.GjResCommoneEmptyLayoutBindingImpl;
import com.telroren.pimenton.mvvm.databinding.GjResCommoneHeadItemBindingImpl;
import com.telroren.pimenton.mvvm.databinding.GjResHeadLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants begin at 1 because SparseIntArray.get returns 0 for a key that was never put,
   * and getDataBinder treats 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYABSBAR = 1;

  private static final int LAYOUT_GJRESACTIVITYSINGLEFRAGMENT = 2;

  private static final int LAYOUT_GJRESCOMMONFOOTERITEM = 3;

  private static final int LAYOUT_GJRESCOMMONMVVM = 4;

  private static final int LAYOUT_GJRESCOMMONPHOTOPOP = 5;

  private static final int LAYOUT_GJRESCOMMONEEMPTYLAYOUT = 6;

  private static final int LAYOUT_GJRESCOMMONEHEADITEM = 7;

  private static final int LAYOUT_GJRESHEADLAYOUT = 8;

  /**
   * Sized for its eight entries; it is filled once in the static block below and only read
   * afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each put pairs a layout resource id with its local constant, e.g. R.layout.activity_abs_bar
    // with 1, so the switch in getDataBinder works on fixed small values instead of resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.mvvm.R.layout.activity_abs_bar, LAYOUT_ACTIVITYABSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.mvvm.R.layout.gj_res_activity_single_fragment, LAYOUT_GJRESACTIVITYSINGLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.mvvm.R.layout.gj_res_common_footer_item, LAYOUT_GJRESCOMMONFOOTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.mvvm.R.layout.gj_res_common_mvvm, LAYOUT_GJRESCOMMONMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.mvvm.R.layout.gj_res_common_photo_pop, LAYOUT_GJRESCOMMONPHOTOPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.mvvm.R.layout.gj_res_commone_empty_layout, LAYOUT_GJRESCOMMONEEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.mvvm.R.layout.gj_res_commone_head_item, LAYOUT_GJRESCOMMONEHEADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.mvvm.R.layout.gj_res_head_layout, LAYOUT_GJRESHEADLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 21 matches the 21 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    // Each call builds fresh instances of every dependency mapper, returned in the order listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.audioplayer.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.http.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.libresouce.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.oldbean.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.ops.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.permission.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.photopicker.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.protocol.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.report.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.resource.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.router.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.share.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.share.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.ui.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.userinfo.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.utils.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 23 and 24 (UNMAPPED_FIRST and
    // UNMAPPED_SECOND) come back as null rather than a name.
    return InnerVariableNameLookup.sNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A resource id from outside this module gives 0 here, skips every tag check and ends in the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these eight, so views of other
      // layouts need no tag; a known layout whose view has no tag throws RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABSBAR: {
          // Only the exact tag string counts: a view of activity_abs_bar tagged with anything
          // else, even another layout's tag, gets an IllegalArgumentException naming the received
          // tag instead of a null.
          if ("layout/activity_abs_bar_0".equals(tag)) {
            return new ActivityAbsBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_abs_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESACTIVITYSINGLEFRAGMENT: {
          if ("layout/gj_res_activity_single_fragment_0".equals(tag)) {
            return new GjResActivitySingleFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_activity_single_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESCOMMONFOOTERITEM: {
          if ("layout/gj_res_common_footer_item_0".equals(tag)) {
            return new GjResCommonFooterItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_common_footer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESCOMMONMVVM: {
          if ("layout/gj_res_common_mvvm_0".equals(tag)) {
            return new GjResCommonMvvmBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_common_mvvm is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESCOMMONPHOTOPOP: {
          if ("layout/gj_res_common_photo_pop_0".equals(tag)) {
            return new GjResCommonPhotoPopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_common_photo_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESCOMMONEEMPTYLAYOUT: {
          if ("layout/gj_res_commone_empty_layout_0".equals(tag)) {
            // The empty-layout and head-layout bindings are constructed from a view array, so the
            // single view is wrapped in a one-element array; the array overload below builds the
            // same two classes directly.
            return new GjResCommoneEmptyLayoutBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for gj_res_commone_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESCOMMONEHEADITEM: {
          if ("layout/gj_res_commone_head_item_0".equals(tag)) {
            return new GjResCommoneHeadItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_commone_head_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESHEADLAYOUT: {
          if ("layout/gj_res_head_layout_0".equals(tag)) {
            return new GjResHeadLayoutBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for gj_res_head_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known id either
    // returns a binding or throws above.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Tags match exactly: "layout/gj_res_head_layout_0" gives R.layout.gj_res_head_layout, while
    // the same name without the "_0" suffix finds no entry and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup; otherwise the first view's tag decides
    // the binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two array-based layouts have cases here. A known id such as
      // R.layout.activity_abs_bar maps to 1, matches no case and falls through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_GJRESCOMMONEEMPTYLAYOUT: {
          if ("layout/gj_res_commone_empty_layout_0".equals(tag)) {
            return new GjResCommoneEmptyLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for gj_res_commone_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESHEADLAYOUT: {
          if ("layout/gj_res_head_layout_0".equals(tag)) {
            return new GjResHeadLayoutBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for gj_res_head_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Holding the map in a nested class means its static block runs only when sKeys is first read,
   * which is the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Keys use the same "layout/<name>_0" form that getDataBinder compares tags against, so both
      // tables have to change together.
      sKeys.put("layout/activity_abs_bar_0", com.telroren.pimenton.mvvm.R.layout.activity_abs_bar);
      sKeys.put("layout/gj_res_activity_single_fragment_0", com.telroren.pimenton.mvvm.R.layout.gj_res_activity_single_fragment);
      sKeys.put("layout/gj_res_common_footer_item_0", com.telroren.pimenton.mvvm.R.layout.gj_res_common_footer_item);
      sKeys.put("layout/gj_res_common_mvvm_0", com.telroren.pimenton.mvvm.R.layout.gj_res_common_mvvm);
      sKeys.put("layout/gj_res_common_photo_pop_0", com.telroren.pimenton.mvvm.R.layout.gj_res_common_photo_pop);
      sKeys.put("layout/gj_res_commone_empty_layout_0", com.telroren.pimenton.mvvm.R.layout.gj_res_commone_empty_layout);
      sKeys.put("layout/gj_res_commone_head_item_0", com.telroren.pimenton.mvvm.R.layout.gj_res_commone_head_item);
      sKeys.put("layout/gj_res_head_layout_0", com.telroren.pimenton.mvvm.R.layout.gj_res_head_layout);
    }
  }

  private static class InnerVariableNameLookup {
    /**
     * Holds 23 names for ids 0 through 22, matching the values in BindingVariables; id 0 is the
     * "_all" entry.
     */
    static final SparseArray<String> sNames = new SparseArray<String>(23);

    static {
      sNames.put(0, "_all");
      sNames.put(1, "binding");
      sNames.put(2, "check");
      sNames.put(3, "commentNum");
      sNames.put(4, "follow");
      sNames.put(5, "inputStatus");
      sNames.put(6, "isfood");
      sNames.put(7, "item");
      sNames.put(8, "keep");
      sNames.put(9, "lastTime");
      sNames.put(10, "like");
      sNames.put(11, "likeNum");
      sNames.put(12, "mContext");
      sNames.put(13, "memberNickname");
      sNames.put(14, "oldItem");
      sNames.put(15, "open");
      sNames.put(16, "position");
      sNames.put(17, "select");
      sNames.put(18, "selected");
      sNames.put(19, "show");
      sNames.put(20, "showRelationStatus");
      sNames.put(21, "status");
      sNames.put(22, "viewModel");
    }
  }
}
