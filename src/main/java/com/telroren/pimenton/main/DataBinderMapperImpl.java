/*
 * Tells the data binding runtime which binding class belongs to each layout of this module.
 * getDataBinder turns a resource id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then checks that the root's tag names that layout's first variant and builds the matching
 * Impl. getLayoutId runs the other way, from tag string to resource id. Both tables are filled
 * once in static blocks and only read afterward, and collectDependencies adds the library mapper
 * so its ids are resolved too.
 */
package com.telroren.pimenton.main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.main.databinding.GjResMainActMesgSetBindingImpl;
import com.telroren.pimenton.main.databinding.GjResMainActPersonalLabelLayBindingImpl;
import com.telroren.pimenton.main.databinding.GjResPopupRankListTotalPrivacySettingBindingImpl;
import com.telroren.pimenton.main.databinding.GjResPopupVoiceDispatchNotificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper for this module. It maps the main layouts whose bindings are in this build (the
 * message settings page's gj_res_main_act_mesg_set, the leaderboard privacy pop, the interest-labels
 * page, the IM notification pop); any other layout answers null or 0, so the
 * binding runtime moves on to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key. That leaves 0
   * to mean "not this module's layout".
   */
  private static final int LAYOUT_GJRESMAINACTMESGSET = 1;

  private static final int LAYOUT_GJRESPOPUPRANKLISTTOTALPRIVACYSETTING = 2;

  private static final int LAYOUT_GJRESMAINACTPERSONALLABELLAY = 3;

  private static final int LAYOUT_GJRESPOPUPVOICEDISPATCHNOTIFICATION = 4;

  /**
   * Sized for the four layouts put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.main.R.layout.gj_res_main_act_mesg_set, LAYOUT_GJRESMAINACTMESGSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.main.R.layout.gj_res_popup_rank_list_total_privacy_setting, LAYOUT_GJRESPOPUPRANKLISTTOTALPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.main.R.layout.gj_res_main_act_personal_label_lay, LAYOUT_GJRESMAINACTPERSONALLABELLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telroren.pimenton.main.R.layout.gj_res_popup_voice_dispatch_notification, LAYOUT_GJRESPOPUPVOICEDISPATCHNOTIFICATION);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The only dependency is the base adapters mapper from the binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table gives 0. That matches none of the branches and ends in
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId == LAYOUT_GJRESMAINACTMESGSET) {
      final Object tag = view.getTag();
      // Comparing the literal against the tag also covers a null tag: equals gives false, and the
      // exception below reports "Received: null".
      if ("layout/gj_res_main_act_mesg_set_0".equals(tag)) {
        return new GjResMainActMesgSetBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for gj_res_main_act_mesg_set is invalid. Received: " + tag);
    }
    if (localizedLayoutId == LAYOUT_GJRESPOPUPRANKLISTTOTALPRIVACYSETTING) {
      final Object tag = view.getTag();
      if ("layout/gj_res_popup_rank_list_total_privacy_setting_0".equals(tag)) {
        return new GjResPopupRankListTotalPrivacySettingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for gj_res_popup_rank_list_total_privacy_setting is invalid. Received: " + tag);
    }
    if (localizedLayoutId == LAYOUT_GJRESMAINACTPERSONALLABELLAY) {
      final Object tag = view.getTag();
      if ("layout/gj_res_main_act_personal_label_lay_0".equals(tag)) {
        return new GjResMainActPersonalLabelLayBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for gj_res_main_act_personal_label_lay is invalid. Received: " + tag);
    }
    if (localizedLayoutId == LAYOUT_GJRESPOPUPVOICEDISPATCHNOTIFICATION) {
      final Object tag = view.getTag();
      if ("layout/gj_res_popup_voice_dispatch_notification_0".equals(tag)) {
        return new GjResPopupVoiceDispatchNotificationBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for gj_res_popup_voice_dispatch_notification is invalid. Received: " + tag);
    }
    // Null tells the caller this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null, because none of this mapper's layouts is handled as a set of root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same answer as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when a value is found, so an unknown tag such as "layout/other_0" gives 0
    // instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable-name table is kept here, so every id gives null.
    return null;
  }

  /**
   * As a nested holder class, its map is built on first use by getLayoutId, not when the mapper
   * class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root tag strings checked in getDataBinder, and values are the matching resource
     * ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/gj_res_main_act_mesg_set_0", com.telroren.pimenton.main.R.layout.gj_res_main_act_mesg_set);
      sKeys.put("layout/gj_res_popup_rank_list_total_privacy_setting_0", com.telroren.pimenton.main.R.layout.gj_res_popup_rank_list_total_privacy_setting);
      sKeys.put("layout/gj_res_main_act_personal_label_lay_0", com.telroren.pimenton.main.R.layout.gj_res_main_act_personal_label_lay);
      sKeys.put("layout/gj_res_popup_voice_dispatch_notification_0", com.telroren.pimenton.main.R.layout.gj_res_popup_voice_dispatch_notification);
    }
  }
}
