/*
 * Abstract binding for the posts pager screen. It holds a material TabLayout and a ViewPager2 as
 * final fields, which the concrete class fills. inflate and bind both resolve through the default
 * component and this layout's id.
 */
package com.telroren.pimenton.oldmine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for gj_res_mine_center_view_pager_fragment: the circle tabs over the pages of a user's posts.
 */
public abstract class GjResMineCenterViewPagerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  protected GjResMineCenterViewPagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static GjResMineCenterViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root at once; with false, root
    // only lends layout params.
    return ViewDataBinding.<GjResMineCenterViewPagerFragmentBinding>inflateInternal(inflater, com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_view_pager_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GjResMineCenterViewPagerFragmentBinding bind(@NonNull View view) {
    // Use on a view already inflated from this layout, such as a fragment's root view.
    return (GjResMineCenterViewPagerFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.telroren.pimenton.oldmine.R.layout.gj_res_mine_center_view_pager_fragment);
  }
}
