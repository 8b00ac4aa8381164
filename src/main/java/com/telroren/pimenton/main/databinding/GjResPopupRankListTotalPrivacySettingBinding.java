/*
 * Exposes the privacy pop's close icon and its two check boxes, one for charm and one for
 * contribution, as final fields set by the constructor. inflate and bind go through
 * ViewDataBinding with this layout's resource id and DataBindingUtil's default component.
 * DataBinderMapperImpl builds the Impl once the root's tag matches.
 */
package com.telroren.pimenton.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for gj_res_popup_rank_list_total_privacy_setting: the close button and the two "hide my
 * online state" boxes of the leaderboard privacy pop.
 */
public abstract class GjResPopupRankListTotalPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbHideCharm;

  @NonNull
  public final CheckBox cbHideContribution;

  @NonNull
  public final ImageView ivClose;

  protected GjResPopupRankListTotalPrivacySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbHideCharm, CheckBox cbHideContribution, ImageView ivClose) {
    // The base class comes first, and the view fields are set in parameter order right after.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHideCharm = cbHideCharm;
    this.cbHideContribution = cbHideContribution;
    this.ivClose = ivClose;
  }

  @NonNull
  public static GjResPopupRankListTotalPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller picks the parent and whether to attach, and no overload without a parent is
    // offered here.
    return ViewDataBinding.<GjResPopupRankListTotalPrivacySettingBinding>inflateInternal(inflater, com.telroren.pimenton.main.R.layout.gj_res_popup_rank_list_total_privacy_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GjResPopupRankListTotalPrivacySettingBinding bind(@NonNull View view) {
    // The cast types the result of the base lookup by layout id. That lookup throws if the root's
    // tag is not this layout's.
    return (GjResPopupRankListTotalPrivacySettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.telroren.pimenton.main.R.layout.gj_res_popup_rank_list_total_privacy_setting);
  }
}
