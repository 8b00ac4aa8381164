package com.telroren.pimenton.channel.panel.input

import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.oldlib.base.BaseObserver
import com.telroren.pimenton.oldlib.network.request.api.ApiManager
import io.reactivex.p0.U.Code_2
import io.reactivex.y0.T_2

class BlockInputViewModel : CommonMicRoomViewModel() {
    val repository: RoomRepository = RoomRepository()


    /** Sends the message for the room and reports success or failure to [function]. */
    fun sendBlockMsg(message: String, roomId: String, function: (Boolean) -> Unit) {
        val map: MutableMap<String, Any> = HashMap()
        map["context"] = message
        map["roomId"] = roomId
        // The request map sends the message under the key "context", alongside "roomId".
        ApiManager.getInstance().redeemCode(map).j6(T_2.U()).o4(Code_2.Y())
            .I(object : BaseObserver<String>() {
                override fun onNext(t: String?) {
                    // This reports true for every emitted value, so a stream that completes
                    // without emitting never calls function.
                    function.invoke(true)
                }

                override fun onError(t: Throwable?) {
                    // The base observer's error handling runs before the caller is told false.
                    super.onError(t)
                    function.invoke(false)
                }
            })
    }
}
