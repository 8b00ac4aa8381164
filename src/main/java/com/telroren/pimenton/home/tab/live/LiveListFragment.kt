/*
 * Shows live categories as tabs over a pager, with a detail page for each tab. refresh asks
 * HomeViewModel, which is shared with the host activity, for the tab list and passes a non-empty
 * result to flushData. flushToData fills the adapter and labels the tabs only while the adapter is
 * empty, so the first list received stays in place. Each tab has a custom view that updateTabStyle
 * restyles whenever the selection changes, and each selection also sends a click event. The search
 * and rank entries send an event, then navigate through Router.
 */
package com.telroren.pimenton.home.tab.live

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.solvobex.voice.listframe.GJStatusViewCreator
import com.solvobex.voice.listframe.page.GJPageFragment
import com.solvobex.voice.listframe.page.GJPageFragmentAdapter
import com.google.android.material.tabs.TabLayout
import com.telroren.listframe.FeatureManager as FeatureConfig
import com.telroren.listframe.RefreshListener
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.home.R
import com.telroren.pimenton.home.databinding.FragmentLiveListBinding
import com.telroren.pimenton.home.tab.home.HomeViewModel
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.protocol.idl.QuickEnterTabParams
import com.telroren.pimenton.report.EventReportBuilder
import com.telroren.pimenton.router.Router
import com.telroren.pimenton.ui.util.ClickThrottle as AntiShake
import com.telroren.pimenton.ui.util.ViewPaddingUtils
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger

class LiveListFragment : GJPageFragment<HomeViewModel, FragmentLiveListBinding, LiveListFragment.LivePageAdapter>() {
    /**
     * Gives each tab the custom layout and sets its text to the item's tagName. If getTabAt
     * returns null for a position, that position is skipped. Position 0 is styled as selected
     * because no selection event has fired yet for the first tab.
     */
    private fun bindTabs(data: MutableList<QuickEnterTabParams>) {
        for (position in 0 until data.size) {
            val tab = binding.tabLayout.getTabAt(position)?.apply {
                this.setCustomView(R.layout.tab_live_layout)
            }
            val titleString = data[position].tagName
            val title: TextView? = tab?.customView?.findViewById(R.id.tab_text)
            title?.text = titleString

            updateTabStyle(tab?.customView, position == 0)
        }

    }

    /**
     * Selected tabs get 22sp bold white text and a visible indicator. Other tabs get 18sp normal
     * text in color_white_50. INVISIBLE keeps the indicator's space, so the tab height stays the
     * same either way.
     */
    private fun updateTabStyle(customView: View?, selected: Boolean) {
        val title: TextView? = customView?.findViewById(R.id.tab_text)
        val indicator: ImageView? = customView?.findViewById(R.id.iv_tab_indicator)

        if (selected) {
            title?.let {
                it.textSize = 22f
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                it.setTextColor(AppContextHolder.get().getColor(R.color.white))
            }
        } else {
            title?.let {
                it.textSize = 18f
                it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                it.setTextColor(AppContextHolder.get().getColor(R.color.color_white_50))
            }
        }
        indicator?.visibility = if(selected) View.VISIBLE else View.INVISIBLE
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_live_list
    }

