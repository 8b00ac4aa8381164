/*
 * Connects this module's data binding layouts to their generated binding classes and names the
 * other modules' mappers that cover the rest. A layout resource id is first mapped to a dense
 * local id from 1 to 27, and a value of 0 means the layout is not one of this module's. The
 * single-view getDataBinder then checks the root view's tag against the one tag string for that
 * layout before it builds the binding. getLayoutId works the other way, from a tag string to a
 * layout resource id, and convertBrIdToString turns a BR id into its property name. The nested
 * lookup classes fill their tables in static initializers when they are first used.
 */
package com.telroren.pimenton.oldmine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.oldmine.databinding.GjResMineCenterActivityBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterBlankItemBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterChatroomItemBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterDataFragmentBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterGiftChildItemBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterGiftItemBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterGradeItemBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterImageActivityBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterItemLabelLayBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterItemSkillLayBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterLevelItemlayBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterMakeFriendItemBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterMedalWallChildItemBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterMedalWallItemBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterMovingFragmentBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterMovingItemBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterPopBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterPopItemBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterSkillChildItemBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterSkillFragmentBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterSkillItemBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterViewPagerFragmentBindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCircleImageItem1BindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCircleImageItem2BindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCircleImageItem3BindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineCircleImageItem4BindingImpl;
import com.telroren.pimenton.oldmine.databinding.GjResMineSkillDetailsActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for layouts in this package and returns null or 0 for the rest, so other mappers in
 * collectDependencies can handle those.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not this module's layout".
   */
  private static final int LAYOUT_GJRESMINECENTERACTIVITY = 1;

  private static final int LAYOUT_GJRESMINECENTERBLANKITEM = 2;

  private static final int LAYOUT_GJRESMINECENTERCHATROOMITEM = 3;

  private static final int LAYOUT_GJRESMINECENTERDATAFRAGMENT = 4;

  private static final int LAYOUT_GJRESMINECENTERGIFTCHILDITEM = 5;

  private static final int LAYOUT_GJRESMINECENTERGIFTITEM = 6;

  private static final int LAYOUT_GJRESMINECENTERGRADEITEM = 7;

  private static final int LAYOUT_GJRESMINECENTERIMAGEACTIVITY = 8;

  private static final int LAYOUT_GJRESMINECENTERITEMLABELLAY = 9;

  private static final int LAYOUT_GJRESMINECENTERITEMSKILLLAY = 10;

  private static final int LAYOUT_GJRESMINECENTERLEVELITEMLAY = 11;

  private static final int LAYOUT_GJRESMINECENTERMAKEFRIENDITEM = 12;

  private static final int LAYOUT_GJRESMINECENTERMEDALWALLCHILDITEM = 13;

  private static final int LAYOUT_GJRESMINECENTERMEDALWALLITEM = 14;

  private static final int LAYOUT_GJRESMINECENTERMOVINGFRAGMENT = 15;

  private static final int LAYOUT_GJRESMINECENTERMOVINGITEM = 16;

  private static final int LAYOUT_GJRESMINECENTERPOP = 17;

  private static final int LAYOUT_GJRESMINECENTERPOPITEM = 18;

  private static final int LAYOUT_GJRESMINECENTERSKILLCHILDITEM = 19;

  private static final int LAYOUT_GJRESMINECENTERSKILLFRAGMENT = 20;

  private static final int LAYOUT_GJRESMINECENTERSKILLITEM = 21;

  private static final int LAYOUT_GJRESMINECENTERVIEWPAGERFRAGMENT = 22;

  private static final int LAYOUT_GJRESMINECIRCLEIMAGEITEM1 = 23;

  private static final int LAYOUT_GJRESMINECIRCLEIMAGEITEM2 = 24;

  private static final int LAYOUT_GJRESMINECIRCLEIMAGEITEM3 = 25;

  private static final int LAYOUT_GJRESMINECIRCLEIMAGEITEM4 = 26;

  private static final int LAYOUT_GJRESMINESKILLDETAILSACTIVITY = 27;

  /**
   * Keyed by R.layout resource id, with each value a LAYOUT_* constant; the capacity of 27 matches
   * the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Adding a layout takes four matching edits: a new LAYOUT_* constant, a put here, a case in
    // getDataBinder with its tag string, and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_activity, LAYOUT_GJRESMINECENTERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_blank_item, LAYOUT_GJRESMINECENTERBLANKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_chatroom_item, LAYOUT_GJRESMINECENTERCHATROOMITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_data_fragment, LAYOUT_GJRESMINECENTERDATAFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_gift_child_item, LAYOUT_GJRESMINECENTERGIFTCHILDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_gift_item, LAYOUT_GJRESMINECENTERGIFTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_grade_item, LAYOUT_GJRESMINECENTERGRADEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_image_activity, LAYOUT_GJRESMINECENTERIMAGEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_item_label_lay, LAYOUT_GJRESMINECENTERITEMLABELLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_item_skill_lay, LAYOUT_GJRESMINECENTERITEMSKILLLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_level_itemlay, LAYOUT_GJRESMINECENTERLEVELITEMLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_make_friend_item, LAYOUT_GJRESMINECENTERMAKEFRIENDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_medal_wall_child_item, LAYOUT_GJRESMINECENTERMEDALWALLCHILDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_medal_wall_item, LAYOUT_GJRESMINECENTERMEDALWALLITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_moving_fragment, LAYOUT_GJRESMINECENTERMOVINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_moving_item, LAYOUT_GJRESMINECENTERMOVINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_pop, LAYOUT_GJRESMINECENTERPOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_pop_item, LAYOUT_GJRESMINECENTERPOPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_skill_child_item, LAYOUT_GJRESMINECENTERSKILLCHILDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_skill_fragment, LAYOUT_GJRESMINECENTERSKILLFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_skill_item, LAYOUT_GJRESMINECENTERSKILLITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_view_pager_fragment, LAYOUT_GJRESMINECENTERVIEWPAGERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_circle_image_item1, LAYOUT_GJRESMINECIRCLEIMAGEITEM1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_circle_image_item2, LAYOUT_GJRESMINECIRCLEIMAGEITEM2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_circle_image_item3, LAYOUT_GJRESMINECIRCLEIMAGEITEM3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_circle_image_item4, LAYOUT_GJRESMINECIRCLEIMAGEITEM4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.oldmine.R.layout.gj_res_mine_skill_details_activity, LAYOUT_GJRESMINESKILLDETAILSACTIVITY);
  }

  /**
   * Builds a new list on every call holding 29 mappers from other modules and libraries; the
   * initial capacity equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(29);
    // The base adapters mapper from the data binding library comes first; the rest are mappers
    // from the app's own modules and the binding collection adapter libraries.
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
    result.add(new com.telroren.pimenton.permissions.DataBinderMapperImpl());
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
   * Reads the name from InnerBrLookup; an id with no entry returns null, as SparseArray.get does
   * for a missing key. For example, 23 gives "viewModel", while 24 (BR.last) gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns the binding for a view inflated from one of this module's layouts, or null if the
   * layout id belongs to another module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.gj_res_mine_center_pop gives 17 (LAYOUT_GJRESMINECENTERPOP), and a
    // resource id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips all tag checks and goes straight to return null, so layouts from other
    // modules never cause an exception here.
    if(localizedLayoutId > 0) {
      // The tag identifies which layout file the root view came from, and each case below compares
      // it against that file's expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        // For one of this module's layouts a missing tag fails hard instead of returning null, so
        // no other mapper is asked to try.
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 27 has a case, and each case either returns a binding or throws,
      // so the switch never falls through to the null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_GJRESMINECENTERACTIVITY: {
          // The string literal is the receiver of equals, so a tag of some other type just fails
          // the match; only this exact string, with its "_0" suffix, is accepted for this layout.
          if ("layout/gj_res_mine_center_activity_0".equals(tag)) {
            return new GjResMineCenterActivityBindingImpl(component, view);
          }
          // A tag that is present but wrong for this layout throws IllegalArgumentException with
          // the received tag in the message; no other tag form is handled.
          throw new IllegalArgumentException("The tag for gj_res_mine_center_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERBLANKITEM: {
          if ("layout/gj_res_mine_center_blank_item_0".equals(tag)) {
            return new GjResMineCenterBlankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_blank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERCHATROOMITEM: {
          if ("layout/gj_res_mine_center_chatroom_item_0".equals(tag)) {
            return new GjResMineCenterChatroomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_chatroom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERDATAFRAGMENT: {
          if ("layout/gj_res_mine_center_data_fragment_0".equals(tag)) {
            return new GjResMineCenterDataFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_data_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERGIFTCHILDITEM: {
          if ("layout/gj_res_mine_center_gift_child_item_0".equals(tag)) {
            return new GjResMineCenterGiftChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_gift_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERGIFTITEM: {
          if ("layout/gj_res_mine_center_gift_item_0".equals(tag)) {
            return new GjResMineCenterGiftItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_gift_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERGRADEITEM: {
          if ("layout/gj_res_mine_center_grade_item_0".equals(tag)) {
            return new GjResMineCenterGradeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_grade_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERIMAGEACTIVITY: {
          if ("layout/gj_res_mine_center_image_activity_0".equals(tag)) {
            return new GjResMineCenterImageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_image_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERITEMLABELLAY: {
          if ("layout/gj_res_mine_center_item_label_lay_0".equals(tag)) {
            return new GjResMineCenterItemLabelLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_item_label_lay is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERITEMSKILLLAY: {
          if ("layout/gj_res_mine_center_item_skill_lay_0".equals(tag)) {
            return new GjResMineCenterItemSkillLayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_item_skill_lay is invalid. Received: " + tag);
        }
        // The layout name is spelled "level_itemlay" here, and the tag string, binding class and
        // constant all use that same spelling.
        case  LAYOUT_GJRESMINECENTERLEVELITEMLAY: {
          if ("layout/gj_res_mine_center_level_itemlay_0".equals(tag)) {
            return new GjResMineCenterLevelItemlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_level_itemlay is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERMAKEFRIENDITEM: {
          if ("layout/gj_res_mine_center_make_friend_item_0".equals(tag)) {
            return new GjResMineCenterMakeFriendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_make_friend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERMEDALWALLCHILDITEM: {
          if ("layout/gj_res_mine_center_medal_wall_child_item_0".equals(tag)) {
            return new GjResMineCenterMedalWallChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_medal_wall_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERMEDALWALLITEM: {
          if ("layout/gj_res_mine_center_medal_wall_item_0".equals(tag)) {
            return new GjResMineCenterMedalWallItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_medal_wall_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERMOVINGFRAGMENT: {
          if ("layout/gj_res_mine_center_moving_fragment_0".equals(tag)) {
            return new GjResMineCenterMovingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_moving_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERMOVINGITEM: {
          if ("layout/gj_res_mine_center_moving_item_0".equals(tag)) {
            return new GjResMineCenterMovingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_moving_item is invalid. Received: " + tag);
        }
        // Continuing the example: local id 17 matches "layout/gj_res_mine_center_pop_0" and
        // returns a new GjResMineCenterPopBindingImpl for the component and view.
        case  LAYOUT_GJRESMINECENTERPOP: {
          if ("layout/gj_res_mine_center_pop_0".equals(tag)) {
            return new GjResMineCenterPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERPOPITEM: {
          if ("layout/gj_res_mine_center_pop_item_0".equals(tag)) {
            return new GjResMineCenterPopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_pop_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERSKILLCHILDITEM: {
          if ("layout/gj_res_mine_center_skill_child_item_0".equals(tag)) {
            return new GjResMineCenterSkillChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_skill_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERSKILLFRAGMENT: {
          if ("layout/gj_res_mine_center_skill_fragment_0".equals(tag)) {
            return new GjResMineCenterSkillFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_skill_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERSKILLITEM: {
          if ("layout/gj_res_mine_center_skill_item_0".equals(tag)) {
            return new GjResMineCenterSkillItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_skill_item is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECENTERVIEWPAGERFRAGMENT: {
          if ("layout/gj_res_mine_center_view_pager_fragment_0".equals(tag)) {
            return new GjResMineCenterViewPagerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_center_view_pager_fragment is invalid. Received: " + tag);
        }
        // The four circle image item layouts each have their own local id (23 to 26), tag string
        // and binding class, even though their names differ only in the trailing digit.
        case  LAYOUT_GJRESMINECIRCLEIMAGEITEM1: {
          if ("layout/gj_res_mine_circle_image_item1_0".equals(tag)) {
            return new GjResMineCircleImageItem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_circle_image_item1 is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECIRCLEIMAGEITEM2: {
          if ("layout/gj_res_mine_circle_image_item2_0".equals(tag)) {
            return new GjResMineCircleImageItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_circle_image_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECIRCLEIMAGEITEM3: {
          if ("layout/gj_res_mine_circle_image_item3_0".equals(tag)) {
            return new GjResMineCircleImageItem3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_circle_image_item3 is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESMINECIRCLEIMAGEITEM4: {
          if ("layout/gj_res_mine_circle_image_item4_0".equals(tag)) {
            return new GjResMineCircleImageItem4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_circle_image_item4 is invalid. Received: " + tag);
        }
        // The last local id, 27; its value matches the number of entries in
        // INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.
        case  LAYOUT_GJRESMINESKILLDETAILSACTIVITY: {
          if ("layout/gj_res_mine_skill_details_activity_0".equals(tag)) {
            return new GjResMineSkillDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_mine_skill_details_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, the reverse of the tag check in
   * getDataBinder; a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag without touching InnerLayoutIdLookup, so that class is not
    // initialised by a null lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since unboxing a missing entry would throw
    // NullPointerException. For example, "layout/gj_res_mine_center_pop_0" returns
    // R.layout.gj_res_mine_center_pop, and "layout/other_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The multi-view form returns null for a null or empty array and returns null in every other
   * case too; its only other effect is the tag check below.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    //Check for tag
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only when the layout belongs to this module; an
      // untagged first view then throws RuntimeException, just as the single-view form does.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even for one of this module's layouts with a tagged first view, no binding is built here.
    return null;
  }

  /**
   * A holder class, so the table is built the first time getLayoutId reads sKeys and not when
   * DataBinderMapperImpl is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 27 entries, one for each layout; the capacity matches the number of puts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
          // Each key must equal, character for character, the tag string checked in the matching
          // getDataBinder case; otherwise getLayoutId returns 0 for a tag that getDataBinder
          // accepts.
          sKeys.put("layout/gj_res_mine_center_activity_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_activity);
          sKeys.put("layout/gj_res_mine_center_blank_item_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_blank_item);
          sKeys.put("layout/gj_res_mine_center_chatroom_item_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_chatroom_item);
          sKeys.put("layout/gj_res_mine_center_data_fragment_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_data_fragment);
          sKeys.put("layout/gj_res_mine_center_gift_child_item_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_gift_child_item);
          sKeys.put("layout/gj_res_mine_center_gift_item_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_gift_item);
          sKeys.put("layout/gj_res_mine_center_grade_item_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_grade_item);
          sKeys.put("layout/gj_res_mine_center_image_activity_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_image_activity);
          sKeys.put("layout/gj_res_mine_center_item_label_lay_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_item_label_lay);
          sKeys.put("layout/gj_res_mine_center_item_skill_lay_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_item_skill_lay);
          sKeys.put("layout/gj_res_mine_center_level_itemlay_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_level_itemlay);
          sKeys.put("layout/gj_res_mine_center_make_friend_item_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_make_friend_item);
          sKeys.put("layout/gj_res_mine_center_medal_wall_child_item_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_medal_wall_child_item);
          sKeys.put("layout/gj_res_mine_center_medal_wall_item_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_medal_wall_item);
          sKeys.put("layout/gj_res_mine_center_moving_fragment_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_moving_fragment);
          sKeys.put("layout/gj_res_mine_center_moving_item_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_moving_item);
          sKeys.put("layout/gj_res_mine_center_pop_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_pop);
          sKeys.put("layout/gj_res_mine_center_pop_item_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_pop_item);
          sKeys.put("layout/gj_res_mine_center_skill_child_item_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_skill_child_item);
          sKeys.put("layout/gj_res_mine_center_skill_fragment_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_skill_fragment);
          sKeys.put("layout/gj_res_mine_center_skill_item_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_skill_item);
          sKeys.put("layout/gj_res_mine_center_view_pager_fragment_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_view_pager_fragment);
          sKeys.put("layout/gj_res_mine_circle_image_item1_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_circle_image_item1);
          sKeys.put("layout/gj_res_mine_circle_image_item2_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_circle_image_item2);
          sKeys.put("layout/gj_res_mine_circle_image_item3_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_circle_image_item3);
          sKeys.put("layout/gj_res_mine_circle_image_item4_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_circle_image_item4);
          // The last key, for local id 27, closes the same layout set that
          // INTERNAL_LAYOUT_ID_LOOKUP and the switch cover.
          sKeys.put("layout/gj_res_mine_skill_details_activity_0", com.telroren.pimenton.oldmine.R.layout.gj_res_mine_skill_details_activity);
    }
  }

  /**
   * Maps BR ids to property names for convertBrIdToString; it is built on first use, like
   * InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * Its 24 entries cover ids 0 to 23; BR.last (24) has no entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is "_all", matching BR._all; each later put pairs a BR value with its field name, and
      // changing one without the other makes convertBrIdToString return the wrong name.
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
      sKeys.put(12, "list");
      sKeys.put(13, "mContext");
      sKeys.put(14, "memberNickname");
      sKeys.put(15, "oldItem");
      sKeys.put(16, "open");
      sKeys.put(17, "position");
      sKeys.put(18, "select");
      sKeys.put(19, "selected");
      sKeys.put(20, "show");
      sKeys.put(21, "showRelationStatus");
      sKeys.put(22, "status");
      // 23 is the highest id stored, so any id above it, including 24, gives null from
      // convertBrIdToString.
      sKeys.put(23, "viewModel");
    }
  }
}
