/*
 * Shows one tab and ViewPager2 page for each circle in the activity-scoped MineCenterViewModel's
 * circleList, each page being a MineCenterMovingFragment built from that circle's id. initData
 * rebuilds the pages, tab labels and custom tab views every time the list emits. initView sets up
 * a tab listener that restyles those custom views as selection moves. setItemView holds the
 * selected and unselected text styles that both paths apply.
 */
package com.telroren.pimenton.oldmine.view.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.telroren.pimenton.mvvm.adapter.BaseFragmentStateAdapter
import com.telroren.pimenton.mvvm.mvvm.BaseFragment
import com.telroren.pimenton.oldmine.R
import com.telroren.pimenton.oldmine.databinding.GjResMineCenterViewPagerFragmentBinding
import com.telroren.pimenton.oldmine.viewmodel.MineCenterViewModel

class MineCenterViewPagerFragment : BaseFragment<GjResMineCenterViewPagerFragmentBinding>() {
    /**
     * Scoped to the host activity, so the same circleList is shared with the activity and its
     * other fragments.
     */
    val viewModel by activityViewModels<MineCenterViewModel>()

    override fun getLayoutId(): Int = R.layout.gj_res_mine_center_view_pager_fragment

    override fun getDoneEvent(): String? {
        return "grzypage_dt"
    }

    override fun initData() {
        viewModel.circleList.observe(this) { list ->
            if (list.size <= 1) {
                binding.tabLayout.visibility = View.GONE
            } else {
                binding.tabLayout.visibility = View.VISIBLE
            }
            val fragments = ArrayList<Fragment>()
            val nameList = ArrayList<String>()
            list.forEach {
                fragments.add(MineCenterMovingFragment.newInstance(it.circleId))
                // Only an entry with an empty circleId gets its joinCount appended, so a name
                // "All" with count 12 gives the label "All 12".
                if (it.circleId.isEmpty()) {
                    nameList.add("${it.circleName} ${it.joinCount}")
                } else {
                    nameList.add(it.circleName)
                }
            }
            // A fresh adapter and fragment list are built on each emission and replace the pages
            // shown before.
            val adapter = BaseFragmentStateAdapter(childFragmentManager, lifecycle, fragments)
            binding.viewPager.adapter = adapter
            TabLayoutMediator(binding.tabLayout, binding.viewPager, { tab, position ->
                val inflate = layoutInflater.inflate(R.layout.gj_res_mine_center_tab_item, null)
                inflate.findViewById<TextView>(R.id.nameText).text = nameList[position]
                // Tab 0 is styled as selected up front because the first page is the one shown
                // after the adapter is set.
                if (position == 0) {
                    setItemView(inflate, true)
                }
                tab.customView = inflate
            }).attach()
            // Animates layout changes on the next frame, such as the tab strip showing or hiding.
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        }
    }

    /**
     * Selected tabs get dark bold text and unselected tabs get gray normal text, so both the
     * mediator and the listener use one definition of the two looks.
     */
    private fun setItemView(inflate: View, select: Boolean) {
        if (select) {
            inflate.findViewById<TextView>(R.id.nameText).also {
                it.setTextColor(Color.parseColor("#282828"))
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        } else {
            inflate.findViewById<TextView>(R.id.nameText).also {
                it.setTextColor(Color.parseColor("#ff9c9c9c"))
                it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
    }

    override fun initView() {
        // Keeps up to four pages on each side of the current page alive, so switching between
        // nearby circles does not recreate their fragments.
        binding.viewPager.offscreenPageLimit = 4
        binding.tabLayout.setSelectedTabIndicator(R.drawable.gj_res_mine_center_tab_bg)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    setItemView(this, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.apply {
                    setItemView(this, false)
                }
            }

            // Reselecting a tab leaves its style unchanged.
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }
}
