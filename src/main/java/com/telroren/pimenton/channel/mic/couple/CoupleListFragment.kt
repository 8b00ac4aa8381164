/*
 * Shows a refreshable list whose data comes from CoupleListPresenter. The presenter's results
 * arrive through onSuccess and onError and go to the base list handlers. Pull-to-refresh, with an
 * SVGA header, calls back into refresh, which hands the mode to the content.
 */
package com.telroren.pimenton.channel.mic.couple

import android.os.Bundle
import android.os.Parcelable
import com.solvobex.voice.listframe.GJListFragment
import com.solvobex.voice.listframe.RefreshSvgaHeader
import com.telroren.listframe.FeatureManager as FeatureConfig
import com.telroren.listframe.IBaseListView
import com.telroren.listframe.RefreshListener
import com.telroren.listframe.adapter.ListLineAdapter
import com.telroren.listframe.component.BaseLineEvent
import com.telroren.listframe.component.LineItem
import com.telroren.listframe.feature.RefreshFeature
import com.telroren.listframe.feature.ViewStatusFeature

class CoupleListFragment : GJListFragment<CoupleListPresenter, ListLineAdapter>(),
    IBaseListView {

    override fun onSuccess(
        list: MutableList<LineItem<out Parcelable, out BaseLineEvent>>?,
        mode: RefreshListener.RefreshMode?
    ) {
        handleSuccess(list, mode)
    }

    override fun onError(errorMsg: String?, code: Int, refreshMode: RefreshListener.RefreshMode?) {
        showError(errorMsg, refreshMode)
    }

    override fun buildFragmentConfig(savedInstanceState: Bundle?): FeatureConfig.Builder {
        val refreshFeature: RefreshFeature = refreshFeatureBuilder().setHeader(RefreshSvgaHeader(activity)).build()
        // Registering this fragment is what routes pull gestures to refresh below.
        refreshFeature.setRefreshListener(this)
        val viewStatusFeature: ViewStatusFeature = viewStatusFeatureBuilder()
            .build()

        return FeatureConfig.Builder()
            .setRefreshFeature(refreshFeature)
            .setViewStatusFeature(viewStatusFeature)
    }

    override fun refresh(mode: RefreshListener.RefreshMode?) {
        content.refresh(mode)
    }

    override fun createPresenter(): CoupleListPresenter {
        // The presenter gets this fragment as its view, so it can report through onSuccess and
        // onError.
        return CoupleListPresenter(this)
    }
}
