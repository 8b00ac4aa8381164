/*
 * Keeps the selected tab index and turns taps or calls from code into one callback with the chosen
 * fragment tag and all four tags. init must run once, and only once, because a second call adds
 * the views and listeners again. Before init, tabViews is empty, so selectTab only sets the index
 * and calls back without marking any view.
 */
package com.telroren.pimenton.home

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.ui.util.ActivityUtils
import com.telroren.wtp.log.Logger

/**
 * The home page's bottom tab bar: one view per tab in the root (tv_tab_home, tv_tab_party,
 * tv_tab_message, tv_tab_mine, in the order of Constants.HOME_TAB .. MINE_TAB). Selecting a tab
 * marks its view selected and hands the tab's fragment tag, with the tags of all tabs, to
 * onTabSelected, which shows that tab's fragment and hides the others.
 */
class TabBarContainer(
    private val root: View,
    private val lifecycleOwner: LifecycleOwner,
    private val onTabSelected: (String, List<String>) -> Unit
) {

    /**
     * Index i of this list is tab i, so the order must match the order in which init adds the tab
     * views.
     */
    private val fragmentTags = listOf(
        Constants.HOME_FRAGMENT_TAG,
        Constants.PARTY_FRAGMENT_TAG,
        Constants.MESSAGE_FRAGMENT_TAG,
        Constants.MINE_FRAGMENT_TAG
    )

    private val tabViews = ArrayList<View>()

    /**
     * Stays -1 until the first selection, so the first tap always passes the same-tab check.
     */
    private var selectedIndex = -1

    /**
     * Finds the tab views, lets a tap select its tab, and selects the tab the page was opened on
     * (the bottomTabSelect extra, tab 0 without it).
     */
    fun init() {
        tabViews.add(root.findViewById(R.id.tv_tab_home))
        tabViews.add(root.findViewById(R.id.tv_tab_party))
        tabViews.add(root.findViewById(R.id.tv_tab_message))
        tabViews.add(root.findViewById(R.id.tv_tab_mine))
        // Each listener captures its own index, and a tap selects its tab with fromUser set to
        // true.
        tabViews.forEachIndexed { index, view ->
            view.setOnClickListener { selectTab(index, true) }
        }
        // If no activity is found or the extra is absent, HOME_TAB is used.
        val intent = ActivityUtils.findActivity(root.context)?.intent
        // fromUser is false here, so the selection runs even when the index already matches. An
        // out-of-range extra such as 7 is logged and leaves no tab selected.
        selectTab(intent?.getIntExtra(Router.KEY_BOTTOM_TAB, Constants.HOME_TAB) ?: Constants.HOME_TAB, false)
    }

    /**
     * Selects the tab at tabIndex (0 until Constants.TAB_SIZE); another index is logged and
     * ignored. fromUser is true for a tap: a tap on the tab already selected changes nothing, while
     * a selection from code (a new intent) shows the tab again.
     */
    fun selectTab(tabIndex: Int, fromUser: Boolean) {
        // For example, with four tags index 3 is the mine tab and 4 is rejected.
        if (tabIndex < 0 || tabIndex >= fragmentTags.size) {
            Logger.warn(TAG, "selectTab index out of range: $tabIndex")
            return
        }
        if (fromUser && tabIndex == selectedIndex) {
            return
        }
        // Set before the callback, so a selectTab call made from inside onTabSelected already sees
        // the new tab.
        selectedIndex = tabIndex
        // Exactly one tab view ends up selected, the one at tabIndex.
        tabViews.forEachIndexed { index, view -> view.isSelected = index == tabIndex }
        onTabSelected(fragmentTags[tabIndex], fragmentTags)
    }

    companion object {
        const val TAG = "TabBarContainer"
    }
}
