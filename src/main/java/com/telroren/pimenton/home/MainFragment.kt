/*
 * Hosts the home screen's bottom tabs, building each tab's child fragment lazily and switching by
 * showing one and hiding the rest. initView wires three containers to the layout root and view
 * lifecycle. TabBarContainer receives setCurrentItem as its callback, so tab selections come back
 * here as fragment transactions. The activity forwards new intents, which select a tab through the
 * same container.
 */
package com.telroren.pimenton.home

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.home.container.ExtraLogicContainer
import com.telroren.pimenton.home.databinding.ActivityHomePageBinding
import com.telroren.pimenton.home.tab.home.RecommendFragment
import com.telroren.pimenton.home.tab.live.LiveListFragment
import com.telroren.pimenton.home.tab.mine.MineFragment
import com.telroren.pimenton.im.MessageFragment
import com.telroren.pimenton.mvvm.mvvm.AbsModelFragment
import com.telroren.pimenton.report.UmengEventReporter
import com.telroren.pimenton.share.IShareService
import com.telroren.wtp.log.Logger

/**
 * des: Homepage fragment
 */
open class MainFragment : AbsModelFragment<MainViewModel, ViewDataBinding>() {

    companion object {

        const val TAG = "MainFragment"

    }

    /**
     * Assigned only in initView when the binding is an ActivityHomePageBinding; onNewIntent reads
     * it.
     */
    private lateinit var tabBarContainer: TabBarContainer

    private lateinit var popInfoContainer: PopInfoContainer

    private lateinit var extraLogicContainer: ExtraLogicContainer

    /**
     * 創建模塊內容
     * @param fragmentTag String
     * @param transaction FragmentTransaction
     * @return Fragment
     */
    private fun initChildFragment(fragmentTag: String, transaction: FragmentTransaction): Fragment {
        // Reuses a fragment already registered under the tag, so its state survives tab switches
        // and restoration; otherwise a new one is built and added to the caller's transaction,
        // which stays uncommitted here.
        var fragment: Fragment? = childFragmentManager.findFragmentByTag(fragmentTag)
        if (fragment == null) {
            when (fragmentTag) {
                "HOME_TAG" -> {
                    fragment = RecommendFragment()
                }

                Constants.PARTY_FRAGMENT_TAG -> {
                    fragment = LiveListFragment()
                }

                Constants.MESSAGE_FRAGMENT_TAG -> {
                    fragment = MessageFragment()
                }

                else -> {
                    fragment = MineFragment()
                }
            }
            transaction.add(R.id.container_home_main, fragment, fragmentTag)
        }
        return fragment
    }

    override fun doneEvent(): String {
        return "homePage/home"
    }

    override fun createViewModel(): MainViewModel {
        // Scoped to the activity, so this is the same MainViewModel instance Homepage creates.
        return ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }

    /**
     * 显示tab
     * @param currentTag String
     * @param fragmentTags List<String>
     */
    private fun setCurrentItem(currentTag: String, fragmentTags: List<String>) {
        try {
            val transaction = childFragmentManager.beginTransaction()
            val showFragment = initChildFragment(currentTag, transaction)
            // The show and the hides below share one transaction, so one tab is visible after the
            // commit; tags with no fragment yet are skipped.
            transaction.show(showFragment)

            for (tag in fragmentTags) {
                if (currentTag != tag) {
                    val hideFragment: Fragment = childFragmentManager.findFragmentByTag(tag) ?: continue
                    transaction.hide(hideFragment)
                }
            }
            // Commits even after the state is saved instead of throwing; any earlier failure is
            // logged and nothing is committed.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            Logger.error(TAG, "setCurrentItem = %s", e)
        }
    }

    /**
     * 获取该Fragment对应布局
     *
     * @return 布局id
     */
    override fun initContentView(): Int {
        return R.layout.activity_home_page
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        UmengEventReporter.reportSimpleEvent("open_first_page")
        ServiceCenter.getService(IShareService::class.java).init()
    }

    /**
     * 初始化视图
     */
    override fun initView(rootView: View) {
        if (binding is ActivityHomePageBinding) {
            val homePageBinding = binding as ActivityHomePageBinding

            tabBarContainer = TabBarContainer(homePageBinding.root, viewLifecycleOwner, this::setCurrentItem)

            popInfoContainer = PopInfoContainer(homePageBinding.root, viewLifecycleOwner)

            extraLogicContainer = ExtraLogicContainer(homePageBinding.root, viewLifecycleOwner)

            // Containers are all built first, then started in order; setCurrentItem is a method
            // reference, so the tab bar calls back into this fragment.
            tabBarContainer.init()

            popInfoContainer.start()

            extraLogicContainer.start()
        }
    }

    fun onNewIntent(intent: Intent?) {
        if (intent != null) {
            // A missing extra gives 0, the home tab index.
            val tabIndex = intent.getIntExtra("bottomTabSelect", 0)
            tabBarContainer.selectTab(tabIndex, false)
        }
    }

}
