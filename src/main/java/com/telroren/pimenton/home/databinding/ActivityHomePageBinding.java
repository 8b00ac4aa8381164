/*
 * Holds direct references to the views of the home page layout so callers reach them without
 * lookups by id. An instance comes from inflate, which builds the layout and its binding together,
 * or from bind, which wraps a view tree already inflated from the same layout. Both paths end in
 * the data binding library, which builds the concrete binding class for the layout id.
 */
package com.telroren.pimenton.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_home_page: the frame the tab fragments are added to and the bottom tab bar
 * with one text view per tab.
 */
public abstract class ActivityHomePageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerHomeMain;

  @NonNull
  public final LinearLayout llHomeTabBar;

  @NonNull
  public final TextView tvTabHome;

  @NonNull
  public final TextView tvTabMessage;

  @NonNull
  public final TextView tvTabMine;

  @NonNull
  public final TextView tvTabParty;

  /**
   * The subclass passes in the views it found in the inflated tree. The fields are final, so each
   * binding keeps the same views for its whole life.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerHomeMain, LinearLayout llHomeTabBar, TextView tvTabHome,
      TextView tvTabMessage, TextView tvTabMine, TextView tvTabParty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHomeMain = containerHomeMain;
    this.llHomeTabBar = llHomeTabBar;
    this.tvTabHome = tvTabHome;
    this.tvTabMessage = tvTabMessage;
    this.tvTabMine = tvTabMine;
    this.tvTabParty = tvTabParty;
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end here with an explicit component, while the plain overloads
    // pass the default component.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, com.telroren.pimenton.home.R.layout.activity_home_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, com.telroren.pimenton.home.R.layout.activity_home_page, null, false, component);
  }

  public static ActivityHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ActivityHomePageBinding)bind(component, view, com.telroren.pimenton.home.R.layout.activity_home_page);
  }
}
