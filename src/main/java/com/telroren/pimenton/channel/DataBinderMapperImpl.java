/*
 * Turns a layout id and a root view into a binding object for each of this module's 76 layouts,
 * and lists 37 other mappers to look in for everything else. A caller passes an R.layout value and
 * a view; getDataBinder translates the value through INTERNAL_LAYOUT_ID_LOOKUP into a compact
 * index from 1 to 76, checks that the view has a tag, and hands off to one of two switch methods,
 * each covering up to 50 indices. A case builds its binding only when the tag equals its exact
 * "layout/<name>_0" string. getLayoutId works in reverse, turning such a tag into the R.layout
 * value through InnerLayoutIdLookup, and convertBrIdToString reads names for Br ids 0 to 22 from
 * InnerBrLookup. All state lives in static tables that are filled once and only read afterwards,
 * so the lookup table, the switch cases and the tag map have to be changed together.
 */
package com.telroren.pimenton.channel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.channel.databinding.ContainerCoupleFlowBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerVoiBottomMenuBindingImpl;
import com.telroren.pimenton.channel.databinding.ContainerVoiPkControlLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogLiveFunctionLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogUserCardLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogVoiInputPanelBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogVoiPkDogfallBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogVoiPkLoseBindingImpl;
import com.telroren.pimenton.channel.databinding.DialogVoiPkWinnerBindingImpl;
import com.telroren.pimenton.channel.databinding.FragmentVoiceCoupleBindingImpl;
import com.telroren.pimenton.channel.databinding.FragmentVoicePkBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResAnnualGiftCombanneLayBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResCommonVcDbLayBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResCommonVcDtHfBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResCommonVcHlDtHfBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerBigGiftAnimLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerCommonJoinAnimBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerDesireLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerDoubleHitAnimLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerGiftComboBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerGiftPanelLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerGiftUserLayBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerGiftUserListBgBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerHeaderMenuLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerLiveAnnouncementLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerMessageLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerMicListLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerMountJoinAnimBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerNoticeNotifyBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerNotifyListLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerOfficialJoinAnimBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerRoomEmotionTabBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerRoomStatusLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerSendGiftDetailLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerSpanTextBannerLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResContainerTwoHeaderLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResCoupleHeartDialogBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResCoupleOperatorPopBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResDialogAbsMicqueueLayBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResDialogGiftTitleRuleBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResDialogMicPkInviteLayBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResDialogPickMicListBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResDialogPkGiftLayerBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResDialogRoomRechargeLayBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResDialogRoomTemplateBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResDialogVoiceBlockInputLayBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResDialogVoiceRoomEndLiveBgBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResDialogVrEmotionListBgBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResFragmentDiyGiftDetailBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResFragmentEmoContainerLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResFragmentGiftTabBgBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResFragmentGiftTabNewBgBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResFragmentMicQueueLayBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResFragmentVoiMainLayoutBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResFragmentVoice1BindingImpl;
import com.telroren.pimenton.channel.databinding.GjResFragmentVoice3BindingImpl;
import com.telroren.pimenton.channel.databinding.GjResFragmentVoice9BindingImpl;
import com.telroren.pimenton.channel.databinding.GjResFragmentVoiceLayoutBgBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResIncludePersonalChargeLevelLayBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResIncludePersonalCharmLevelLayBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResIncludePersonalEleganceLevelLayBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResIncludePersonalWealthLevelLayBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResItemGiftListJdNewBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResItemListGiftBgBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResItemListGiftBoxBgBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResItemListGiftMicUserBgBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResItemListPackageGiftItemBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResItemListPrivilegeGiftItemBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResLayoutDiyGiftDescContainerBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResLayoutFunctionBannerContainerBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResLayoutTopGiftDescContainerBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResLayoutUnlockGiftDescContainerBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResVcManagerPopBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResVcSettingPopBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResVoiceModuleRedPacketRainProgressLayBindingImpl;
import com.telroren.pimenton.channel.databinding.GjResVoiceWeddingHeadLayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Compact indices for the 76 layouts. They are declared in no particular order because only
   * their values matter. Each value from 1 to 76 appears once, and the static block below pairs
   * each one with one R.layout value. Index 0 is never used, because INTERNAL_LAYOUT_ID_LOOKUP.get
   * reports a missing key as 0, so 0 has to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_INTERNAL_ID_37 = 37;

  private static final int LAYOUT_INTERNAL_ID_38 = 38;

  private static final int LAYOUT_INTERNAL_ID_39 = 39;

  /**
   * Index 1 is the smallest in use and belongs to container_couple_flow. getDataBinder turns it
   * into methodIndex (1 - 1) / 50 = 0, which selects bindLayoutGroupOne.
   */
  private static final int LAYOUT_INTERNAL_ID_1 = 1;

  private static final int LAYOUT_INTERNAL_ID_40 = 40;

  private static final int LAYOUT_INTERNAL_ID_41 = 41;

  private static final int LAYOUT_INTERNAL_ID_42 = 42;

  private static final int LAYOUT_INTERNAL_ID_43 = 43;

  private static final int LAYOUT_INTERNAL_ID_6 = 6;

  private static final int LAYOUT_INTERNAL_ID_5 = 5;

  private static final int LAYOUT_INTERNAL_ID_7 = 7;

  private static final int LAYOUT_INTERNAL_ID_8 = 8;

  private static final int LAYOUT_INTERNAL_ID_9 = 9;

  private static final int LAYOUT_INTERNAL_ID_10 = 10;

  private static final int LAYOUT_INTERNAL_ID_44 = 44;

  private static final int LAYOUT_INTERNAL_ID_45 = 45;

  private static final int LAYOUT_INTERNAL_ID_46 = 46;

  private static final int LAYOUT_INTERNAL_ID_47 = 47;

  private static final int LAYOUT_INTERNAL_ID_48 = 48;

  private static final int LAYOUT_INTERNAL_ID_49 = 49;

  private static final int LAYOUT_INTERNAL_ID_2 = 2;

  private static final int LAYOUT_INTERNAL_ID_4 = 4;

  /**
   * Index 50 is the last one routed to bindLayoutGroupOne: (50 - 1) / 50 is 0 in integer division,
   * while 51 gives (51 - 1) / 50 = 1 and goes to the second group.
   */
  private static final int LAYOUT_INTERNAL_ID_50 = 50;

  private static final int LAYOUT_INTERNAL_ID_51 = 51;

  private static final int LAYOUT_INTERNAL_ID_52 = 52;

  private static final int LAYOUT_INTERNAL_ID_3 = 3;

  private static final int LAYOUT_INTERNAL_ID_53 = 53;

  private static final int LAYOUT_INTERNAL_ID_11 = 11;

  private static final int LAYOUT_INTERNAL_ID_54 = 54;

  private static final int LAYOUT_INTERNAL_ID_12 = 12;

  private static final int LAYOUT_INTERNAL_ID_55 = 55;

  private static final int LAYOUT_INTERNAL_ID_13 = 13;

  private static final int LAYOUT_INTERNAL_ID_56 = 56;

  private static final int LAYOUT_INTERNAL_ID_14 = 14;

  private static final int LAYOUT_INTERNAL_ID_57 = 57;

  private static final int LAYOUT_INTERNAL_ID_15 = 15;

  private static final int LAYOUT_INTERNAL_ID_58 = 58;

  private static final int LAYOUT_INTERNAL_ID_16 = 16;

  private static final int LAYOUT_INTERNAL_ID_59 = 59;

  private static final int LAYOUT_INTERNAL_ID_17 = 17;

  private static final int LAYOUT_INTERNAL_ID_60 = 60;

  private static final int LAYOUT_INTERNAL_ID_18 = 18;

  private static final int LAYOUT_INTERNAL_ID_61 = 61;

  private static final int LAYOUT_INTERNAL_ID_19 = 19;

  private static final int LAYOUT_INTERNAL_ID_62 = 62;

  private static final int LAYOUT_INTERNAL_ID_20 = 20;

  private static final int LAYOUT_INTERNAL_ID_63 = 63;

  private static final int LAYOUT_INTERNAL_ID_21 = 21;

  private static final int LAYOUT_INTERNAL_ID_64 = 64;

  private static final int LAYOUT_INTERNAL_ID_22 = 22;

  private static final int LAYOUT_INTERNAL_ID_65 = 65;

  private static final int LAYOUT_INTERNAL_ID_23 = 23;

  private static final int LAYOUT_INTERNAL_ID_66 = 66;

  private static final int LAYOUT_INTERNAL_ID_24 = 24;

  private static final int LAYOUT_INTERNAL_ID_67 = 67;

  private static final int LAYOUT_INTERNAL_ID_25 = 25;

  private static final int LAYOUT_INTERNAL_ID_68 = 68;

  private static final int LAYOUT_INTERNAL_ID_26 = 26;

  private static final int LAYOUT_INTERNAL_ID_69 = 69;

  private static final int LAYOUT_INTERNAL_ID_27 = 27;

  private static final int LAYOUT_INTERNAL_ID_70 = 70;

  private static final int LAYOUT_INTERNAL_ID_28 = 28;

  private static final int LAYOUT_INTERNAL_ID_71 = 71;

  private static final int LAYOUT_INTERNAL_ID_29 = 29;

  private static final int LAYOUT_INTERNAL_ID_72 = 72;

  private static final int LAYOUT_INTERNAL_ID_30 = 30;

  private static final int LAYOUT_INTERNAL_ID_73 = 73;

  private static final int LAYOUT_INTERNAL_ID_31 = 31;

  private static final int LAYOUT_INTERNAL_ID_74 = 74;

  private static final int LAYOUT_INTERNAL_ID_32 = 32;

  private static final int LAYOUT_INTERNAL_ID_75 = 75;

  private static final int LAYOUT_INTERNAL_ID_33 = 33;

  /**
   * Index 76 is the highest in use. It gives (76 - 1) / 50 = 1, so bindLayoutGroupTwo covers 51
   * through 76 and has room for 24 more indices before a third group would be needed.
   */
  private static final int LAYOUT_INTERNAL_ID_76 = 76;

  private static final int LAYOUT_INTERNAL_ID_34 = 34;

  private static final int LAYOUT_INTERNAL_ID_35 = 35;

  private static final int LAYOUT_INTERNAL_ID_36 = 36;

  /**
   * Translates the R.layout value that a caller passes as layoutId into the compact index from 1
   * to 76. The capacity of 76 equals the number of put calls below, so the table is filled without
   * growing. A lookup for any key not put here returns 0, which both getDataBinder overloads treat
   * as "not handled by this mapper".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(76);

  static {
    // Runs once when the class is first loaded, before any method can read the table. Keys are
    // R.layout values and values are compact indices. If two keys had the same value, the later
    // put would replace the earlier one and that earlier layout could no longer be reached. The
    // puts follow the order in which the layout names sort, which matches the rising indices;
    // lookups do not depend on this order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_couple_flow, LAYOUT_INTERNAL_ID_1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_voi_bottom_menu, LAYOUT_INTERNAL_ID_2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_voi_pk_control_layout, LAYOUT_INTERNAL_ID_3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_function_layout, LAYOUT_INTERNAL_ID_4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_card_layout, LAYOUT_INTERNAL_ID_5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voi_input_panel, LAYOUT_INTERNAL_ID_6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voi_pk_dogfall, LAYOUT_INTERNAL_ID_7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voi_pk_lose, LAYOUT_INTERNAL_ID_8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voi_pk_winner, LAYOUT_INTERNAL_ID_9);
    // fragment_voice_couple takes index 10. Like every entry here, its index must match the case
    // label that builds its binding in bindLayoutGroupOne, or the wrong binding class would be
    // tried against the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_couple, LAYOUT_INTERNAL_ID_10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_pk, LAYOUT_INTERNAL_ID_11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_annual_gift_combanne_lay, LAYOUT_INTERNAL_ID_12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_common_vc_db_lay, LAYOUT_INTERNAL_ID_13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_common_vc_dt_hf, LAYOUT_INTERNAL_ID_14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_common_vc_hl_dt_hf, LAYOUT_INTERNAL_ID_15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_big_gift_anim_layout, LAYOUT_INTERNAL_ID_16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_common_join_anim, LAYOUT_INTERNAL_ID_17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_desire_layout, LAYOUT_INTERNAL_ID_18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_double_hit_anim_layout, LAYOUT_INTERNAL_ID_19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_gift_combo, LAYOUT_INTERNAL_ID_20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_gift_panel_layout_bg, LAYOUT_INTERNAL_ID_21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_gift_user_lay, LAYOUT_INTERNAL_ID_22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_gift_user_list_bg, LAYOUT_INTERNAL_ID_23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_header_menu_layout_bg, LAYOUT_INTERNAL_ID_24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_live_announcement_layout, LAYOUT_INTERNAL_ID_25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_message_layout, LAYOUT_INTERNAL_ID_26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_mic_list_layout, LAYOUT_INTERNAL_ID_27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_mount_join_anim, LAYOUT_INTERNAL_ID_28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_notice_notify, LAYOUT_INTERNAL_ID_29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_notify_list_layout, LAYOUT_INTERNAL_ID_30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_official_join_anim, LAYOUT_INTERNAL_ID_31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_room_emotion_tab, LAYOUT_INTERNAL_ID_32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_room_status_layout_bg, LAYOUT_INTERNAL_ID_33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_send_gift_detail_layout_bg, LAYOUT_INTERNAL_ID_34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_span_text_banner_layout, LAYOUT_INTERNAL_ID_35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_two_header_layout_bg, LAYOUT_INTERNAL_ID_36);
    // Index 37 follows 36 here even though its constant comes first in the field list above. Only
    // the value is stored, so declaration order has no effect.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_couple_heart_dialog, LAYOUT_INTERNAL_ID_37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_couple_operator_pop, LAYOUT_INTERNAL_ID_38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_dialog_abs_micqueue_lay, LAYOUT_INTERNAL_ID_39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_dialog_gift_title_rule, LAYOUT_INTERNAL_ID_40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_dialog_mic_pk_invite_lay, LAYOUT_INTERNAL_ID_41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_dialog_pick_mic_list, LAYOUT_INTERNAL_ID_42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_dialog_pk_gift_layer, LAYOUT_INTERNAL_ID_43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_dialog_room_recharge_lay, LAYOUT_INTERNAL_ID_44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_dialog_room_template, LAYOUT_INTERNAL_ID_45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_dialog_voice_block_input_lay, LAYOUT_INTERNAL_ID_46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_dialog_voice_room_end_live_bg, LAYOUT_INTERNAL_ID_47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_dialog_vr_emotion_list_bg, LAYOUT_INTERNAL_ID_48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_fragment_diy_gift_detail, LAYOUT_INTERNAL_ID_49);
    // gj_res_fragment_emo_container_layout takes index 50, the last slot handled by
    // bindLayoutGroupOne. The next entry, index 51, is the first one routed to bindLayoutGroupTwo.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_fragment_emo_container_layout, LAYOUT_INTERNAL_ID_50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_fragment_gift_tab_bg, LAYOUT_INTERNAL_ID_51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_fragment_gift_tab_new_bg, LAYOUT_INTERNAL_ID_52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_fragment_mic_queue_lay, LAYOUT_INTERNAL_ID_53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_fragment_voi_main_layout, LAYOUT_INTERNAL_ID_54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_fragment_voice_1, LAYOUT_INTERNAL_ID_55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_fragment_voice_3, LAYOUT_INTERNAL_ID_56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_fragment_voice_9, LAYOUT_INTERNAL_ID_57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_fragment_voice_layout_bg, LAYOUT_INTERNAL_ID_58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_include_personal_charge_level_lay, LAYOUT_INTERNAL_ID_59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_include_personal_charm_level_lay, LAYOUT_INTERNAL_ID_60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_include_personal_elegance_level_lay, LAYOUT_INTERNAL_ID_61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_include_personal_wealth_level_lay, LAYOUT_INTERNAL_ID_62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_item_gift_list_jd_new, LAYOUT_INTERNAL_ID_63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_item_list_gift_bg, LAYOUT_INTERNAL_ID_64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_item_list_gift_box_bg, LAYOUT_INTERNAL_ID_65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_item_list_gift_mic_user_bg, LAYOUT_INTERNAL_ID_66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_item_list_package_gift_item, LAYOUT_INTERNAL_ID_67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_item_list_privilege_gift_item, LAYOUT_INTERNAL_ID_68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_layout_diy_gift_desc_container, LAYOUT_INTERNAL_ID_69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_layout_function_banner_container, LAYOUT_INTERNAL_ID_70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_layout_top_gift_desc_container, LAYOUT_INTERNAL_ID_71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_layout_unlock_gift_desc_container, LAYOUT_INTERNAL_ID_72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_vc_manager_pop, LAYOUT_INTERNAL_ID_73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_vc_setting_pop, LAYOUT_INTERNAL_ID_74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_voice_module_red_packet_rain_progress_lay, LAYOUT_INTERNAL_ID_75);
    // The final entry uses index 76, the same count given as capacity above and to
    // InnerLayoutIdLookup. A new layout needs a put here, a matching case in a group method, and a
    // tag entry in InnerLayoutIdLookup. Without all three, getDataBinder returns null or throws
    // for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_voice_wedding_head_lay, LAYOUT_INTERNAL_ID_76);
  }

  /**
   * Returns a new list holding one new DataBinderMapperImpl from each of 37 other packages, in the
   * order they are added. Nothing is cached, so each call builds the list and every mapper object
   * again.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 37 matches the 37 add calls below, so the backing array is sized once and never
    // grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(37);
    // The list's order is the order of these add calls. Nothing in this class reads the list, so
    // any effect of that order lies with the caller.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solvobex.voice.listframe.DataBinderMapperImpl());
    result.add(new com.telroren.listframe.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.audioplayer.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.biz.ui.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.channel.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.channel.core.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.flutter.DataBinderMapperImpl());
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
    // permission and permissions are separate packages, as are share and share.api. Each name adds
    // its own mapper object, so the list holds all four.
    result.add(new com.telroren.pimenton.permissions.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.photopicker.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.protocol.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.report.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.resource.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.router.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.share.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.share.api.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.teenager.api.DataBinderMapperImpl());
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
    // The result is a mutable ArrayList. A caller that changes it changes only this call's list,
    // because the next call builds a fresh one.
    return result;
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not one of the 76
   * layouts in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout, the view must carry a tag. The tag
   * is then compared with the exact expected string inside a group method, which throws
   * IllegalArgumentException on a mismatch. For example, a layoutId stored with index 55 gives
   * methodIndex (55 - 1) / 50 = 1 and goes to bindLayoutGroupTwo, whose case 55 requires the tag
   * "layout/gj_res_fragment_voice_1_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is absent from the table comes back as 0 from SparseIntArray.get. That fails
    // the test below and sends control straight to return null, without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch, so a null tag is reported the same way for every layout.
      // A non-null but wrong tag is left to the group method, whose message names the layout. A
      // null view gets this far only for a known layout, and then throws NullPointerException
      // here.
      final Object tag = view.getTag();
      if(tag == null) {
        // The missing-tag case raises a plain RuntimeException, while a wrong tag raises
        // IllegalArgumentException in the group methods. The exception type and message are the
        // only way a caller can tell the two apart.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are bound in groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Subtracting 1 before dividing keeps index 50 in group 0 and starts group 1 at 51. Indices
      // 1 to 76 only produce 0 or 1. An index of 101 or more would give 2, match no case, and fall
      // through to return null.
      switch(methodIndex) {
        case 0: {
          return bindLayoutGroupOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindLayoutGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layoutId the table does not hold, and for any methodIndex other than 0 or 1. A
    // result from a group method, null or not, is returned from its own case and does not pass
    // through here.
    return null;
  }

  /**
   * Does the reverse of the tag check: turns a tag string such as "layout/gj_res_vc_setting_pop_0"
   * into the R.layout value stored for it in InnerLayoutIdLookup. A null tag returns 0 before the
   * lookup, and a tag missing from the map also gives 0, so 0 is the only "not found" answer.
   * HashMap.get(null) would also yield null here, so the early return changes only the path taken,
   * not the result.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects, and unboxing a missing entry would throw
    // NullPointerException. That is why the null test comes before the conversion to the int
    // return value.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a Br id in InnerBrLookup; for example, 22 gives "viewModel".
   * SparseArray.get returns null for any id outside 0 to 22, and that null is passed back
   * unchanged. This method does not consult the mappers from collectDependencies.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Handles a binding built from several root views. A null or empty array returns null before any
   * lookup, so views[0] below exists. For one of this module's layouts, only the first root's tag
   * is checked, and a null tag throws. Every other path, including one with a valid tag, ends at
   * return null, because no layout here has a multi-root case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the layout is not one of the 76 in
    // INTERNAL_LAYOUT_ID_LOOKUP, so the tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the other roots are not read, so they can be null
      // without effect.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw reaches this line, whatever the layout or tag.
    return null;
  }

  /**
   * Handles indices 1 to 50, as routed by getDataBinder. Each case accepts exactly one tag:
   * "layout/", then the layout name, then "_0". On a match it constructs a new binding from the
   * component and view. On a mismatch it throws IllegalArgumentException naming the layout and the
   * tag received. The tag is not null here, because this private method is called only from
   * getDataBinder, which throws on a null tag first.
   */
  private ViewDataBinding bindLayoutGroupOne(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The case labels are the LAYOUT_INTERNAL_ID constants. They are compile-time int constants,
    // which is what lets them serve as labels. Each case ends in a return or a throw, so none
    // falls through into the next.
    switch(localizedLayoutId) {
      // The comparison calls equals on the string literal, so a tag that is not a String (an
      // Integer, or a StringBuilder with the same characters) does not match. A String with a
      // different suffix does not match either.
      case  LAYOUT_INTERNAL_ID_1: {
        if ("layout/container_couple_flow_0".equals(tag)) {
          // A new object is built on every call. This mapper keeps no reference to it, so the
          // caller owns the result.
          return new ContainerCoupleFlowBindingImpl(component, view);
        }
        // Reached only when the tag failed to match. String concatenation puts the tag's toString
        // into the message, so the received value can be compared with the expected
        // "layout/container_couple_flow_0".
        throw new IllegalArgumentException("The tag for container_couple_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_2: {
        if ("layout/container_voi_bottom_menu_0".equals(tag)) {
          return new ContainerVoiBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_voi_bottom_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_3: {
        if ("layout/container_voi_pk_control_layout_0".equals(tag)) {
          return new ContainerVoiPkControlLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for container_voi_pk_control_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_4: {
        if ("layout/dialog_live_function_layout_0".equals(tag)) {
          return new DialogLiveFunctionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_function_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_5: {
        if ("layout/dialog_user_card_layout_0".equals(tag)) {
          return new DialogUserCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_6: {
        if ("layout/dialog_voi_input_panel_0".equals(tag)) {
          return new DialogVoiInputPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voi_input_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_7: {
        if ("layout/dialog_voi_pk_dogfall_0".equals(tag)) {
          return new DialogVoiPkDogfallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voi_pk_dogfall is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_8: {
        if ("layout/dialog_voi_pk_lose_0".equals(tag)) {
          return new DialogVoiPkLoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voi_pk_lose is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_9: {
        if ("layout/dialog_voi_pk_winner_0".equals(tag)) {
          return new DialogVoiPkWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voi_pk_winner is invalid. Received: " + tag);
      }
      // Index 10 builds the binding for fragment_voice_couple. The index, the tag string and the
      // binding class must all name the same layout as the put for index 10 in the static block.
      case  LAYOUT_INTERNAL_ID_10: {
        if ("layout/fragment_voice_couple_0".equals(tag)) {
          return new FragmentVoiceCoupleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_couple is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_11: {
        if ("layout/fragment_voice_pk_0".equals(tag)) {
          return new FragmentVoicePkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_pk is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_12: {
        if ("layout/gj_res_annual_gift_combanne_lay_0".equals(tag)) {
          return new GjResAnnualGiftCombanneLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_annual_gift_combanne_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_13: {
        if ("layout/gj_res_common_vc_db_lay_0".equals(tag)) {
          return new GjResCommonVcDbLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_common_vc_db_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_14: {
        if ("layout/gj_res_common_vc_dt_hf_0".equals(tag)) {
          return new GjResCommonVcDtHfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_common_vc_dt_hf is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_15: {
        if ("layout/gj_res_common_vc_hl_dt_hf_0".equals(tag)) {
          return new GjResCommonVcHlDtHfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_common_vc_hl_dt_hf is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_16: {
        if ("layout/gj_res_container_big_gift_anim_layout_0".equals(tag)) {
          return new GjResContainerBigGiftAnimLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_big_gift_anim_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_17: {
        if ("layout/gj_res_container_common_join_anim_0".equals(tag)) {
          return new GjResContainerCommonJoinAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_common_join_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_18: {
        if ("layout/gj_res_container_desire_layout_0".equals(tag)) {
          return new GjResContainerDesireLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_desire_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_19: {
        if ("layout/gj_res_container_double_hit_anim_layout_0".equals(tag)) {
          return new GjResContainerDoubleHitAnimLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_double_hit_anim_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_20: {
        if ("layout/gj_res_container_gift_combo_0".equals(tag)) {
          return new GjResContainerGiftComboBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_gift_combo is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_21: {
        if ("layout/gj_res_container_gift_panel_layout_bg_0".equals(tag)) {
          return new GjResContainerGiftPanelLayoutBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_gift_panel_layout_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_22: {
        if ("layout/gj_res_container_gift_user_lay_0".equals(tag)) {
          return new GjResContainerGiftUserLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_gift_user_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_23: {
        if ("layout/gj_res_container_gift_user_list_bg_0".equals(tag)) {
          return new GjResContainerGiftUserListBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_gift_user_list_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_24: {
        if ("layout/gj_res_container_header_menu_layout_bg_0".equals(tag)) {
          return new GjResContainerHeaderMenuLayoutBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_header_menu_layout_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_25: {
        if ("layout/gj_res_container_live_announcement_layout_0".equals(tag)) {
          return new GjResContainerLiveAnnouncementLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_live_announcement_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_26: {
        if ("layout/gj_res_container_message_layout_0".equals(tag)) {
          return new GjResContainerMessageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_message_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_27: {
        if ("layout/gj_res_container_mic_list_layout_0".equals(tag)) {
          return new GjResContainerMicListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_mic_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_28: {
        if ("layout/gj_res_container_mount_join_anim_0".equals(tag)) {
          return new GjResContainerMountJoinAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_mount_join_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_29: {
        if ("layout/gj_res_container_notice_notify_0".equals(tag)) {
          return new GjResContainerNoticeNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_notice_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_30: {
        if ("layout/gj_res_container_notify_list_layout_0".equals(tag)) {
          return new GjResContainerNotifyListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_notify_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_31: {
        if ("layout/gj_res_container_official_join_anim_0".equals(tag)) {
          return new GjResContainerOfficialJoinAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_official_join_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_32: {
        if ("layout/gj_res_container_room_emotion_tab_0".equals(tag)) {
          return new GjResContainerRoomEmotionTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_room_emotion_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_33: {
        if ("layout/gj_res_container_room_status_layout_bg_0".equals(tag)) {
          return new GjResContainerRoomStatusLayoutBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_room_status_layout_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_34: {
        if ("layout/gj_res_container_send_gift_detail_layout_bg_0".equals(tag)) {
          return new GjResContainerSendGiftDetailLayoutBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_send_gift_detail_layout_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_35: {
        if ("layout/gj_res_container_span_text_banner_layout_0".equals(tag)) {
          return new GjResContainerSpanTextBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_span_text_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_36: {
        if ("layout/gj_res_container_two_header_layout_bg_0".equals(tag)) {
          return new GjResContainerTwoHeaderLayoutBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_container_two_header_layout_bg is invalid. Received: " + tag);
      }
      // Cases run from 1 to 50 in ascending order only for reading. A switch on an int selects by
      // value, so reordering the cases would not change any result.
      case  LAYOUT_INTERNAL_ID_37: {
        if ("layout/gj_res_couple_heart_dialog_0".equals(tag)) {
          return new GjResCoupleHeartDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_couple_heart_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_38: {
        if ("layout/gj_res_couple_operator_pop_0".equals(tag)) {
          return new GjResCoupleOperatorPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_couple_operator_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_39: {
        if ("layout/gj_res_dialog_abs_micqueue_lay_0".equals(tag)) {
          return new GjResDialogAbsMicqueueLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_dialog_abs_micqueue_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_40: {
        if ("layout/gj_res_dialog_gift_title_rule_0".equals(tag)) {
          return new GjResDialogGiftTitleRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_dialog_gift_title_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_41: {
        if ("layout/gj_res_dialog_mic_pk_invite_lay_0".equals(tag)) {
          return new GjResDialogMicPkInviteLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_dialog_mic_pk_invite_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_42: {
        if ("layout/gj_res_dialog_pick_mic_list_0".equals(tag)) {
          return new GjResDialogPickMicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_dialog_pick_mic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_43: {
        if ("layout/gj_res_dialog_pk_gift_layer_0".equals(tag)) {
          return new GjResDialogPkGiftLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_dialog_pk_gift_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_44: {
        if ("layout/gj_res_dialog_room_recharge_lay_0".equals(tag)) {
          return new GjResDialogRoomRechargeLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_dialog_room_recharge_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_45: {
        if ("layout/gj_res_dialog_room_template_0".equals(tag)) {
          return new GjResDialogRoomTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_dialog_room_template is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_46: {
        if ("layout/gj_res_dialog_voice_block_input_lay_0".equals(tag)) {
          return new GjResDialogVoiceBlockInputLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_dialog_voice_block_input_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_47: {
        if ("layout/gj_res_dialog_voice_room_end_live_bg_0".equals(tag)) {
          return new GjResDialogVoiceRoomEndLiveBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_dialog_voice_room_end_live_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_48: {
        if ("layout/gj_res_dialog_vr_emotion_list_bg_0".equals(tag)) {
          return new GjResDialogVrEmotionListBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_dialog_vr_emotion_list_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_49: {
        if ("layout/gj_res_fragment_diy_gift_detail_0".equals(tag)) {
          return new GjResFragmentDiyGiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_fragment_diy_gift_detail is invalid. Received: " + tag);
      }
      // Index 50 is the last case in this group. Index 51 has no case here, and if it were ever
      // routed here it would fall to the return null below; it is handled only in
      // bindLayoutGroupTwo.
      case  LAYOUT_INTERNAL_ID_50: {
        if ("layout/gj_res_fragment_emo_container_layout_0".equals(tag)) {
          return new GjResFragmentEmoContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_fragment_emo_container_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an index from 1 to 50 that has no case. With the current table, every index
    // from 1 to 50 has one, so getDataBinder's routing does not land here.
    return null;
  }

  /**
   * Same pattern as bindLayoutGroupOne, for indices 51 to 76. Its range of 51 to 100 holds 50
   * slots and uses 26, leaving 24 before a third group method and a case 2 in getDataBinder would
   * be needed.
   */
  private ViewDataBinding bindLayoutGroupTwo(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_INTERNAL_ID_51: {
        if ("layout/gj_res_fragment_gift_tab_bg_0".equals(tag)) {
          return new GjResFragmentGiftTabBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_fragment_gift_tab_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_52: {
        if ("layout/gj_res_fragment_gift_tab_new_bg_0".equals(tag)) {
          return new GjResFragmentGiftTabNewBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_fragment_gift_tab_new_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_53: {
        if ("layout/gj_res_fragment_mic_queue_lay_0".equals(tag)) {
          return new GjResFragmentMicQueueLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_fragment_mic_queue_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_54: {
        if ("layout/gj_res_fragment_voi_main_layout_0".equals(tag)) {
          return new GjResFragmentVoiMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_fragment_voi_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_55: {
        // The tag for gj_res_fragment_voice_1 ends in "_1_0": the layout name's own trailing 1
        // comes before the "_0" that every tag here shares. The whole string must match, so
        // "layout/gj_res_fragment_voice_0" is rejected.
        if ("layout/gj_res_fragment_voice_1_0".equals(tag)) {
          return new GjResFragmentVoice1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_fragment_voice_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_56: {
        if ("layout/gj_res_fragment_voice_3_0".equals(tag)) {
          return new GjResFragmentVoice3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_fragment_voice_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_57: {
        if ("layout/gj_res_fragment_voice_9_0".equals(tag)) {
          return new GjResFragmentVoice9BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_fragment_voice_9 is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_58: {
        if ("layout/gj_res_fragment_voice_layout_bg_0".equals(tag)) {
          return new GjResFragmentVoiceLayoutBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_fragment_voice_layout_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_59: {
        if ("layout/gj_res_include_personal_charge_level_lay_0".equals(tag)) {
          return new GjResIncludePersonalChargeLevelLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_include_personal_charge_level_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_60: {
        if ("layout/gj_res_include_personal_charm_level_lay_0".equals(tag)) {
          return new GjResIncludePersonalCharmLevelLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_include_personal_charm_level_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_61: {
        if ("layout/gj_res_include_personal_elegance_level_lay_0".equals(tag)) {
          return new GjResIncludePersonalEleganceLevelLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_include_personal_elegance_level_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_62: {
        if ("layout/gj_res_include_personal_wealth_level_lay_0".equals(tag)) {
          return new GjResIncludePersonalWealthLevelLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_include_personal_wealth_level_lay is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_63: {
        if ("layout/gj_res_item_gift_list_jd_new_0".equals(tag)) {
          return new GjResItemGiftListJdNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_item_gift_list_jd_new is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_64: {
        if ("layout/gj_res_item_list_gift_bg_0".equals(tag)) {
          return new GjResItemListGiftBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_item_list_gift_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_65: {
        if ("layout/gj_res_item_list_gift_box_bg_0".equals(tag)) {
          return new GjResItemListGiftBoxBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_item_list_gift_box_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_66: {
        if ("layout/gj_res_item_list_gift_mic_user_bg_0".equals(tag)) {
          return new GjResItemListGiftMicUserBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_item_list_gift_mic_user_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_67: {
        if ("layout/gj_res_item_list_package_gift_item_0".equals(tag)) {
          return new GjResItemListPackageGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_item_list_package_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_68: {
        if ("layout/gj_res_item_list_privilege_gift_item_0".equals(tag)) {
          return new GjResItemListPrivilegeGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_item_list_privilege_gift_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_69: {
        if ("layout/gj_res_layout_diy_gift_desc_container_0".equals(tag)) {
          return new GjResLayoutDiyGiftDescContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_layout_diy_gift_desc_container is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_70: {
        if ("layout/gj_res_layout_function_banner_container_0".equals(tag)) {
          return new GjResLayoutFunctionBannerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_layout_function_banner_container is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_71: {
        if ("layout/gj_res_layout_top_gift_desc_container_0".equals(tag)) {
          return new GjResLayoutTopGiftDescContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_layout_top_gift_desc_container is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_72: {
        if ("layout/gj_res_layout_unlock_gift_desc_container_0".equals(tag)) {
          return new GjResLayoutUnlockGiftDescContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_layout_unlock_gift_desc_container is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_73: {
        if ("layout/gj_res_vc_manager_pop_0".equals(tag)) {
          return new GjResVcManagerPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_vc_manager_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_74: {
        if ("layout/gj_res_vc_setting_pop_0".equals(tag)) {
          return new GjResVcSettingPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_vc_setting_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERNAL_ID_75: {
        if ("layout/gj_res_voice_module_red_packet_rain_progress_lay_0".equals(tag)) {
          return new GjResVoiceModuleRedPacketRainProgressLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_voice_module_red_packet_rain_progress_lay is invalid. Received: " + tag);
      }
      // Index 76 is the highest case. Each case tests only its own string, so a tag that belongs
      // to another layout still fails here and throws with this layout's name in the message.
      case  LAYOUT_INTERNAL_ID_76: {
        if ("layout/gj_res_voice_wedding_head_lay_0".equals(tag)) {
          return new GjResVoiceWeddingHeadLayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gj_res_voice_wedding_head_lay is invalid. Received: " + tag);
      }
    }
    // Reached only for an index routed here that has no case. Every index from 51 to 76 has one.
    return null;
  }

  /**
   * Holds the names for Br ids 0 to 22 that convertBrIdToString returns. As a nested static class,
   * it is initialised and its table filled the first time sKeys is read, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 23 matches the 23 put calls, which cover ids 0 through 22 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 maps to "_all". From id 1 on, the names appear in ASCII order, so "mContext", with
      // its capital C, comes before "memberNickname".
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
      // Id 22 is the highest, so convertBrIdToString(23) and any larger or negative id return
      // null.
      sKeys.put(22, "viewModel");
    }
  }

  /**
   * Maps each of the 76 tag strings back to its R.layout value for getLayoutId, and is filled on
   * the first read of sKeys. Each key must be exactly the string that the matching case in
   * bindLayoutGroupOne or bindLayoutGroupTwo accepts. If a key differed, getLayoutId would find a
   * layout whose binding then rejects that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 76 uses a table of 128 slots and, at the default 0.75 load
     * factor, a resize threshold of 96, so the 76 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(76);

    static {
      // The entries follow the same order as the puts into INTERNAL_LAYOUT_ID_LOOKUP, so the k-th
      // put here and the k-th put there name the same layout. That makes the two lists easy to
      // compare when adding or removing a layout.
      sKeys.put("layout/container_couple_flow_0", R.layout.container_couple_flow);
      sKeys.put("layout/container_voi_bottom_menu_0", R.layout.container_voi_bottom_menu);
      sKeys.put("layout/container_voi_pk_control_layout_0", R.layout.container_voi_pk_control_layout);
      sKeys.put("layout/dialog_live_function_layout_0", R.layout.dialog_live_function_layout);
      sKeys.put("layout/dialog_user_card_layout_0", R.layout.dialog_user_card_layout);
      sKeys.put("layout/dialog_voi_input_panel_0", R.layout.dialog_voi_input_panel);
      sKeys.put("layout/dialog_voi_pk_dogfall_0", R.layout.dialog_voi_pk_dogfall);
      sKeys.put("layout/dialog_voi_pk_lose_0", R.layout.dialog_voi_pk_lose);
      sKeys.put("layout/dialog_voi_pk_winner_0", R.layout.dialog_voi_pk_winner);
      sKeys.put("layout/fragment_voice_couple_0", R.layout.fragment_voice_couple);
      sKeys.put("layout/fragment_voice_pk_0", R.layout.fragment_voice_pk);
      sKeys.put("layout/gj_res_annual_gift_combanne_lay_0", R.layout.gj_res_annual_gift_combanne_lay);
      sKeys.put("layout/gj_res_common_vc_db_lay_0", R.layout.gj_res_common_vc_db_lay);
      sKeys.put("layout/gj_res_common_vc_dt_hf_0", R.layout.gj_res_common_vc_dt_hf);
      sKeys.put("layout/gj_res_common_vc_hl_dt_hf_0", R.layout.gj_res_common_vc_hl_dt_hf);
      sKeys.put("layout/gj_res_container_big_gift_anim_layout_0", R.layout.gj_res_container_big_gift_anim_layout);
      sKeys.put("layout/gj_res_container_common_join_anim_0", R.layout.gj_res_container_common_join_anim);
      sKeys.put("layout/gj_res_container_desire_layout_0", R.layout.gj_res_container_desire_layout);
      sKeys.put("layout/gj_res_container_double_hit_anim_layout_0", R.layout.gj_res_container_double_hit_anim_layout);
      sKeys.put("layout/gj_res_container_gift_combo_0", R.layout.gj_res_container_gift_combo);
      sKeys.put("layout/gj_res_container_gift_panel_layout_bg_0", R.layout.gj_res_container_gift_panel_layout_bg);
      sKeys.put("layout/gj_res_container_gift_user_lay_0", R.layout.gj_res_container_gift_user_lay);
      sKeys.put("layout/gj_res_container_gift_user_list_bg_0", R.layout.gj_res_container_gift_user_list_bg);
      sKeys.put("layout/gj_res_container_header_menu_layout_bg_0", R.layout.gj_res_container_header_menu_layout_bg);
      sKeys.put("layout/gj_res_container_live_announcement_layout_0", R.layout.gj_res_container_live_announcement_layout);
      sKeys.put("layout/gj_res_container_message_layout_0", R.layout.gj_res_container_message_layout);
      sKeys.put("layout/gj_res_container_mic_list_layout_0", R.layout.gj_res_container_mic_list_layout);
      sKeys.put("layout/gj_res_container_mount_join_anim_0", R.layout.gj_res_container_mount_join_anim);
      sKeys.put("layout/gj_res_container_notice_notify_0", R.layout.gj_res_container_notice_notify);
      sKeys.put("layout/gj_res_container_notify_list_layout_0", R.layout.gj_res_container_notify_list_layout);
      sKeys.put("layout/gj_res_container_official_join_anim_0", R.layout.gj_res_container_official_join_anim);
      sKeys.put("layout/gj_res_container_room_emotion_tab_0", R.layout.gj_res_container_room_emotion_tab);
      sKeys.put("layout/gj_res_container_room_status_layout_bg_0", R.layout.gj_res_container_room_status_layout_bg);
      sKeys.put("layout/gj_res_container_send_gift_detail_layout_bg_0", R.layout.gj_res_container_send_gift_detail_layout_bg);
      sKeys.put("layout/gj_res_container_span_text_banner_layout_0", R.layout.gj_res_container_span_text_banner_layout);
      sKeys.put("layout/gj_res_container_two_header_layout_bg_0", R.layout.gj_res_container_two_header_layout_bg);
      sKeys.put("layout/gj_res_couple_heart_dialog_0", R.layout.gj_res_couple_heart_dialog);
      sKeys.put("layout/gj_res_couple_operator_pop_0", R.layout.gj_res_couple_operator_pop);
      sKeys.put("layout/gj_res_dialog_abs_micqueue_lay_0", R.layout.gj_res_dialog_abs_micqueue_lay);
      sKeys.put("layout/gj_res_dialog_gift_title_rule_0", R.layout.gj_res_dialog_gift_title_rule);
      sKeys.put("layout/gj_res_dialog_mic_pk_invite_lay_0", R.layout.gj_res_dialog_mic_pk_invite_lay);
      sKeys.put("layout/gj_res_dialog_pick_mic_list_0", R.layout.gj_res_dialog_pick_mic_list);
      sKeys.put("layout/gj_res_dialog_pk_gift_layer_0", R.layout.gj_res_dialog_pk_gift_layer);
      sKeys.put("layout/gj_res_dialog_room_recharge_lay_0", R.layout.gj_res_dialog_room_recharge_lay);
      sKeys.put("layout/gj_res_dialog_room_template_0", R.layout.gj_res_dialog_room_template);
      sKeys.put("layout/gj_res_dialog_voice_block_input_lay_0", R.layout.gj_res_dialog_voice_block_input_lay);
      sKeys.put("layout/gj_res_dialog_voice_room_end_live_bg_0", R.layout.gj_res_dialog_voice_room_end_live_bg);
      sKeys.put("layout/gj_res_dialog_vr_emotion_list_bg_0", R.layout.gj_res_dialog_vr_emotion_list_bg);
      sKeys.put("layout/gj_res_fragment_diy_gift_detail_0", R.layout.gj_res_fragment_diy_gift_detail);
      sKeys.put("layout/gj_res_fragment_emo_container_layout_0", R.layout.gj_res_fragment_emo_container_layout);
      sKeys.put("layout/gj_res_fragment_gift_tab_bg_0", R.layout.gj_res_fragment_gift_tab_bg);
      sKeys.put("layout/gj_res_fragment_gift_tab_new_bg_0", R.layout.gj_res_fragment_gift_tab_new_bg);
      sKeys.put("layout/gj_res_fragment_mic_queue_lay_0", R.layout.gj_res_fragment_mic_queue_lay);
      sKeys.put("layout/gj_res_fragment_voi_main_layout_0", R.layout.gj_res_fragment_voi_main_layout);
      // gj_res_fragment_voice_1, _3 and _9 each have their own key. The digit is part of the
      // layout name, so each tag resolves only to its own layout.
      sKeys.put("layout/gj_res_fragment_voice_1_0", R.layout.gj_res_fragment_voice_1);
      sKeys.put("layout/gj_res_fragment_voice_3_0", R.layout.gj_res_fragment_voice_3);
      sKeys.put("layout/gj_res_fragment_voice_9_0", R.layout.gj_res_fragment_voice_9);
      sKeys.put("layout/gj_res_fragment_voice_layout_bg_0", R.layout.gj_res_fragment_voice_layout_bg);
      sKeys.put("layout/gj_res_include_personal_charge_level_lay_0", R.layout.gj_res_include_personal_charge_level_lay);
      sKeys.put("layout/gj_res_include_personal_charm_level_lay_0", R.layout.gj_res_include_personal_charm_level_lay);
      sKeys.put("layout/gj_res_include_personal_elegance_level_lay_0", R.layout.gj_res_include_personal_elegance_level_lay);
      sKeys.put("layout/gj_res_include_personal_wealth_level_lay_0", R.layout.gj_res_include_personal_wealth_level_lay);
      sKeys.put("layout/gj_res_item_gift_list_jd_new_0", R.layout.gj_res_item_gift_list_jd_new);
      sKeys.put("layout/gj_res_item_list_gift_bg_0", R.layout.gj_res_item_list_gift_bg);
      sKeys.put("layout/gj_res_item_list_gift_box_bg_0", R.layout.gj_res_item_list_gift_box_bg);
      sKeys.put("layout/gj_res_item_list_gift_mic_user_bg_0", R.layout.gj_res_item_list_gift_mic_user_bg);
      sKeys.put("layout/gj_res_item_list_package_gift_item_0", R.layout.gj_res_item_list_package_gift_item);
      sKeys.put("layout/gj_res_item_list_privilege_gift_item_0", R.layout.gj_res_item_list_privilege_gift_item);
      sKeys.put("layout/gj_res_layout_diy_gift_desc_container_0", R.layout.gj_res_layout_diy_gift_desc_container);
      sKeys.put("layout/gj_res_layout_function_banner_container_0", R.layout.gj_res_layout_function_banner_container);
      sKeys.put("layout/gj_res_layout_top_gift_desc_container_0", R.layout.gj_res_layout_top_gift_desc_container);
      sKeys.put("layout/gj_res_layout_unlock_gift_desc_container_0", R.layout.gj_res_layout_unlock_gift_desc_container);
      sKeys.put("layout/gj_res_vc_manager_pop_0", R.layout.gj_res_vc_manager_pop);
      sKeys.put("layout/gj_res_vc_setting_pop_0", R.layout.gj_res_vc_setting_pop);
      sKeys.put("layout/gj_res_voice_module_red_packet_rain_progress_lay_0", R.layout.gj_res_voice_module_red_packet_rain_progress_lay);
      // This is the last of 76 entries. A repeated key would replace the earlier value and leave
      // the map with fewer than 76 keys, so one tag would resolve to the wrong layout.
      sKeys.put("layout/gj_res_voice_wedding_head_lay_0", R.layout.gj_res_voice_wedding_head_lay);
    }
  }
}
