/*
 * Inflates the recommend layout, starts the quick-entry container and fills the banner with
 * recommended anchors. All of these are bound to the view's lifecycle, not the fragment's, so
 * nothing outlives the views.
 */
package com.telroren.pimenton.home.tab.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.telroren.pimenton.home.R
import com.telroren.pimenton.home.tab.home.adapter.RecommendAnchorAdapter
import com.telroren.pimenton.home.tab.home.container.RecommendLiveContainer
import com.telroren.pimenton.protocol.idl.RecommendAnchorInfo
import com.youth.banner.Banner

/**
 * The home tab of the home page: the quick-entry cards (RecommendLiveContainer) over the banner of
 * recommended anchors, each with its cover, follow button and video preview.
 */
class RecommendFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recommend, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        RecommendLiveContainer(view, viewLifecycleOwner).start()
        val banner = view.findViewById<Banner<RecommendAnchorInfo, RecommendAnchorAdapter>>(R.id.banner_recommend)
        banner.addBannerLifecycleObserver(viewLifecycleOwner)
        // The view model comes from the activity and is shared across its fragments. Still, each
        // view creation asks for anchors anew, and each answer replaces the banner's adapter with
        // one built over a mutable copy of the list.
        ViewModelProvider(requireActivity()).get(HomeViewModel::class.java).getRecommendAnchors()
            .observe(viewLifecycleOwner) { banner.setAdapter(RecommendAnchorAdapter(it.toMutableList(), requireActivity())) }
    }
}
