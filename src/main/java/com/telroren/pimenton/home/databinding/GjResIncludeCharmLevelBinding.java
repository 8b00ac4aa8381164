/*
 * Gives typed access to the charm level badge: its root row, the icon and the stroked number text.
 * It can be used on its own through bind. The mine tab binding also holds it as an included
 * binding and runs its bindings along with its own.
 */
package com.telroren.pimenton.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telroren.pimenton.resource.ui.StrokeTextView;

/**
 * Binding for gj_res_include_charm_level: the charm level badge (icon and stroked level number).
 */
public abstract class GjResIncludeCharmLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCharmLevel;

  @NonNull
  public final LinearLayout layoutCharmLevel;

  @NonNull
  public final StrokeTextView tvCharmLevel;

  /**
   * layoutCharmLevel is the root, and the icon and text sit inside it.
   */
  protected GjResIncludeCharmLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCharmLevel, LinearLayout layoutCharmLevel, StrokeTextView tvCharmLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCharmLevel = ivCharmLevel;
    this.layoutCharmLevel = layoutCharmLevel;
    this.tvCharmLevel = tvCharmLevel;
  }

  public static GjResIncludeCharmLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GjResIncludeCharmLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view.
    return (GjResIncludeCharmLevelBinding)bind(component, view, com.telroren.pimenton.home.R.layout.gj_res_include_charm_level);
  }
}
