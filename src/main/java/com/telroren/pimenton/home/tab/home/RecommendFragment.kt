package com.telroren.pimenton.home.tab.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.telroren.pimenton.home.R

/**
 * The home tab of the home page. Its recommendations (RecommendLiveContainer, quick-entry cards
 * and anchors) belong to the list framework and are not in this build yet, so the tab shows its
 * empty container.
 */
class RecommendFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_recommend, container, false)
    }
}
