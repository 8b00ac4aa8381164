/*
 * Turns a layout resource id plus the root view's tag into the matching binding class of this
 * module. getDataBinder first maps the resource id to a small local constant. It then checks the
 * tag at the layout's root against the one tag known for that layout before building the binding.
 * getLayoutId works the other way, from tag text to resource id. The two tables,
 * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, must list the same eight layouts, or a
 * layout would resolve in one direction but not the other.
 */
package com.telroren.pimenton.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.home.databinding.ActivityHomePageBindingImpl;
import com.telroren.pimenton.home.databinding.ContainerRecommendLiveBindingImpl;
import com.telroren.pimenton.home.databinding.FragmentLiveListBindingImpl;
import com.telroren.pimenton.home.databinding.GjResIncludeCharmLevelBindingImpl;
import com.telroren.pimenton.home.databinding.GjResModuleMineFragmentNewLayBindingImpl;
import com.telroren.pimenton.home.databinding.ItemRecommendLiveLayoutBindingImpl;
import com.telroren.pimenton.home.databinding.ListComponentBannerItemBindingImpl;
import com.telroren.pimenton.home.databinding.ListComponentStripRoomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper for this module. It maps the home layouts whose bindings are in this build (the
 * home page's activity_home_page, the party tab's fragment_live_list, the mine tab's
 * gj_res_module_mine_fragment_new_lay and its charm level include, the home tab's recommendations
 * container_recommend_live and item_recommend_live_layout, the party tab's room row
 * list_component_strip_room and its banner row list_component_banner_item); any other layout answers null or 0, so the binding runtime
 * moves on to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 and must stay distinct; their values only have to match the switch
   * cases below.
   */
  private static final int LAYOUT_ACTIVITYHOMEPAGE = 1;

  private static final int LAYOUT_FRAGMENTLIVELIST = 2;

  private static final int LAYOUT_GJRESINCLUDECHARMLEVEL = 3;

  private static final int LAYOUT_GJRESMODULEMINEFRAGMENTNEWLAY = 4;

  private static final int LAYOUT_CONTAINERRECOMMENDLIVE = 5;

  private static final int LAYOUT_ITEMRECOMMENDLIVELAYOUT = 6;

  private static final int LAYOUT_LISTCOMPONENTSTRIPROOM = 7;

  /**
   * The last constant equals the layout count, 8, which is also the capacity given to both tables.
   */
  private static final int LAYOUT_LISTCOMPONENTBANNERITEM = 8;

  /**
   * Maps resource layout ids to the local constants. SparseIntArray.get returns 0 for an unknown
   * id, so no local constant may be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Filled when the class loads, before any lookup can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.home.R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.home.R.layout.fragment_live_list, LAYOUT_FRAGMENTLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.home.R.layout.gj_res_include_charm_level, LAYOUT_GJRESINCLUDECHARMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.home.R.layout.gj_res_module_mine_fragment_new_lay, LAYOUT_GJRESMODULEMINEFRAGMENTNEWLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.home.R.layout.container_recommend_live, LAYOUT_CONTAINERRECOMMENDLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.home.R.layout.item_recommend_live_layout, LAYOUT_ITEMRECOMMENDLIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.home.R.layout.list_component_strip_room, LAYOUT_LISTCOMPONENTSTRIPROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.home.R.layout.list_component_banner_item, LAYOUT_LISTCOMPONENTBANNERITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper so the runtime also walks it, letting library ids and
    // bindings resolve alongside this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.fragment_live_list gives 2, while a layout of another module gives 0
    // and the method ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts. A root without one was not inflated as a
      // binding layout, and that is treated as an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOMEPAGE: {
          // Only this exact tag text is accepted; anything else throws below instead of returning
          // null.
          if ("layout/activity_home_page_0".equals(tag)) {
            return new ActivityHomePageBindingImpl(bindingComponent, view);
          }
          // Throwing stops the runtime from trying other mappers for a layout this mapper owns but
          // whose root carries the wrong tag.
          throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
        }
        // Every case follows the same pattern: the tag is layout/, the file name and _0, for
        // example layout/fragment_live_list_0 for fragment_live_list.
        case  LAYOUT_FRAGMENTLIVELIST: {
          if ("layout/fragment_live_list_0".equals(tag)) {
            return new FragmentLiveListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESINCLUDECHARMLEVEL: {
          if ("layout/gj_res_include_charm_level_0".equals(tag)) {
            return new GjResIncludeCharmLevelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_include_charm_level is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMODULEMINEFRAGMENTNEWLAY: {
          if ("layout/gj_res_module_mine_fragment_new_lay_0".equals(tag)) {
            return new GjResModuleMineFragmentNewLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_module_mine_fragment_new_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERRECOMMENDLIVE: {
          if ("layout/container_recommend_live_0".equals(tag)) {
            return new ContainerRecommendLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for container_recommend_live is invalid. Received: " + tag);
        }
        // The recommendations list row is checked the same way, against
        // layout/item_recommend_live_layout_0.
        case  LAYOUT_ITEMRECOMMENDLIVELAYOUT: {
          if ("layout/item_recommend_live_layout_0".equals(tag)) {
            return new ItemRecommendLiveLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_live_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOMPONENTSTRIPROOM: {
          if ("layout/list_component_strip_room_0".equals(tag)) {
            return new ListComponentStripRoomBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_component_strip_room is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTCOMPONENTBANNERITEM: {
          if ("layout/list_component_banner_item_0".equals(tag)) {
            return new ListComponentBannerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_component_banner_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource ids of other modules (local id 0), so the runtime asks the next mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // No layout of this module binds from a view array (none uses merge as its root).
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 at once, the same not-found value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, layout/item_recommend_live_layout_0 gives R.layout.item_recommend_live_layout,
    // while an unknown tag gets null from the map and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The mapped layouts' variables are set through their own setters.
    return null;
  }

  /**
   * Kept in a nested class so the map is built the first time getLayoutId reads it, not when the
   * mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Its keys are exactly the tags getDataBinder checks, one per mapped layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Each entry must mirror a put in INTERNAL_LAYOUT_ID_LOOKUP and a case in getDataBinder.
      sKeys.put("layout/activity_home_page_0", com.telroren.pimenton.home.R.layout.activity_home_page);
      sKeys.put("layout/fragment_live_list_0", com.telroren.pimenton.home.R.layout.fragment_live_list);
      sKeys.put("layout/gj_res_include_charm_level_0", com.telroren.pimenton.home.R.layout.gj_res_include_charm_level);
      sKeys.put("layout/gj_res_module_mine_fragment_new_lay_0", com.telroren.pimenton.home.R.layout.gj_res_module_mine_fragment_new_lay);
      sKeys.put("layout/container_recommend_live_0", com.telroren.pimenton.home.R.layout.container_recommend_live);
      sKeys.put("layout/item_recommend_live_layout_0", com.telroren.pimenton.home.R.layout.item_recommend_live_layout);
      sKeys.put("layout/list_component_strip_room_0", com.telroren.pimenton.home.R.layout.list_component_strip_room);
      sKeys.put("layout/list_component_banner_item_0", com.telroren.pimenton.home.R.layout.list_component_banner_item);
    }
  }
}
