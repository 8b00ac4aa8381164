/*
 * Maps this module's layout resource ids to their generated binding classes for the data-binding
 * runtime. Three lookup tables share the work. LAYOUT_ID_TO_CODE turns an R.layout id into a small
 * local code that drives the switch in getDataBinder. LayoutTagToId turns a root view's tag string
 * back into an R.layout id. BrIdNames turns a numeric binding-variable id into its name. A binding
 * is built only when the layout id is known here and the view's tag exactly matches the expected
 * "layout/<name>_0" string, while unknown ids yield null or 0. collectDependencies supplies the
 * mappers of other modules and libraries, whose layouts this class does not know.
 */
package com.telroren.pimenton.oldlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldlib.databinding.GjResCommonCombanneLayBindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResCommonCpNotifycationBindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResCommonDialogLay10BindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResCommonDialogLay1BindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResCommonDialogLay7BindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResCommonDialogLay9BindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResCommonGuestLevelLayBindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResCommonMarryNotifycationBindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResDialogCommonVr2BindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResDialogCommonVrBindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResDialogHatConfigLayBindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResDialogVoigiftTitlenameLayBindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResEmptyViewLayBindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResEmptyViewTransLayBindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResFloatPlayerWindowBindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResImShareCommonItemLayBindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResIncludeMountSvgaLayBindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResIncludelayCptabTaglayBindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResItemImGroupfamilyBindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResLayoutGuestLevelLabel14BindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResLayoutGuestLevelLabel16BindingImpl;
import com.telroren.pimenton.oldlib.databinding.GjResPopupVoiceInviteUpmicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here appears in three places that must stay in step: a code constant with
 * its LAYOUT_ID_TO_CODE entry, a switch case in getDataBinder, and a LAYOUT_IDS_BY_TAG entry.
 * Adding a layout to only some of them makes its lookup return null or 0, or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get yields 0 for a missing key. That keeps 0
   * free to mean that a layout does not belong to this module.
   */
  private static final int LAYOUT_COMMON_COMBANNE_LAY = 1;

  private static final int LAYOUT_COMMON_CP_NOTIFYCATION = 2;

  private static final int LAYOUT_COMMON_DIALOG_LAY1 = 3;

  private static final int LAYOUT_COMMON_DIALOG_LAY10 = 4;

  private static final int LAYOUT_COMMON_DIALOG_LAY7 = 5;

  private static final int LAYOUT_COMMON_DIALOG_LAY9 = 6;

  private static final int LAYOUT_COMMON_GUEST_LEVEL_LAY = 7;

  private static final int LAYOUT_COMMON_MARRY_NOTIFYCATION = 8;

  private static final int LAYOUT_DIALOG_COMMON_VR = 9;

  private static final int LAYOUT_DIALOG_COMMON_VR_2 = 10;

  private static final int LAYOUT_DIALOG_HAT_CONFIG_LAY = 11;

  private static final int LAYOUT_DIALOG_VOIGIFT_TITLENAME_LAY = 12;

  private static final int LAYOUT_EMPTY_VIEW_LAY = 13;

  private static final int LAYOUT_EMPTY_VIEW_TRANS_LAY = 14;

  private static final int LAYOUT_FLOAT_PLAYER_WINDOW = 15;

  private static final int LAYOUT_IM_SHARE_COMMON_ITEM_LAY = 16;

  private static final int LAYOUT_INCLUDE_MOUNT_SVGA_LAY = 17;

  private static final int LAYOUT_INCLUDELAY_CPTAB_TAGLAY = 18;

  private static final int LAYOUT_ITEM_IM_GROUPFAMILY = 19;

  private static final int LAYOUT_GUEST_LEVEL_LABEL_14 = 20;

  private static final int LAYOUT_GUEST_LEVEL_LABEL_16 = 21;

  private static final int LAYOUT_POPUP_VOICE_INVITE_UPMIC = 22;

  /**
   * Sized for its 22 entries. get(id) returns 0 for any id not put here, and getDataBinder reads
   * that 0 as an unknown layout.
   */
  private static final SparseIntArray LAYOUT_ID_TO_CODE = new SparseIntArray(22);

  static {
    // The static block runs once when the class loads, so the table is complete before any lookup.
    // Each layout needs a distinct code: with a duplicate, two layouts would share one case, and
    // the second would always fail that case's tag check and throw.
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_common_combanne_lay, LAYOUT_COMMON_COMBANNE_LAY);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_common_cp_notifycation, LAYOUT_COMMON_CP_NOTIFYCATION);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_common_dialog_lay1, LAYOUT_COMMON_DIALOG_LAY1);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_common_dialog_lay10, LAYOUT_COMMON_DIALOG_LAY10);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_common_dialog_lay7, LAYOUT_COMMON_DIALOG_LAY7);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_common_dialog_lay9, LAYOUT_COMMON_DIALOG_LAY9);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_common_guest_level_lay, LAYOUT_COMMON_GUEST_LEVEL_LAY);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_common_marry_notifycation, LAYOUT_COMMON_MARRY_NOTIFYCATION);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_dialog_common_vr, LAYOUT_DIALOG_COMMON_VR);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_dialog_common_vr_2, LAYOUT_DIALOG_COMMON_VR_2);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_dialog_hat_config_lay, LAYOUT_DIALOG_HAT_CONFIG_LAY);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_dialog_voigift_titlename_lay, LAYOUT_DIALOG_VOIGIFT_TITLENAME_LAY);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_empty_view_lay, LAYOUT_EMPTY_VIEW_LAY);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_empty_view_trans_lay, LAYOUT_EMPTY_VIEW_TRANS_LAY);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_float_player_window, LAYOUT_FLOAT_PLAYER_WINDOW);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_im_share_common_item_lay, LAYOUT_IM_SHARE_COMMON_ITEM_LAY);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_include_mount_svga_lay, LAYOUT_INCLUDE_MOUNT_SVGA_LAY);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_includelay_cptab_taglay, LAYOUT_INCLUDELAY_CPTAB_TAGLAY);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_item_im_groupfamily, LAYOUT_ITEM_IM_GROUPFAMILY);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_layout_guest_level_label_14, LAYOUT_GUEST_LEVEL_LABEL_14);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_layout_guest_level_label_16, LAYOUT_GUEST_LEVEL_LABEL_16);
    LAYOUT_ID_TO_CODE.put(R.layout.gj_res_popup_voice_invite_upmic, LAYOUT_POPUP_VOICE_INVITE_UPMIC);
  }

    /**
     * Returns a new list with new mapper instances on every call, in the order they are added. The
     * capacity of 30 equals the number of mappers added below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(30);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telroren.pimenton.audioplayer.api.DataBinderMapperImpl());
        result.add(new com.telroren.pimenton.biz.ui.DataBinderMapperImpl());
        result.add(new com.telroren.pimenton.channel.api.DataBinderMapperImpl());
        result.add(new com.telroren.pimenton.http.DataBinderMapperImpl());
        result.add(new com.telroren.pimenton.libresouce.DataBinderMapperImpl());
        result.add(new com.telroren.pimenton.login.api.DataBinderMapperImpl());
        result.add(new com.telroren.pimenton.mvvm.DataBinderMapperImpl());
        result.add(new com.telroren.pimenton.oldbean.DataBinderMapperImpl());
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
        result.add(new com.telroren.pimenton.teenager.api.DataBinderMapperImpl());
        result.add(new com.telroren.pimenton.temporary.api.DataBinderMapperImpl());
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
   * Looks the id up in BrIdNames, so 7 gives "item" and 22 gives "viewModel". Any id outside 0 to
   * 22 gives null, since SparseArray.get returns null for a missing key. The first call also
   * triggers the loading of BrIdNames.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.NAMES.get(localId);
  }

  /**
   * Resolves layoutId to a local code and, for a known layout, checks the root view's tag before
   * building the matching binding. For example, the id of gj_res_empty_view_lay maps to code 13. A
   * view tagged "layout/gj_res_empty_view_lay_0" then yields a new GjResEmptyViewLayBindingImpl,
   * while the same id with any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A result of 0 means layoutId is not in the table. Because every code is at least 1, the > 0
    // test below separates known layouts from unknown ones.
    int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view never causes an exception for
      // a layout this class does not handle.
      final Object tag = view.getTag();
      // A missing tag on a known layout is a hard error here rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. The comparison uses equals, so a tag object that
      // is not that String also fails. A mismatch throws IllegalArgumentException carrying the
      // received tag, and no case falls through to the next.
      switch(localizedLayoutId) {
        // Code 1. Like every case below, this check stops a view tagged for another layout from
        // being bound with this binding class.
        case  LAYOUT_COMMON_COMBANNE_LAY: {
          if ("layout/gj_res_common_combanne_lay_0".equals(tag)) {
            return new GjResCommonCombanneLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_common_combanne_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_CP_NOTIFYCATION: {
          if ("layout/gj_res_common_cp_notifycation_0".equals(tag)) {
            return new GjResCommonCpNotifycationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_common_cp_notifycation is invalid. Received: " + tag);
        }
        // lay1 and lay10 have separate codes, and the whole tag is compared. As a result,
        // "layout/gj_res_common_dialog_lay1_0" never matches the tag of a lay10 view.
        case  LAYOUT_COMMON_DIALOG_LAY1: {
          if ("layout/gj_res_common_dialog_lay1_0".equals(tag)) {
            return new GjResCommonDialogLay1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_common_dialog_lay1 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_DIALOG_LAY10: {
          if ("layout/gj_res_common_dialog_lay10_0".equals(tag)) {
            return new GjResCommonDialogLay10BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_common_dialog_lay10 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_DIALOG_LAY7: {
          if ("layout/gj_res_common_dialog_lay7_0".equals(tag)) {
            return new GjResCommonDialogLay7BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_common_dialog_lay7 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_DIALOG_LAY9: {
          if ("layout/gj_res_common_dialog_lay9_0".equals(tag)) {
            return new GjResCommonDialogLay9BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_common_dialog_lay9 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_GUEST_LEVEL_LAY: {
          if ("layout/gj_res_common_guest_level_lay_0".equals(tag)) {
            return new GjResCommonGuestLevelLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_common_guest_level_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_MARRY_NOTIFYCATION: {
          if ("layout/gj_res_common_marry_notifycation_0".equals(tag)) {
            return new GjResCommonMarryNotifycationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_common_marry_notifycation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_COMMON_VR: {
          if ("layout/gj_res_dialog_common_vr_0".equals(tag)) {
            return new GjResDialogCommonVrBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_dialog_common_vr is invalid. Received: " + tag);
        }
        // The name's own _2 comes before the _0 suffix, giving
        // "layout/gj_res_dialog_common_vr_2_0". This tag stays distinct from the one for
        // gj_res_dialog_common_vr.
        case  LAYOUT_DIALOG_COMMON_VR_2: {
          if ("layout/gj_res_dialog_common_vr_2_0".equals(tag)) {
            return new GjResDialogCommonVr2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_dialog_common_vr_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_HAT_CONFIG_LAY: {
          if ("layout/gj_res_dialog_hat_config_lay_0".equals(tag)) {
            return new GjResDialogHatConfigLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_dialog_hat_config_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOG_VOIGIFT_TITLENAME_LAY: {
          if ("layout/gj_res_dialog_voigift_titlename_lay_0".equals(tag)) {
            return new GjResDialogVoigiftTitlenameLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_dialog_voigift_titlename_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTY_VIEW_LAY: {
          if ("layout/gj_res_empty_view_lay_0".equals(tag)) {
            return new GjResEmptyViewLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_empty_view_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTY_VIEW_TRANS_LAY: {
          if ("layout/gj_res_empty_view_trans_lay_0".equals(tag)) {
            return new GjResEmptyViewTransLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_empty_view_trans_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOAT_PLAYER_WINDOW: {
          if ("layout/gj_res_float_player_window_0".equals(tag)) {
            return new GjResFloatPlayerWindowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_float_player_window is invalid. Received: " + tag);
        }
        case  LAYOUT_IM_SHARE_COMMON_ITEM_LAY: {
          if ("layout/gj_res_im_share_common_item_lay_0".equals(tag)) {
            return new GjResImShareCommonItemLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_im_share_common_item_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDE_MOUNT_SVGA_LAY: {
          if ("layout/gj_res_include_mount_svga_lay_0".equals(tag)) {
            return new GjResIncludeMountSvgaLayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_include_mount_svga_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAY_CPTAB_TAGLAY: {
          if ("layout/gj_res_includelay_cptab_taglay_0".equals(tag)) {
            return new GjResIncludelayCptabTaglayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_includelay_cptab_taglay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_IM_GROUPFAMILY: {
          if ("layout/gj_res_item_im_groupfamily_0".equals(tag)) {
            return new GjResItemImGroupfamilyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_item_im_groupfamily is invalid. Received: " + tag);
        }
        // The 14 and 16 label layouts have separate codes, tags and binding classes. Their tags
        // differ only in the number before _0.
        case  LAYOUT_GUEST_LEVEL_LABEL_14: {
          if ("layout/gj_res_layout_guest_level_label_14_0".equals(tag)) {
            return new GjResLayoutGuestLevelLabel14BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_layout_guest_level_label_14 is invalid. Received: " + tag);
        }
        case  LAYOUT_GUEST_LEVEL_LABEL_16: {
          if ("layout/gj_res_layout_guest_level_label_16_0".equals(tag)) {
            return new GjResLayoutGuestLevelLabel16BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_layout_guest_level_label_16 is invalid. Received: " + tag);
        }
        // Code 22 is the highest, and the codes fill 1 to 22 with no gaps.
        case  LAYOUT_POPUP_VOICE_INVITE_UPMIC: {
          if ("layout/gj_res_popup_voice_invite_upmic_0".equals(tag)) {
            return new GjResPopupVoiceInviteUpmicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_popup_voice_invite_upmic is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is unknown here, because every known code either returns a
    // binding or throws inside the switch.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id through LayoutTagToId, where 0 means
   * not found. For example, "layout/gj_res_float_player_window_0" gives
   * R.layout.gj_res_float_player_window, while the same string without _0 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns before LayoutTagToId is touched, so a null tag neither loads that
    // table nor reaches the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagToId.LAYOUT_IDS_BY_TAG.get(tag);
    // Testing for null before returning avoids unboxing a missing entry, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for a null or empty array and for unknown layouts. For a known layout it throws
   * when views[0] has no tag, and otherwise returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // This check comes first so that views[0] below is never read from an empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A nested holder, so the name table is built on first use by convertBrIdToString rather than
   * when the outer class loads. Ids run 0 to 22 with no gaps, and the names are in alphabetical
   * order.
   */
  private static class BrIdNames {
    /**
     * The capacity of 23 equals the number of entries put below.
     */
    static final SparseArray<String> NAMES = new SparseArray<String>(23);

    static {
      // Id 0 maps to "_all". The strings are returned as they are, so changing one changes what
      // convertBrIdToString reports for that id.
      NAMES.put(0, "_all");
      NAMES.put(1, "binding");
      NAMES.put(2, "check");
      NAMES.put(3, "commentNum");
      NAMES.put(4, "follow");
      NAMES.put(5, "inputStatus");
      NAMES.put(6, "isfood");
      NAMES.put(7, "item");
      NAMES.put(8, "keep");
      NAMES.put(9, "lastTime");
      NAMES.put(10, "like");
      NAMES.put(11, "likeNum");
      NAMES.put(12, "mContext");
      NAMES.put(13, "memberNickname");
      NAMES.put(14, "oldItem");
      NAMES.put(15, "open");
      NAMES.put(16, "position");
      NAMES.put(17, "select");
      NAMES.put(18, "selected");
      NAMES.put(19, "show");
      NAMES.put(20, "showRelationStatus");
      NAMES.put(21, "status");
      NAMES.put(22, "viewModel");
    }
  }

  /**
   * Holds the map used only by getLayoutId. Its keys are the same strings the switch in
   * getDataBinder compares against, so a tag accepted there resolves here to the same layout id.
   */
  private static class LayoutTagToId {
    /**
     * The capacity of 22 matches the number of layouts, and the values are boxed R.layout ids.
     */
    static final HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<String, Integer>(22);

    static {
      // Each key is "layout/", then the layout name, then "_0". If a key differed from the
      // switch's string, getLayoutId and getDataBinder would disagree about the same view.
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_common_combanne_lay_0", R.layout.gj_res_common_combanne_lay);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_common_cp_notifycation_0", R.layout.gj_res_common_cp_notifycation);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_common_dialog_lay1_0", R.layout.gj_res_common_dialog_lay1);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_common_dialog_lay10_0", R.layout.gj_res_common_dialog_lay10);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_common_dialog_lay7_0", R.layout.gj_res_common_dialog_lay7);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_common_dialog_lay9_0", R.layout.gj_res_common_dialog_lay9);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_common_guest_level_lay_0", R.layout.gj_res_common_guest_level_lay);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_common_marry_notifycation_0", R.layout.gj_res_common_marry_notifycation);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_dialog_common_vr_0", R.layout.gj_res_dialog_common_vr);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_dialog_common_vr_2_0", R.layout.gj_res_dialog_common_vr_2);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_dialog_hat_config_lay_0", R.layout.gj_res_dialog_hat_config_lay);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_dialog_voigift_titlename_lay_0", R.layout.gj_res_dialog_voigift_titlename_lay);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_empty_view_lay_0", R.layout.gj_res_empty_view_lay);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_empty_view_trans_lay_0", R.layout.gj_res_empty_view_trans_lay);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_float_player_window_0", R.layout.gj_res_float_player_window);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_im_share_common_item_lay_0", R.layout.gj_res_im_share_common_item_lay);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_include_mount_svga_lay_0", R.layout.gj_res_include_mount_svga_lay);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_includelay_cptab_taglay_0", R.layout.gj_res_includelay_cptab_taglay);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_item_im_groupfamily_0", R.layout.gj_res_item_im_groupfamily);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_layout_guest_level_label_14_0", R.layout.gj_res_layout_guest_level_label_14);
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_layout_guest_level_label_16_0", R.layout.gj_res_layout_guest_level_label_16);
      // This is the last entry. The map must list the same 22 layouts as LAYOUT_ID_TO_CODE.
      LAYOUT_IDS_BY_TAG.put("layout/gj_res_popup_voice_invite_upmic_0", R.layout.gj_res_popup_voice_invite_upmic);
    }
  }
}