    override fun initView(view: View) {
        super.initView(view)
        ViewPaddingUtils.top(binding.flListContainer)

        binding.searchEntry.setOnClickListener{onSearchClick(it)}

        // The flag defaults to false, so the rank entry stays hidden unless the dynamic config
        // sets rankListVisible to true.
        if (ServiceCenter.getService(IDynamicConfigService::class.java).getConfigBoolean("rankListVisible",false)) {
            binding.rankEntry.visibility = View.VISIBLE
        } else {
            binding.rankEntry.visibility = View.GONE
        }
        binding.rankEntry.setOnClickListener{onRankClick(it)}

        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        updateTabStyle(tab.customView, true)
                        // The event name wraps the tab's tagName in braces. If the adapter has no
                        // item at that position, the text "null" goes into the name, which is how
                        // Kotlin string templates render null.
                        adapter?.let { adapter ->
                            EventReportBuilder.newInstance()
                                .sendEvent("click_chathome_firstclassify_{${(adapter.getItemData(tab.position) as QuickEnterTabParams?)?.tagName}}")
                        }

                    }
                }

                // This resets the previous tab so that only one tab looks selected at a time.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        updateTabStyle(tab.customView, false)

                    }
                }

                // Tapping the current tab again does nothing.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            }
        )
    }

    /**
     * Neither click handler reads the view it receives. Only the rank handler checks
     * AntiShake.isFastClick, so a rapid second tap there is dropped before any event or
     * navigation.
     */
    companion object {
        const val TAG = "LiveListFragment"

        @JvmStatic
        private fun onSearchClick(view: View) {
            EventReportBuilder.newInstance().sendEvent("friendPage/topSearch")
            Router.navigate("/main/SearchIndexActivity")
        }

        @JvmStatic
        private fun onRankClick(view: View) {
            if(AntiShake.isFastClick()) return
            EventReportBuilder.newInstance().sendEvent("click_chathome_rankingList")
            Router.navigate("/main/RankListTotalActivity")
        }
    }

    override fun buildFragmentConfig(savedInstanceState: Bundle?): FeatureConfig.Builder? {
        val viewStatusFeature = viewStatusFeatureBuilder()
            .setStatusViewCreator(GJStatusViewCreator())
            .build()
        return FeatureConfig.Builder()
            .setViewStatusFeature(viewStatusFeature)
    }

    override fun flushToData(datas: MutableList<Any?>?, mode: RefreshListener.RefreshMode?) {
        // A nonzero count means the tabs were already built. New data is then only logged, so a
        // later refresh never rebuilds the tabs or pages.
        if ((adapter?.count ?: 0) > 0) {
            Logger.log(TAG, "flushToData adapter size is not empty")
        } else {
            // The adapter is filled before bindTabs runs, because bindTabs styles tabs that it
            // looks up by position.
            adapter?.replaceAndNotify(datas as MutableList<QuickEnterTabParams>)
            bindTabs(datas as MutableList<QuickEnterTabParams>)
            flushEmptyData()
        }
    }

    override fun refresh(mode: RefreshListener.RefreshMode?) {
        // The first lambda handles a successful fetch. An empty list shows the default empty tip
        // instead of being flushed. The trailing lambda shows the default error message.
        viewModel.fetchQuickEnterTabs({
            if (it.isEmpty()) {
                showTip(
                    AppContextHolder.getAppContext()
                        .getString(R.string.list_empty_view_default_tip),
                    mode
                )
            } else {
                flushData(it, mode)
            }
        }) {
            showMessage(AppContextHolder.getAppContext().getString(R.string.list_error_view_default_tip), mode)
        }
    }

    override fun createTabLayout(rootView: View): TabLayout {
        return rootView.findViewById(R.id.tabLayout)
    }

    override fun createViewPager(rootView: View): ViewPager {
        return rootView.findViewById(R.id.viewPager)
    }

    override fun createAdapter(): LivePageAdapter {
        return LivePageAdapter(childFragmentManager)
    }

    override fun createViewModel(): HomeViewModel {
        // Scoping the ViewModel to the activity means this fragment shares one HomeViewModel with
        // every other fragment in the same activity.
        return ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

    /**
     * Each page is a new LiveDetailFragment made from the QuickEnterTabParams at its position. The
     * page title is the same tagName that bindTabs shows.
     */
    class LivePageAdapter(fm: FragmentManager) : GJPageFragmentAdapter<QuickEnterTabParams>(fm) {
        override fun getItem(position: Int): Fragment {
            return LiveDetailFragment.newInstance(mTabDatas[position])
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTabDatas[position].tagName
        }
    }
}
