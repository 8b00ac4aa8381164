/*
 * Maps this module's data-binding layouts to their binding classes so the data binding runtime can
 * build a binding for an inflated view. A layout resource id is first turned into a local constant
 * from 1 to 9 by INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that constant and
 * checks the root view's tag against the expected "layout/<name>_0" string before it constructs
 * the matching BindingImpl. getLayoutId goes the other way, from tag string to resource id, and
 * convertBrIdToString turns binding variable ids into names. collectDependencies hands the runtime
 * the mappers of the modules this one builds on.
 */
package com.telroren.pimenton.oldcenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldcenter.databinding.GjResActMinecenterFeedbackBindingImpl;
import com.telroren.pimenton.oldcenter.databinding.GjResActMinecenterFeedbackResultBindingImpl;
import com.telroren.pimenton.oldcenter.databinding.GjResDressContainerCommonJoinAnimBindingImpl;
import com.telroren.pimenton.oldcenter.databinding.GjResHomeCollectActivityBindingImpl;
import com.telroren.pimenton.oldcenter.databinding.GjResHomeCollectNoItemBindingImpl;
import com.telroren.pimenton.oldcenter.databinding.GjResHomeCollectNotItemBindingImpl;
import com.telroren.pimenton.oldcenter.databinding.GjResHomeCollectRoomItemBindingImpl;
import com.telroren.pimenton.oldcenter.databinding.GjResHomeCollectTitleItemBindingImpl;
import com.telroren.pimenton.oldcenter.databinding.GjResMinecenterFeedbackImgItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_GJRESACTMINECENTERFEEDBACK = 1;

  private static final int LAYOUT_GJRESACTMINECENTERFEEDBACKRESULT = 2;

  private static final int LAYOUT_GJRESDRESSCONTAINERCOMMONJOINANIM = 3;

  private static final int LAYOUT_GJRESHOMECOLLECTACTIVITY = 4;

  private static final int LAYOUT_GJRESHOMECOLLECTNOITEM = 5;

  private static final int LAYOUT_GJRESHOMECOLLECTNOTITEM = 6;

  private static final int LAYOUT_GJRESHOMECOLLECTROOMITEM = 7;

  private static final int LAYOUT_GJRESHOMECOLLECTTITLEITEM = 8;

  private static final int LAYOUT_GJRESMINECENTERFEEDBACKIMGITEM = 9;

  /**
   * Keys are R.layout ids and values are the local constants above. The capacity of 9 matches the
   * nine entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Adding a layout needs three matching entries: one here, one case in getDataBinder, and one
    // tag entry in InnerLayoutIdLookup. A missing entry here makes getDataBinder return null for
    // that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_act_minecenter_feedback, LAYOUT_GJRESACTMINECENTERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_act_minecenter_feedback_result, LAYOUT_GJRESACTMINECENTERFEEDBACKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_dress_container_common_join_anim, LAYOUT_GJRESDRESSCONTAINERCOMMONJOINANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_home_collect_activity, LAYOUT_GJRESHOMECOLLECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_home_collect_no_item, LAYOUT_GJRESHOMECOLLECTNOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_home_collect_not_item, LAYOUT_GJRESHOMECOLLECTNOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_home_collect_room_item, LAYOUT_GJRESHOMECOLLECTROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_home_collect_title_item, LAYOUT_GJRESHOMECOLLECTTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_minecenter_feedback_img_item, LAYOUT_GJRESMINECENTERFEEDBACKIMGITEM);
  }

  /**
   * Builds a new list on each call. The capacity of 31 equals the number of mappers added, in the
   * order listed.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(31);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solvobex.voice.listframe.DataBinderMapperImpl());
    result.add(new com.telroren.listframe.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.audioplayer.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.biz.ui.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.channel.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.channel.core.DataBinderMapperImpl());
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
    result.add(new com.telroren.pimenton.share.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.share.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.ui.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.userinfo.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.utils.DataBinderMapperImpl());
    result.add(new com.telroren.wtp.download.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null for any layoutId outside the nine known layouts. For a known layout, the root's
   * tag must be exactly that layout's "_0" string. For example, a view tagged
   * "layout/gj_res_home_collect_no_item_0" passed with the id of gj_res_home_collect_activity
   * resolves to local id 4, fails the equals check and throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a foreign layout with an untagged view still
      // returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_GJRESACTMINECENTERFEEDBACK: {
          // equals is called on the literal, so a null or non-String tag fails the match instead
          // of throwing from the comparison itself.
          if("layout/gj_res_act_minecenter_feedback_0".equals(tag)) {
            return new GjResActMinecenterFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_act_minecenter_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESACTMINECENTERFEEDBACKRESULT: {
          if("layout/gj_res_act_minecenter_feedback_result_0".equals(tag)) {
            return new GjResActMinecenterFeedbackResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_act_minecenter_feedback_result is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESDRESSCONTAINERCOMMONJOINANIM: {
          if("layout/gj_res_dress_container_common_join_anim_0".equals(tag)) {
            return new GjResDressContainerCommonJoinAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_dress_container_common_join_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESHOMECOLLECTACTIVITY: {
          if("layout/gj_res_home_collect_activity_0".equals(tag)) {
            return new GjResHomeCollectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_home_collect_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESHOMECOLLECTNOITEM: {
          if("layout/gj_res_home_collect_no_item_0".equals(tag)) {
            return new GjResHomeCollectNoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_home_collect_no_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESHOMECOLLECTNOTITEM: {
          if("layout/gj_res_home_collect_not_item_0".equals(tag)) {
            return new GjResHomeCollectNotItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_home_collect_not_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESHOMECOLLECTROOMITEM: {
          if("layout/gj_res_home_collect_room_item_0".equals(tag)) {
            return new GjResHomeCollectRoomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_home_collect_room_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESHOMECOLLECTTITLEITEM: {
          if("layout/gj_res_home_collect_title_item_0".equals(tag)) {
            return new GjResHomeCollectTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_home_collect_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERFEEDBACKIMGITEM: {
          if("layout/gj_res_minecenter_feedback_img_item_0".equals(tag)) {
            return new GjResMinecenterFeedbackImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_minecenter_feedback_img_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, which signals that this mapper has no binding for
    // layoutId.
    return null;
  }

  /**
   * Multi-view variant. None of the nine layouts is built here, so even a known id ends in null. A
   * known id whose first view has no tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id. A null or unknown tag yields 0. For example,
   * "layout/gj_res_home_collect_title_item_0" returns R.layout.gj_res_home_collect_title_item.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map returns a boxed Integer. Unboxing a null from a missed lookup would throw
    // NullPointerException, so the null case is turned into 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 22, so unknown ids come back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable ids mapped to their names, with 0 reserved for "_all". As a nested holder
   * class, its table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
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

  /**
   * The inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of layout id. The nested
   * holder class delays building the map until getLayoutId first runs.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/gj_res_act_minecenter_feedback_0", com.telroren.pimenton.oldcenter.R.layout.gj_res_act_minecenter_feedback);
      sKeys.put("layout/gj_res_act_minecenter_feedback_result_0", com.telroren.pimenton.oldcenter.R.layout.gj_res_act_minecenter_feedback_result);
      sKeys.put("layout/gj_res_dress_container_common_join_anim_0", com.telroren.pimenton.oldcenter.R.layout.gj_res_dress_container_common_join_anim);
      sKeys.put("layout/gj_res_home_collect_activity_0", com.telroren.pimenton.oldcenter.R.layout.gj_res_home_collect_activity);
      sKeys.put("layout/gj_res_home_collect_no_item_0", com.telroren.pimenton.oldcenter.R.layout.gj_res_home_collect_no_item);
      sKeys.put("layout/gj_res_home_collect_not_item_0", com.telroren.pimenton.oldcenter.R.layout.gj_res_home_collect_not_item);
      sKeys.put("layout/gj_res_home_collect_room_item_0", com.telroren.pimenton.oldcenter.R.layout.gj_res_home_collect_room_item);
      sKeys.put("layout/gj_res_home_collect_title_item_0", com.telroren.pimenton.oldcenter.R.layout.gj_res_home_collect_title_item);
      sKeys.put("layout/gj_res_minecenter_feedback_img_item_0", com.telroren.pimenton.oldcenter.R.layout.gj_res_minecenter_feedback_img_item);
    }
  }
}
