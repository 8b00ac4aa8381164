/*
 * Abstract binding for the startup page layout that holds its ad image view and countdown text
 * view as final fields, so callers reach them without findViewById. inflate builds the views from
 * the layout, and bind wraps a view that is already inflated. Both pass the default binding
 * component and the layout id, and the binding runtime picks the concrete subclass from that id.
 */
package com.telroren.pimenton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_startup_page: the launch ad image and its countdown/skip button.
 */
public abstract class ActivityStartupPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startAd;

  @NonNull
  public final TextView timeBut;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The two views arrive
   * already found by the subclass constructor.
   */
  protected ActivityStartupPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startAd, TextView timeBut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startAd = startAd;
    this.timeBut = timeBut;
  }

  /**
   * Follows LayoutInflater: with attachToRoot true the new view is added to root, and with false
   * root only supplies layout params. root may be null.
   */
  @NonNull
  public static ActivityStartupPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityStartupPageBinding>inflateInternal(inflater, com.telroren.pimenton.R.layout.activity_startup_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated activity_startup_page. The cast holds because that layout
   * id maps to this binding type.
   */
  public static ActivityStartupPageBinding bind(@NonNull View view) {
    return (ActivityStartupPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.telroren.pimenton.R.layout.activity_startup_page);
  }
}
