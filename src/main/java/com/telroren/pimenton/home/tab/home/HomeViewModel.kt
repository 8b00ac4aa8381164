package com.telroren.pimenton.home.tab.home

import com.telroren.pimenton.home.network.HomeRepository
import com.telroren.pimenton.mvvm.mvvm.BaseViewModel
import com.telroren.pimenton.protocol.idl.QuickEnterTabParams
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
}
