/*
 * Packs a message and room id into a request map and sends it through the shared API repository,
 * reporting true or false to the caller on the main thread.
 */
package com.telroren.pimenton.channel.panel.input

import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.oldlib.base.BaseObserver
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BlockInputViewModel : CommonMicRoomViewModel() {
    val repository: RoomRepository = RoomRepository()


    /** Sends the message for the room and reports success or failure to [function]. */
    fun sendBlockMsg(message: String, roomId: String, function: (Boolean) -> Unit) {
        val map: MutableMap<String, Any> = HashMap()
        map["context"] = message
        map["roomId"] = roomId
        // The network call runs on an IO thread, and the result is delivered on the main thread.
        ApiRepository.getInstance().sendVoiceMsg(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<String>() {
                override fun onNext(t: String?) {
                    // Any emitted value counts as success; the returned string is not checked.
                    function.invoke(true)
                }

                override fun onError(t: Throwable?) {
                    // The base observer's error handling runs before the caller hears of the
                    // failure.
                    super.onError(t)
                    function.invoke(false)
                }
            })
    }
}
