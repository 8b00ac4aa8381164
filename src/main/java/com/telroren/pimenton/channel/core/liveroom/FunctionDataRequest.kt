/*
 * Runs the banner request, then the room-info request, in the model's viewModelScope and passes
 * both to LiveFunctionCallback, so clearing the model cancels whatever is still pending.
 */
package com.telroren.pimenton.channel.core.liveroom

import androidx.lifecycle.viewModelScope
import com.telroren.pimenton.channel.core.request.FindActBannerRequest
import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import com.telroren.pimenton.oldlib.bean.response.VoiRoomInfoBean
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository
import com.telroren.wtp.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks for the room's function banners (voi2/voiRoom/findActBanner) and its info
 * (voi2/voiRoom/voiRoomInfo), then hands both on together. When either request fails, the
 * function is not called.
 */
fun requestFunctionData(
    model: AbsRoomModel,
    function: (List<VoiceRoomFindBean.DataBean.BannersBean>, VoiRoomInfoBean) -> Unit
) {
    model.viewModelScope.launch {
        try {
            val params = hashMapOf<String, Any>("roomId" to model.roomId)
            val banners = FindActBannerRequest(params)()
            // The legacy Rx call blocks until its first emission, so it is moved to the IO
            // dispatcher instead of blocking the main thread that viewModelScope runs on.
            val roomInfo = withContext(Dispatchers.IO) {
                ApiRepository.getInstance().getVoiRoomInfo(params).blockingFirst()
            }
            LiveFunctionCallback(function, banners, roomInfo).invokeBlock()
        } catch (e: Exception) {
            // The error is only logged, so the caller never hears of a failure.
            Logger.warn("FunctionDataRequest", "requestFunctionData failed $e")
        }
    }
}
