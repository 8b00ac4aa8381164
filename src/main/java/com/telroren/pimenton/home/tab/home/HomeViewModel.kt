/*
 * Runs the home tab's requests and hands their results to the screens. Each fetch starts a
 * coroutine in scope(). It delivers either to callbacks or to a LiveData made fresh for that call,
 * so calling twice sends two requests and gives separate data. Follow relations work differently:
 * observeFollowRelation and queryFollowRelation share one map keyed by user id. Each creates the
 * entry on first use, so the two can be called in either order, and a later query replaces what
 * every observer of that id sees.
 */
package com.telroren.pimenton.home.tab.home

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telroren.pimenton.home.Constants
import com.telroren.pimenton.home.network.HomeRepository
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.pimenton.oldbean.UserRelationVO
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository
import com.telroren.pimenton.protocol.idl.HomeTopInfoResponse
import com.telroren.pimenton.protocol.idl.QuickEnterTabParams
import com.telroren.pimenton.protocol.idl.RecommendAnchorInfo
import com.telroren.pimenton.router.Router
import com.telroren.wtp.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

/**
 * The view model of the home list tabs, kept per activity.
 */
class HomeViewModel : BaseViewModel() {

    private val repository = HomeRepository()

    /** The last follow relation queried per user id. */
    private val followRelations = HashMap<String, MutableLiveData<UserRelationVO?>>()

    /**
     * Asks for the room categories of the party tab: onSuccess gets the list (possibly empty),
     * onError runs when the request fails.
     */
    fun fetchQuickEnterTabs(onSuccess: (MutableList<QuickEnterTabParams>) -> Unit, onError: () -> Unit) {
        scope().launch {
            val tabs = repository.getChatRoomTab()
            // Only a null result goes to onError; an empty list still reaches onSuccess.
            if (tabs == null) onError() else onSuccess(tabs)
        }
    }

    /**
     * Asks for the top of the home tab; the answer arrives in the returned data, a failed request
     * leaves it empty.
     */
    fun getHomeTopInfo(): LiveData<HomeTopInfoResponse> {
        // A null answer leaves this data without a value, so observers are never called, rather
        // than called with null.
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

    /** Hands onChange, while owner lives, each follow relation that queryFollowRelation gets for userId. */
    fun observeFollowRelation(userId: String, owner: LifecycleOwner, onChange: (UserRelationVO?) -> Unit) {
        // LiveData hands a new observer the latest value once owner is started, and drops the
        // observer when owner is destroyed. So observing after a query has finished still delivers
        // its answer.
        followRelations.getOrPut(userId) { MutableLiveData() }.observe(owner) { onChange(it) }
    }

    /** Asks how the signed-in user relates to userId (followed or not); a failed request changes nothing. */
    @SuppressLint("CheckResult")
    fun queryFollowRelation(userId: String) {
        // The request runs on the io scheduler and the result is set on the main thread, where
        // LiveData's value setter must be called. An error is only logged, which leaves the last
        // relation for that id in place.
        ApiRepository.getInstance().getUserRelation(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ followRelations.getOrPut(userId) { MutableLiveData() }.value = it },
                { Logger.warn("HomeViewModel", it) })
    }
}
