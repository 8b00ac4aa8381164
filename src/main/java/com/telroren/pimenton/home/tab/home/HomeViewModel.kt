package com.telroren.pimenton.home.tab.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telroren.pimenton.home.Constants
import com.telroren.pimenton.home.network.HomeRepository
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.pimenton.protocol.idl.HomeTopInfoResponse
import com.telroren.pimenton.protocol.idl.QuickEnterTabParams
import com.telroren.pimenton.protocol.idl.RecommendAnchorInfo
import com.telroren.pimenton.router.Router
import kotlinx.coroutines.launch

/**
 * The view model of the home list tabs, kept per activity.
 */
class HomeViewModel : BaseViewModel() {

    private val repository = HomeRepository()

    /**
     * Asks for the room categories of the party tab: onSuccess gets the list (possibly empty),
     * onError runs when the request fails.
     */
    fun fetchQuickEnterTabs(onSuccess: (MutableList<QuickEnterTabParams>) -> Unit, onError: () -> Unit) {
        scope().launch {
            val tabs = repository.getChatRoomTab()
            if (tabs == null) onError() else onSuccess(tabs)
        }
    }

    /**
     * Asks for the top of the home tab; the answer arrives in the returned data, a failed request
     * leaves it empty.
     */
    fun getHomeTopInfo(): LiveData<HomeTopInfoResponse> {
        val data = MutableLiveData<HomeTopInfoResponse>()
        scope().launch {
            repository.getHomeTopInfo()?.let { data.value = it }
        }
        return data
    }

    /**
     * Asks for the recommended anchors of the home tab; a failed request leaves the returned data
     * empty.
     */
    fun getRecommendAnchors(): LiveData<List<RecommendAnchorInfo>> {
        val data = MutableLiveData<List<RecommendAnchorInfo>>()
        scope().launch {
            repository.homePrivateChatRecommend()?.let { data.value = it }
        }
        return data
    }

    /** A quick-entry card of the home tab goes to the party tab, where the room categories are. */
    fun applyQuickEntry(item: QuickEnterTabParams) {
        Router.toHomePage(Constants.PARTY_TAB)
    }
}
