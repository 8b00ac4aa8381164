/*
 * Fetches a user's gift pack on the view model's coroutine scope and reports the result through a
 * ResultCallback. A 200 response with a non-null list is saved to DataStore as JSON and then
 * passed to onSuccess. Every other outcome calls onError.
 */
package com.telroren.pimenton.channel.container.roompop

import androidx.datastore.preferences.core.stringPreferencesKey
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.mvvm.utils.toJson
import com.telroren.pimenton.oldbean.voiceBean.FetchGiftPackBean
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.DataStoreHelper
import com.telroren.pimenton.utils.ResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class GiftPackageViewModel : CommonMicRoomViewModel() {
    val repository = RoomRepository()
    fun checkFetchGift(userId: String, iCallBack: ResultCallback<List<FetchGiftPackBean>> ){
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["userId"] = userId
            val value = repository.fetchGiftPack(params)
            // The pair holds the response status in first and the list in second. Only code 200
            // counts as success.
            if(value.first.code == 200){
                val listData = value.second
                if (listData != null) {
                    // Cache the fetched gift pack per user as JSON
                    val key = stringPreferencesKey("newGuidGift_${ServiceCenter.getService(IUserModule::class.java).userId}")
                    // The cache key is built from the logged-in user's id from IUserModule, not
                    // from the userId argument. The entry is written before onSuccess runs.
                    DataStoreHelper.put(key, listData.toJson())
                    iCallBack.onSuccess(listData)
                }else{
                    iCallBack.onError("onFail")
                }
            }else{
                // Both failure paths send the same "onFail" text, so the caller can't tell a
                // non-200 code from a missing list.
                iCallBack.onError("onFail")
            }
        }
    }
}
