/*
 * Lets a list page inside a pager host take over a refresh feature passed to it. setRefreshFeature
 * makes this page the feature's listener and either hands the feature to the feature manager at
 * once or parks it in refreshFeature until onCreate attaches it. onPageFocusLose finishes and
 * detaches the parked feature, then clears the manager's refresh feature. The page's own config
 * adds a refresh header, a status view and a load-more feature.
 */
package com.solvobex.voice.listframe.page

import android.os.Bundle
import com.solvobex.voice.listframe.GJListFragment
import com.solvobex.voice.listframe.GJLoadMoreFeature
import com.solvobex.voice.listframe.GJStatusViewCreator
import com.solvobex.voice.listframe.R
import com.solvobex.voice.listframe.RefreshSvgaHeader
import com.telroren.listframe.BaseListPresenter
import com.telroren.listframe.FeatureManager as FeatureConfig
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.adapter.ListRcvAdapter
import com.telroren.listframe.feature.RefreshFeature
import com.telroren.wtp.log.Logger

abstract class GJChildPageFragment<T : BaseListPresenter<*>, K : ListRcvAdapter> :
    GJListFragment<T, K>(), IPagerRefreshListener {

    /**
     * Set only when setRefreshFeature ran before the feature manager existed; the local of the
     * same name in buildFragmentConfig does not touch it.
     */
    private var refreshFeature: RefreshFeature? = null

    override fun buildFragmentConfig(bundle: Bundle?): FeatureConfig.Builder? {
        val refreshFeature = refreshFeatureBuilder().setHeader(RefreshSvgaHeader(hostContext())).build()
        refreshFeature.setRefreshListener(this)
        val viewStatusFeature = viewStatusFeatureBuilder().setStatusViewCreator(GJStatusViewCreator()).setEnabled(true).build()
        val loadMoreFeature = GJLoadMoreFeature(R.id.content_view, 16, this)
        return FeatureConfig.Builder()
            .setRefreshFeature(refreshFeature)
            .setLoadMoreFeature(loadMoreFeature)
            .setViewStatusFeature(viewStatusFeature)
    }

    override fun getRefreshFeature(): RefreshFeature? {
        // Falls back to the base class whenever no feature is parked.
        return refreshFeature ?: super.getRefreshFeature()
    }

    override fun onPageFocusAcquire() {

    }

    // Releases the refresh feature handed over by the parent page
    override fun onPageFocusLose() {
        refreshFeature?.let {
            it.finishRefresh(RefreshListener.RefreshMode.REPLACE_ALL)
            refreshFeature!!.setRefreshListener(null)
            refreshFeature = null
        }
        // Runs even when nothing is parked, so the manager also drops a feature that
        // setRefreshFeature attached directly.
        featureManager?.setRefreshFeature(null)
    }


    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (null != featureManager && null != refreshFeature) {
            featureManager!!.setRefreshFeature(refreshFeature)
        }
    }

    /**
     * 设置刷新feature
     */
    override fun setRefreshFeature(feature: RefreshFeature?) {
        // A null feature is only logged, so clearing a feature is left to onPageFocusLose.
        if (feature == null) {
            Logger.info("GJChildPageFragment", "setRefreshFeature refreshFeature is null")
            return
        }
        feature.setRefreshListener(this)
        if (null != featureManager) {
            featureManager!!.setRefreshFeature(feature)
        } else {
            // attached in onCreate once the feature manager exists
            refreshFeature = feature
        }
    }

    companion object {
        const val TAG = "GJChildPageFragment"
    }

}
