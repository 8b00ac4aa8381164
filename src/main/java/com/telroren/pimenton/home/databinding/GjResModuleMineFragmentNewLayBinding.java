/*
 * Exposes the mine tab's views as typed fields and holds the one layout variable: the user info,
 * whose name and number the subclass writes into the name and id text views. The charm badge comes
 * as a nested binding, not a view, so its icon and text are reached through includeCharmLevel.
 * Only bind is offered, so the layout must be inflated before a binding exists. Callers set the
 * user with setUserInfo and read it back with getUserInfo. The views update on the next rebind,
 * not inside the setter.
 */
package com.telroren.pimenton.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.protocol.bean.UserInfoResponse;

/**
 * Binding for gj_res_module_mine_fragment_new_lay, the mine tab: the profile card (bound to the
 * userInfo variable: name and id), levels, wallet and the service list.
 */
public abstract class GjResModuleMineFragmentNewLayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clUserLevel;

  @NonNull
  public final FrameLayout flMineContent;

  /**
   * This is a binding, not a view. Its root row sits inside this layout, and its pending state
   * counts toward this binding's.
   */
  @NonNull
  public final GjResIncludeCharmLevelBinding includeCharmLevel;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivToggleWallet;

  @NonNull
  public final ImageView ivUserCopyid;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final LinearLayout llPersonnalinfo;

  @NonNull
  public final RecyclerView rcvService;

  @NonNull
  public final TextView tvGenderAge;

  @NonNull
  public final TextView tvGuguBalance;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRevenueBalance;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Written only by setUserInfo. Null is allowed and leaves the name and id text views empty on
   * the next rebind.
   */
  @Bindable
  protected UserInfoResponse.DataBean mUserInfo;

  /**
   * The subclass passes the root as flMineContent and the nested badge binding as
   * includeCharmLevel. All fields are fixed from here on.
   */
  protected GjResModuleMineFragmentNewLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clUserLevel, FrameLayout flMineContent, GjResIncludeCharmLevelBinding includeCharmLevel,
      ImageView ivAvatar, ImageView ivToggleWallet, ImageView ivUserCopyid, ImageView ivUserLevel,
      LinearLayout llPersonnalinfo, RecyclerView rcvService, TextView tvGenderAge, TextView tvGuguBalance,
      TextView tvMyWallet, TextView tvRecharge, TextView tvRevenueBalance, TextView tvUserId,
      TextView tvUserLevel, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserLevel = clUserLevel;
    this.flMineContent = flMineContent;
    this.includeCharmLevel = includeCharmLevel;
    this.ivAvatar = ivAvatar;
    this.ivToggleWallet = ivToggleWallet;
    this.ivUserCopyid = ivUserCopyid;
    this.ivUserLevel = ivUserLevel;
    this.llPersonnalinfo = llPersonnalinfo;
    this.rcvService = rcvService;
    this.tvGenderAge = tvGenderAge;
    this.tvGuguBalance = tvGuguBalance;
    this.tvMyWallet = tvMyWallet;
    this.tvRecharge = tvRecharge;
    this.tvRevenueBalance = tvRevenueBalance;
    this.tvUserId = tvUserId;
    this.tvUserLevel = tvUserLevel;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and asks for a rebind.
   */
  public abstract void setUserInfo(@Nullable UserInfoResponse.DataBean userInfo);

  @Nullable
  public UserInfoResponse.DataBean getUserInfo() {
    return mUserInfo;
  }

  public static GjResModuleMineFragmentNewLayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResModuleMineFragmentNewLayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view.
    return (GjResModuleMineFragmentNewLayBinding)bind(component, view, com.telroren.pimenton.home.R.layout.gj_res_module_mine_fragment_new_lay);
  }
}
