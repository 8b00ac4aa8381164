/*
 * Serves the pages of a classic ViewPager from a fixed fragment list. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, and the others stay at
 * most started.
 */
package com.telroren.pimenton.mvvm.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages of a tabbed screen: one fragment per page, titled from the titles set; a page without a
 * title shows none.
 */
class HomePageAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var titles: List<String> = emptyList()

    fun setTitles(titles: List<String>) {
        this.titles = titles
        // Tells the pager to refresh so that a linked tab bar picks up the new titles.
        notifyDataSetChanged()
    }

    fun getFragmentList(): List<Fragment> = fragments

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
