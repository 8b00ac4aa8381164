/*
 * Data binding lookup for this module. It maps the module's layout resource ids to binding
 * classes, lists the binding mappers of its dependency modules, and converts binding variable ids
 * and layout tags. getDataBinder first turns the layout id into a local constant, then checks the
 * root view's tag against the expected string before building the binding. Layouts it does not
 * handle yield null.
 */
package com.telroren.pimenton.channel.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.core.databinding.GjResActivityChannelPageBindingImpl;
import com.telroren.pimenton.channel.core.databinding.GjResLayoutDiyGiftDescTipsBindingImpl;
import com.telroren.pimenton.channel.core.databinding.ItemCoupleListComponentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYCHANNELPAGE = 1;

  private static final int LAYOUT_LAYOUTDIYGIFTDESCTIPS = 2;

  private static final int LAYOUT_ITEMCOUPLELISTCOMPONENT = 3;

  private static final int LAYOUT_ITEMTEMPLATEGAMECOMPONENT = 4;

  private static final int LAYOUT_ITEMTEMPLATENORMALCOMPONENT = 5;

  private static final int LAYOUT_ITEMTEMPLATESECONDARYCOMPONENT = 6;

  /**
   * Capacity 6 matches the six layouts put below; all six are registered here, though
   * getDataBinder has cases only for the first three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_activity_channel_page, LAYOUT_ACTIVITYCHANNELPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_layout_diy_gift_desc_tips, LAYOUT_LAYOUTDIYGIFTDESCTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_couple_list_component, LAYOUT_ITEMCOUPLELISTCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_game_component, LAYOUT_ITEMTEMPLATEGAMECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_normal_component, LAYOUT_ITEMTEMPLATENORMALCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template_secondary_component, LAYOUT_ITEMTEMPLATESECONDARYCOMPONENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 33 equals the number of mappers added below, so the list never has
    // to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(33);
    // Entries run in package name order, one mapper instance per dependency module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solvobex.voice.listframe.DataBinderMapperImpl());
    result.add(new com.telroren.listframe.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.audioplayer.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.biz.ui.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.channel.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.http.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.im.DataBinderMapperImpl());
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
    result.add(new com.telroren.pimenton.share.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.share.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.transmit.api.DataBinderMapperImpl());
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
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so any id outside 0 to 22 maps to
    // null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unregistered layout id comes back as 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is what identifies which layout file the view came from, so a tagless root of a
      // registered layout throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANNELPAGE: {
          // The tag must equal the expected string exactly; a registered layout id whose root
          // carries a different tag throws instead of building a binding.
          if ("layout/gj_res_activity_channel_page_0".equals(tag)) {
            return new GjResActivityChannelPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_activity_channel_page is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIYGIFTDESCTIPS: {
          if ("layout/gj_res_layout_diy_gift_desc_tips_0".equals(tag)) {
            return new GjResLayoutDiyGiftDescTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_layout_diy_gift_desc_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPLELISTCOMPONENT: {
          if ("layout/item_couple_list_component_0".equals(tag)) {
            return new ItemCoupleListComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_couple_list_component is invalid. Received: " + tag);
        }
        // The room-template rows (item_template_*) are drawn without a binding
        // (TemplateItemComponent inflates them), so their ids fall through to null.
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two
      // apart.
      return 0;
    }
    // Unlike the binder switch, this table holds all six tags, so the template layout tags still
    // resolve to their resource ids.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every path returns null; a registered
      // layout whose first view has no tag still throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 is _all, the id that stands for every variable; the rest are variable names in
     * ascending id order, and capacity 23 matches the entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "binding");
      sKeys.put(2, "check");
      sKeys.put(3, "commentNum");
      sKeys.put(4, "follow");
      sKeys.put(5, "inputStatus");
      sKeys.put(6, "isfood");
      sKeys.put(7, "item");
      sKeys.put(8, "keep");
      sKeys.put(9, "lastTime");
      sKeys.put(10, "like");
      sKeys.put(11, "likeNum");
      sKeys.put(12, "mContext");
      sKeys.put(13, "memberNickname");
      sKeys.put(14, "oldItem");
      sKeys.put(15, "open");
      sKeys.put(16, "position");
      sKeys.put(17, "select");
      sKeys.put(18, "selected");
      sKeys.put(19, "show");
      sKeys.put(20, "showRelationStatus");
      sKeys.put(21, "status");
      sKeys.put(22, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings that data binding sets on layout roots, the same strings
     * getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/gj_res_activity_channel_page_0", R.layout.gj_res_activity_channel_page);
      sKeys.put("layout/gj_res_layout_diy_gift_desc_tips_0", R.layout.gj_res_layout_diy_gift_desc_tips);
      sKeys.put("layout/item_couple_list_component_0", R.layout.item_couple_list_component);
      sKeys.put("layout/item_template_game_component_0", R.layout.item_template_game_component);
      sKeys.put("layout/item_template_normal_component_0", R.layout.item_template_normal_component);
      sKeys.put("layout/item_template_secondary_component_0", R.layout.item_template_secondary_component);
    }
  }
}
