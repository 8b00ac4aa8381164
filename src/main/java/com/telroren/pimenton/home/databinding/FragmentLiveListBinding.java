/*
 * Gives the party tab's fragment typed fields for its container, the rank and search entries, the
 * category tab strip and the pager, so the fragment can wire them without lookups. Only bind is
 * offered, so the view must first be inflated from fragment_live_list.
 */
package com.telroren.pimenton.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_live_list, the party tab: category tabs, search and rank entries, pager.
 */
public abstract class FragmentLiveListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListContainer;

  @NonNull
  public final TextView rankEntry;

  @NonNull
  public final TextView searchEntry;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * flListContainer is the root view passed in by the subclass. The other four are found beneath
   * it.
   */
  protected FragmentLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flListContainer, TextView rankEntry, TextView searchEntry, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListContainer = flListContainer;
    this.rankEntry = rankEntry;
    this.searchEntry = searchEntry;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static FragmentLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view.
    return (FragmentLiveListBinding)bind(component, view, com.telroren.pimenton.home.R.layout.fragment_live_list);
  }
}
