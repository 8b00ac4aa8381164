/*
 * Captures a banner list and a room info value when constructed, then passes both to the stored
 * function every time invokeBlock runs.
 */
package com.telroren.pimenton.channel.core.liveroom

import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import com.telroren.pimenton.oldlib.bean.response.VoiRoomInfoBean

class LiveFunctionCallback(
    private val function: (
        List<VoiceRoomFindBean.DataBean.BannersBean>,
        VoiRoomInfoBean
    ) -> Unit,
    private val awaitConfig: List<VoiceRoomFindBean.DataBean.BannersBean>,
    private val awaitFunction: VoiRoomInfoBean
) {
    /**
     * The same captured pair is passed on every call; nothing is fetched again.
     */
    fun invokeBlock(){
        function(awaitConfig, awaitFunction)
    }
}
