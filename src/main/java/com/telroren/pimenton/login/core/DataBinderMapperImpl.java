/*
 * Maps the login core module's ten data-bound layouts to their generated binding classes. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to
 * 10. The root view's tag is then checked against the expected layout/<name>_0 string before the
 * matching BindingImpl is constructed. getLayoutId goes the other way, from tag string to resource
 * id, and convertBrIdToString names binding property ids. collectDependencies lists the mappers of
 * the modules this one builds on so the library can search them too.
 */
package com.telroren.pimenton.login.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.login.core.databinding.ActivityLoginLayoutBindingImpl;
import com.telroren.pimenton.login.core.databinding.GjResCodeLoginFragmentBindingImpl;
import com.telroren.pimenton.login.core.databinding.GjResContainerPhoneInputLayoutBindingImpl;
import com.telroren.pimenton.login.core.databinding.GjResContainerSmsCodeLayoutBindingImpl;
import com.telroren.pimenton.login.core.databinding.GjResFragmentAccountSafeBindingImpl;
import com.telroren.pimenton.login.core.databinding.GjResFragmentBind3rdAccountBindingImpl;
import com.telroren.pimenton.login.core.databinding.GjResFragmentBindPhoneBindingImpl;
import com.telroren.pimenton.login.core.databinding.GjResFragmentCompleteInfoBindingImpl;
import com.telroren.pimenton.login.core.databinding.GjResLayoutLoginProtocolBindingImpl;
import com.telroren.pimenton.login.core.databinding.GjResLayoutOneKeyLoginLogoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * the layout is not in this module.
   */
  private static final int LAYOUT_ACTIVITYLOGINLAYOUT = 1;

  private static final int LAYOUT_GJRESCODELOGINFRAGMENT = 2;

  private static final int LAYOUT_GJRESCONTAINERPHONEINPUTLAYOUT = 3;

  private static final int LAYOUT_GJRESCONTAINERSMSCODELAYOUT = 4;

  private static final int LAYOUT_GJRESFRAGMENTACCOUNTSAFE = 5;

  private static final int LAYOUT_GJRESFRAGMENTBIND3RDACCOUNT = 6;

  private static final int LAYOUT_GJRESFRAGMENTBINDPHONE = 7;

  private static final int LAYOUT_GJRESFRAGMENTCOMPLETEINFO = 8;

  private static final int LAYOUT_GJRESLAYOUTLOGINPROTOCOL = 9;

  /**
   * 10 is the highest local id, one per layout, which is also the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_GJRESLAYOUTONEKEYLOGINLOGO = 10;

  /**
   * Keys are R.layout resource ids and values the local numbers above; filled once in the static
   * block that follows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // A layout listed here also needs a case in the single-view getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or it will be looked up but never built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_code_login_fragment, LAYOUT_GJRESCODELOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_phone_input_layout, LAYOUT_GJRESCONTAINERPHONEINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_container_sms_code_layout, LAYOUT_GJRESCONTAINERSMSCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_fragment_account_safe, LAYOUT_GJRESFRAGMENTACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_fragment_bind_3rd_account, LAYOUT_GJRESFRAGMENTBIND3RDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_fragment_bind_phone, LAYOUT_GJRESFRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_fragment_complete_info, LAYOUT_GJRESFRAGMENTCOMPLETEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_layout_login_protocol, LAYOUT_GJRESLAYOUTLOGINPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gj_res_layout_one_key_login_logo, LAYOUT_GJRESLAYOUTONEKEYLOGINLOGO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 27 matches the count of mappers added; the list includes the login api mapper, so
    // lookups that miss here can still be answered there.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(27);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telroren.pimenton.audioplayer.api.DataBinderMapperImpl());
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
    result.add(new com.telroren.pimenton.teenager.api.DataBinderMapperImpl());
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: R.layout.gj_res_fragment_bind_phone looks up 7, the tag check passes for
    // layout/gj_res_fragment_bind_phone_0 and a GjResFragmentBindPhoneBindingImpl is returned; a
    // resource id from another module looks up 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Data-bound layouts carry this tag on their root view, so for a layout known to this module
      // a missing tag is an error, not a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGINLAYOUT: {
          // Only this exact string is accepted; equals on the literal simply returns false for a
          // non-String tag, which then falls to the throw.
          if ("layout/activity_login_layout_0".equals(tag)) {
            return new ActivityLoginLayoutBindingImpl(bindingComponent, view);
          }
          // A mismatched tag, such as a view from another layout passed with this layout id,
          // throws instead of returning null.
          throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
        }
        // Example: local id 2 accepts only layout/gj_res_code_login_fragment_0 and builds the code
        // login fragment binding.
        case  LAYOUT_GJRESCODELOGINFRAGMENT: {
          if ("layout/gj_res_code_login_fragment_0".equals(tag)) {
            return new GjResCodeLoginFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_code_login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESCONTAINERPHONEINPUTLAYOUT: {
          if ("layout/gj_res_container_phone_input_layout_0".equals(tag)) {
            return new GjResContainerPhoneInputLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_container_phone_input_layout is invalid. Received: " + tag);
        }
        // Same pattern as the cases above: a match constructs the binding, anything else reaches
        // the IllegalArgumentException that names the expected layout and the received tag.
        case  LAYOUT_GJRESCONTAINERSMSCODELAYOUT: {
          if ("layout/gj_res_container_sms_code_layout_0".equals(tag)) {
            return new GjResContainerSmsCodeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_container_sms_code_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESFRAGMENTACCOUNTSAFE: {
          if ("layout/gj_res_fragment_account_safe_0".equals(tag)) {
            return new GjResFragmentAccountSafeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_fragment_account_safe is invalid. Received: " + tag);
        }
        // The tag string keeps the 3rd spelling of the layout file name exactly; changing either
        // side alone breaks the match.
        case  LAYOUT_GJRESFRAGMENTBIND3RDACCOUNT: {
          if ("layout/gj_res_fragment_bind_3rd_account_0".equals(tag)) {
            return new GjResFragmentBind3rdAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_fragment_bind_3rd_account is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESFRAGMENTBINDPHONE: {
          if ("layout/gj_res_fragment_bind_phone_0".equals(tag)) {
            return new GjResFragmentBindPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_fragment_bind_phone is invalid. Received: " + tag);
        }
        // Local id 8 is the layout used by the complete info screen's binding,
        // GjResFragmentCompleteInfoBindingImpl.
        case  LAYOUT_GJRESFRAGMENTCOMPLETEINFO: {
          if ("layout/gj_res_fragment_complete_info_0".equals(tag)) {
            return new GjResFragmentCompleteInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_fragment_complete_info is invalid. Received: " + tag);
        }
        case  LAYOUT_GJRESLAYOUTLOGINPROTOCOL: {
          if ("layout/gj_res_layout_login_protocol_0".equals(tag)) {
            return new GjResLayoutLoginProtocolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_layout_login_protocol is invalid. Received: " + tag);
        }
        // Last case, local id 10; there is no default branch, but every id from 1 to 10 has its
        // own case.
        case  LAYOUT_GJRESLAYOUTONEKEYLOGINLOGO: {
          if ("layout/gj_res_layout_one_key_login_logo_0".equals(tag)) {
            return new GjResLayoutOneKeyLoginLogoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for gj_res_layout_one_key_login_logo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, since every matched case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The array overload reads its tag from the first view only, so null or empty input returns
    // null straight away.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Empty switch: this module builds all its bindings through the single-view overload, so a
      // known id still returns null here once its tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is returned for null or unknown tags, and 0 is never a valid Android resource id.
    if (tag == null) {
      return 0;
    }
    // Example: layout/gj_res_fragment_complete_info_0 returns
    // R.layout.gj_res_fragment_complete_info, while layout/gj_res_fragment_complete_info_1 is
    // unknown and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 22.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 23 for ids 0 to 22; after _all the names run in alphabetical order by character
     * code, which is why mContext sits before memberNickname.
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
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys, from tag string to resource id, for the same
     * ten layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      // The fully qualified R here is the same class as the unqualified R used in the static block
      // above, since both are in this package.
      sKeys.put("layout/activity_login_layout_0", com.telroren.pimenton.login.core.R.layout.activity_login_layout);
      sKeys.put("layout/gj_res_code_login_fragment_0", com.telroren.pimenton.login.core.R.layout.gj_res_code_login_fragment);
      sKeys.put("layout/gj_res_container_phone_input_layout_0", com.telroren.pimenton.login.core.R.layout.gj_res_container_phone_input_layout);
      sKeys.put("layout/gj_res_container_sms_code_layout_0", com.telroren.pimenton.login.core.R.layout.gj_res_container_sms_code_layout);
      sKeys.put("layout/gj_res_fragment_account_safe_0", com.telroren.pimenton.login.core.R.layout.gj_res_fragment_account_safe);
      sKeys.put("layout/gj_res_fragment_bind_3rd_account_0", com.telroren.pimenton.login.core.R.layout.gj_res_fragment_bind_3rd_account);
      sKeys.put("layout/gj_res_fragment_bind_phone_0", com.telroren.pimenton.login.core.R.layout.gj_res_fragment_bind_phone);
      sKeys.put("layout/gj_res_fragment_complete_info_0", com.telroren.pimenton.login.core.R.layout.gj_res_fragment_complete_info);
      sKeys.put("layout/gj_res_layout_login_protocol_0", com.telroren.pimenton.login.core.R.layout.gj_res_layout_login_protocol);
      sKeys.put("layout/gj_res_layout_one_key_login_logo_0", com.telroren.pimenton.login.core.R.layout.gj_res_layout_one_key_login_logo);
    }
  }
}
