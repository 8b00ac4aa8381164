/*
 * Exposes the two settings rows of the message settings layout, plus static entry points that
 * inflate or bind it with the default binding component. Both entry points go through
 * ViewDataBinding with this layout's resource id. The rows are set once in the constructor from
 * views the subclass finds.
 */
package com.telroren.pimenton.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.ui.widgets.TelrorenSettingsListItem;

/**
 * Binding for gj_res_main_act_mesg_set: the message-notify and stranger-disturb switch rows.
 */
public abstract class GjResMainActMesgSetBinding extends ViewDataBinding {
  @NonNull
  public final TelrorenSettingsListItem disturbItem;

  @NonNull
  public final TelrorenSettingsListItem msgNotifyItem;

  protected GjResMainActMesgSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TelrorenSettingsListItem disturbItem, TelrorenSettingsListItem msgNotifyItem) {
    // The base class is set up first, and the final row fields are assigned right after.
    super(_bindingComponent, _root, _localFieldCount);
    this.disturbItem = disturbItem;
    this.msgNotifyItem = msgNotifyItem;
  }

  @NonNull
  public static GjResMainActMesgSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the only inflate overload offered, so callers always choose the parent and whether
    // to attach.
    return ViewDataBinding.<GjResMainActMesgSetBinding>inflateInternal(inflater, com.telroren.pimenton.main.R.layout.gj_res_main_act_mesg_set, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GjResMainActMesgSetBinding bind(@NonNull View view) {
    // The base bind picks the binding by layout id, and the cast types it to this class.
    return (GjResMainActMesgSetBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.telroren.pimenton.main.R.layout.gj_res_main_act_mesg_set);
  }
}
