/*
 * Maps layout resource ids to the binding classes for this module's nine layouts, and maps binding
 * tags and variable ids back to names. Both getDataBinder overloads first turn a layout id into a
 * small case number through INTERNAL_LAYOUT_ID_LOOKUP. The single-view overload then checks the
 * root view's tag against the one string expected for that layout before it builds the binding.
 * getLayoutId and convertBrIdToString read the two nested lookup tables, which are filled in
 * static blocks when first touched. collectDependencies lists the mappers of other modules and
 * libraries, so bindings outside this module can be resolved alongside this one.
 */
package com.telroren.pimenton.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.im.databinding.GjResActSystemMsgMatchJumpItemBindingImpl;
import com.telroren.pimenton.im.databinding.GjResActivityImgroupFaimlymsgBindingImpl;
import com.telroren.pimenton.im.databinding.GjResItemImFamilyMsgInitialBindingImpl;
import com.telroren.pimenton.im.databinding.GjResItemImFamilyMsgNotifBindingImpl;
import com.telroren.pimenton.im.databinding.GjResItemImFamilyMsgSignBindingImpl;
import com.telroren.pimenton.im.databinding.GjResModuleImConversationMessageItemLayBindingImpl;
import com.telroren.pimenton.im.databinding.GjResModuleImConversationMessageLayBindingImpl;
import com.telroren.pimenton.im.databinding.GjResModuleImConversationMessageLayVcBindingImpl;
import com.telroren.pimenton.im.databinding.GjResModuleImConversationMessageLayYmBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers start at 1 because SparseIntArray.get yields 0 for an absent key, so 0 can only
   * mean the layout is not one of these nine.
   */
  private static final int LAYOUT_ACT_SYSTEM_MSG_MATCH_JUMP_ITEM = 1;

  private static final int LAYOUT_ACTIVITY_IMGROUP_FAIMLYMSG = 2;

  private static final int LAYOUT_ITEM_IM_FAMILY_MSG_INITIAL = 3;

  private static final int LAYOUT_ITEM_IM_FAMILY_MSG_NOTIF = 4;

  private static final int LAYOUT_ITEM_IM_FAMILY_MSG_SIGN = 5;

  private static final int LAYOUT_MODULE_IM_CONVERSATION_MESSAGE_ITEM_LAY = 6;

  private static final int LAYOUT_MODULE_IM_CONVERSATION_MESSAGE_LAY = 7;

  private static final int LAYOUT_MODULE_IM_CONVERSATION_MESSAGE_LAY_VC = 8;

  private static final int LAYOUT_MODULE_IM_CONVERSATION_MESSAGE_LAY_YM = 9;

  /**
   * Keyed by R.layout id, with the case numbers above as values, and sized for exactly the nine
   * entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // For example, the id of gj_res_item_im_family_msg_notif is stored with value 4, which
    // getDataBinder then routes to the LAYOUT_ITEM_IM_FAMILY_MSG_NOTIF case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_act_system_msg_match_jump_item, LAYOUT_ACT_SYSTEM_MSG_MATCH_JUMP_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_activity_imgroup_faimlymsg, LAYOUT_ACTIVITY_IMGROUP_FAIMLYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_item_im_family_msg_initial, LAYOUT_ITEM_IM_FAMILY_MSG_INITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_item_im_family_msg_notif, LAYOUT_ITEM_IM_FAMILY_MSG_NOTIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_item_im_family_msg_sign, LAYOUT_ITEM_IM_FAMILY_MSG_SIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_module_im_conversation_message_item_lay, LAYOUT_MODULE_IM_CONVERSATION_MESSAGE_ITEM_LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_module_im_conversation_message_lay, LAYOUT_MODULE_IM_CONVERSATION_MESSAGE_LAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_module_im_conversation_message_lay_vc, LAYOUT_MODULE_IM_CONVERSATION_MESSAGE_LAY_VC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_module_im_conversation_message_lay_ym, LAYOUT_MODULE_IM_CONVERSATION_MESSAGE_LAY_YM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not registered here comes back as 0, which skips the tag check and the switch and
    // falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout, so this is a hard error rather than a
      // null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts only the tag ending in _0 for its own layout. Any other tag, such as
        // one belonging to a different layout, throws IllegalArgumentException naming the layout
        // and the tag received.
        case  LAYOUT_ACT_SYSTEM_MSG_MATCH_JUMP_ITEM: {
          if("layout/gj_res_act_system_msg_match_jump_item_0".equals(tag)) {
            return new GjResActSystemMsgMatchJumpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_act_system_msg_match_jump_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_IMGROUP_FAIMLYMSG: {
          if("layout/gj_res_activity_imgroup_faimlymsg_0".equals(tag)) {
            return new GjResActivityImgroupFaimlymsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_activity_imgroup_faimlymsg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_IM_FAMILY_MSG_INITIAL: {
          if("layout/gj_res_item_im_family_msg_initial_0".equals(tag)) {
            return new GjResItemImFamilyMsgInitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_item_im_family_msg_initial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_IM_FAMILY_MSG_NOTIF: {
          if("layout/gj_res_item_im_family_msg_notif_0".equals(tag)) {
            return new GjResItemImFamilyMsgNotifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_item_im_family_msg_notif is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_IM_FAMILY_MSG_SIGN: {
          if("layout/gj_res_item_im_family_msg_sign_0".equals(tag)) {
            return new GjResItemImFamilyMsgSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_item_im_family_msg_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULE_IM_CONVERSATION_MESSAGE_ITEM_LAY: {
          if("layout/gj_res_module_im_conversation_message_item_lay_0".equals(tag)) {
            return new GjResModuleImConversationMessageItemLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_module_im_conversation_message_item_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULE_IM_CONVERSATION_MESSAGE_LAY: {
          if("layout/gj_res_module_im_conversation_message_lay_0".equals(tag)) {
            return new GjResModuleImConversationMessageLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_module_im_conversation_message_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULE_IM_CONVERSATION_MESSAGE_LAY_VC: {
          if("layout/gj_res_module_im_conversation_message_lay_vc_0".equals(tag)) {
            return new GjResModuleImConversationMessageLayVcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_module_im_conversation_message_lay_vc is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULE_IM_CONVERSATION_MESSAGE_LAY_YM: {
          if("layout/gj_res_module_im_conversation_message_lay_ym_0".equals(tag)) {
            return new GjResModuleImConversationMessageLayYmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_module_im_conversation_message_lay_ym is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no case labels, so even a registered layout with a tagged first view ends at the
      // null return; only the missing-tag check can throw here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // This reverses the tag checks in getDataBinder:
    // "layout/gj_res_module_im_conversation_message_lay_0" gives
    // R.layout.gj_res_module_im_conversation_message_lay. The null test guards the unboxing,
    // because HashMap.get returns null for a missing key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 22, and that null is passed straight
    // back; id 7, for instance, yields "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 29 equals the number of mappers added below; each call creates new
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.audioplayer.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.channel.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.http.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.libresouce.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.login.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.main.DataBinderMapperImpl());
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
    result.add(new com.telroren.wtp.download.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.paging.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Loaded only when convertBrIdToString first reads sKeys, since a nested class's static
   * initializer runs on first use.
   */
  private static class InnerBrLookup {
    /**
     * Holds 23 ids, 0 through 22, each mapped to a bindable property name; id 0 is "_all".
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

  /**
   * Loaded on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Each key must equal the tag string tested in the matching getDataBinder case, or a tag found
     * here would still be rejected there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/gj_res_act_system_msg_match_jump_item_0", R.layout.gj_res_act_system_msg_match_jump_item);
      sKeys.put("layout/gj_res_activity_imgroup_faimlymsg_0", R.layout.gj_res_activity_imgroup_faimlymsg);
      sKeys.put("layout/gj_res_item_im_family_msg_initial_0", R.layout.gj_res_item_im_family_msg_initial);
      sKeys.put("layout/gj_res_item_im_family_msg_notif_0", R.layout.gj_res_item_im_family_msg_notif);
      sKeys.put("layout/gj_res_item_im_family_msg_sign_0", R.layout.gj_res_item_im_family_msg_sign);
      sKeys.put("layout/gj_res_module_im_conversation_message_item_lay_0", R.layout.gj_res_module_im_conversation_message_item_lay);
      sKeys.put("layout/gj_res_module_im_conversation_message_lay_0", R.layout.gj_res_module_im_conversation_message_lay);
      sKeys.put("layout/gj_res_module_im_conversation_message_lay_vc_0", R.layout.gj_res_module_im_conversation_message_lay_vc);
      sKeys.put("layout/gj_res_module_im_conversation_message_lay_ym_0", R.layout.gj_res_module_im_conversation_message_lay_ym);
    }
  }
}
