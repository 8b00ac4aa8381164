/*
 * Turns this module's layout resource ids into generated data-binding classes for the three
 * recharge screens, and maps the reverse direction from view tag to layout id and from binding id
 * to property name. A layout id is first translated to a local index 1 to 3 through
 * layoutIdToIndex. The view's tag must then equal the expected "layout/<name>_0" string before the
 * matching binding class is built. Anything this module does not know yields null or 0, and
 * collectDependencies lists the mappers of every other module, library included, that cover the
 * remaining layouts.
 */
package com.telroren.pimenton.pay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.pay.databinding.ActivityRechargePageBindingImpl;
import com.telroren.pimenton.pay.databinding.DialogRechargeLayoutBindingImpl;
import com.telroren.pimenton.pay.databinding.ItemRechargePriceCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ID_ACTIVITY_RECHARGE_PAGE = 1;

  private static final int LAYOUT_ID_DIALOG_RECHARGE_LAYOUT = 2;

  private static final int LAYOUT_ID_ITEM_RECHARGE_PRICE_CARD = 3;

  /**
   * Filled once in the static block below with the three layout ids, which is why the initial
   * capacity is 3.
   */
  private static final SparseIntArray layoutIdToIndex = new SparseIntArray(3);

  static {
    layoutIdToIndex.put(R.layout.activity_recharge_page, LAYOUT_ID_ACTIVITY_RECHARGE_PAGE);
    layoutIdToIndex.put(R.layout.dialog_recharge_layout, LAYOUT_ID_DIALOG_RECHARGE_LAYOUT);
    layoutIdToIndex.put(R.layout.item_recharge_price_card, LAYOUT_ID_ITEM_RECHARGE_PRICE_CARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 28 equals the number of mappers added below, one for each dependent module
    // or library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.audioplayer.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.biz.ui.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.channel.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.http.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.libresouce.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.login.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.mvvm.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.oldbean.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.oldlib.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.ops.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.pay.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.permission.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.photopicker.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.protocol.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.report.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.resource.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.router.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.share.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.ui.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.userinfo.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.utils.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.web.DataBinderMapperImpl());
    result.add(new com.telroren.wtp.download.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id that belongs to another module is not in the table, so get returns 0,
    // the branch is skipped and the method returns null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only this module's layouts get here, and each of them must carry a tag, otherwise a
      // RuntimeException is thrown before any tag comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ID_ACTIVITY_RECHARGE_PAGE: {
          // Only the exact "_0" tag is accepted; any other tag on a view inflated from this layout
          // throws IllegalArgumentException instead of returning null.
          if ("layout/activity_recharge_page_0".equals(tag)) {
            return new ActivityRechargePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_DIALOG_RECHARGE_LAYOUT: {
          if ("layout/dialog_recharge_layout_0".equals(tag)) {
            return new DialogRechargeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ID_ITEM_RECHARGE_PRICE_CARD: {
          if ("layout/item_recharge_price_card_0".equals(tag)) {
            return new ItemRechargePriceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recharge_price_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Keys are the same tag strings that getDataBinder compares against, so a tag accepted there
    // maps back to its layout id here.
    Integer tmpVal = LayoutIdLookup.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 22, so callers receive null for unknown
    // ids.
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the layout table is consulted.
    if(views == null || views.length == 0) {
      return null;
    }
    // For this module's layouts only the first view's tag is checked, and a missing tag throws as
    // in the single-view overload.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holds the binding id to name table in a nested class, so it is initialized only on the first
   * call to convertBrIdToString; id 0 is "_all".
   */
  private static class BrIdNames {
    static final SparseArray<String> names = new SparseArray<String>(23);

    static {
      names.put(0, "_all");
      names.put(1, "binding");
      names.put(2, "check");
      names.put(3, "commentNum");
      names.put(4, "follow");
      names.put(5, "inputStatus");
      names.put(6, "isfood");
      names.put(7, "item");
      names.put(8, "keep");
      names.put(9, "lastTime");
      names.put(10, "like");
      names.put(11, "likeNum");
      names.put(12, "mContext");
      names.put(13, "memberNickname");
      names.put(14, "oldItem");
      names.put(15, "open");
      names.put(16, "position");
      names.put(17, "select");
      names.put(18, "selected");
      names.put(19, "show");
      names.put(20, "showRelationStatus");
      names.put(21, "status");
      names.put(22, "viewModel");
    }
  }

  /**
   * Nested holder class, initialized on first use by getLayoutId; its three entries mirror the
   * cases in getDataBinder.
   */
  private static class LayoutIdLookup {
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(3);

    static {
      tagToLayoutId.put("layout/activity_recharge_page_0", com.telroren.pimenton.pay.R.layout.activity_recharge_page);
      tagToLayoutId.put("layout/dialog_recharge_layout_0", com.telroren.pimenton.pay.R.layout.dialog_recharge_layout);
      tagToLayoutId.put("layout/item_recharge_price_card_0", com.telroren.pimenton.pay.R.layout.item_recharge_price_card);
    }
  }
}
