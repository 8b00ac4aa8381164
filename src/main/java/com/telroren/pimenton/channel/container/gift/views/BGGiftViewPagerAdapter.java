/*
 * Serves a fixed list of ready-made page views to a ViewPager. setViews swaps the list and
 * notifies the pager. instantiateItem adds the view for a position to the container and returns
 * that same view as the page key, which is why isViewFromObject is a plain identity test.
 * getItemPosition always answers POSITION_NONE, so every notifyDataSetChanged drops all pages and
 * builds them again from the new list.
 */
package com.telroren.pimenton.channel.container.gift.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of one gift tab, one view each.
 */
public class BGGiftViewPagerAdapter extends PagerAdapter {

    private final List<View> views = new ArrayList<>();

    /**
     * Replaces all pages; the pager rebuilds every page.
     */
    public void setViews(List<View> pageViews) {
        // The pages are copied into the adapter's own list, so later changes to pageViews reach
        // the pager only through another setViews call.
        views.clear();
        views.addAll(pageViews);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
