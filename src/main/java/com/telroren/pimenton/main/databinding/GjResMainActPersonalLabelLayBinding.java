/*
 * Holds the interest-labels page's back icon, label scroll view, and done and skip texts as final
 * fields. The constructor sets them once from views its subclass maps.
 */
package com.telroren.pimenton.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for gj_res_main_act_personal_label_lay: back, skip, the labels' scroll view and the done
 * button of the interest-labels page.
 */
public abstract class GjResMainActPersonalLabelLayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ScrollView labelScrollView;
  @NonNull
  public final TextView tvDone;
  @NonNull
  public final TextView tvSkip;

  protected GjResMainActPersonalLabelLayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ScrollView labelScrollView, TextView tvDone, TextView tvSkip) {
    // The base class comes first, then each view in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.labelScrollView = labelScrollView;
    this.tvDone = tvDone;
    this.tvSkip = tvSkip;
  }
}
