/*
 * Adapts a list of tab data items into pager pages and hands one shared refresh feature to
 * whichever page is current. onPageSelected records the current fragment if it implements
 * IPagerRefreshListener, gives it the refresh feature and asks it to load data. onPageBefore later
 * finishes any refresh in REPLACE_ALL mode and tells that recorded page it lost focus, so it
 * relies on onPageSelected having run first.
 */
package com.solvobex.voice.listframe.page

import androidx.fragment.app.FragmentManager
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.feature.RefreshFeature
import com.telroren.pimenton.mvvm.mvvm.GetCurrentPagerAdapter

abstract class GJPageFragmentAdapter<T> : GetCurrentPagerAdapter {
    protected open var mTabDatas: MutableList<T> = ArrayList()
    private var mIPageView: IPagerRefreshListener? = null
    protected var mRefreshFeature: MultiRefreshFeature? = null

    constructor(fm: FragmentManager) : super(fm)

    /**
     * The given feature is wrapped in a MultiRefreshFeature, and that one wrapper is what each
     * selected page receives.
     */
    constructor(fm: FragmentManager, refreshFeature: RefreshFeature) : this(fm) {
        mRefreshFeature = MultiRefreshFeature(refreshFeature)
    }

    override fun getCount(): Int {
        return mTabDatas!!.size
    }

    override fun onPageBefore() {
        if (mRefreshFeature != null) {
            mRefreshFeature!!.finishRefresh(RefreshListener.RefreshMode.REPLACE_ALL)
        }
        if (mIPageView != null) {
            mIPageView!!.onPageFocusLose()
        }
    }

    override fun onPageSelected() {
        if (currentFragment is IPagerRefreshListener) {
            mIPageView = currentFragment as IPagerRefreshListener
            if (mIPageView != null) {
                //设置刷新功能
                mIPageView!!.setRefreshFeature(mRefreshFeature)
                //页面加载数据
                mIPageView!!.onPageFocusAcquire()
            }
        }
    }

    fun getChildPageView(): IPagerRefreshListener? {
        return mIPageView
    }

    fun getItemData(position: Int): T? {
        // Out-of-range positions give null rather than throwing: with three items, position 3 or
        // -1 returns null.
        return if (position in 0 until mTabDatas.size) {
            mTabDatas[position]
        } else {
            null
        }
    }

    /** ONLY use this method for first init or replace all old datas */
    open fun replaceAndNotify(datas: List<T>) {
        mTabDatas.clear()
        mTabDatas.addAll(datas)
        notifyDataSetChanged()
    }
}
