/*
 * Stores five final view references handed in by the subclass after lookup; only viewPager and
 * indicatorLayout carry concrete widget types, while contentLayout, retryLayout and emptyLayout
 * are plain View, so code using them gets only View methods without a cast.
 */
package com.telroren.pimenton.channel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of gj_res_fragment_gift_tab_bg: one gift tab: its pages with their indicator dots, the retry and empty placeholders.
 */
public abstract class GjResFragmentGiftTabBgBinding extends ViewDataBinding {

    @NonNull
    public final View contentLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final View retryLayout;
    @NonNull
    public final View emptyLayout;

    /**
     * Arguments are stored unchanged in parameter order after the base call; no null or type check
     * happens here.
     */
    protected GjResFragmentGiftTabBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View contentLayout, ViewPager viewPager, LinearLayout indicatorLayout, View retryLayout, View emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
        this.indicatorLayout = indicatorLayout;
        this.retryLayout = retryLayout;
        this.emptyLayout = emptyLayout;
    }
}
