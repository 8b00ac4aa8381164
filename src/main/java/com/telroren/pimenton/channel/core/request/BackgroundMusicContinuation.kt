/*
 * Forwards the caller's query map untouched to ApiHolder.instance and returns the background-music
 * response it yields.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.BackgroundMusicResponse

// 查询房间背景音
suspend fun BackgroundMusicContinuation(map: Map<String, Any>):BackgroundMusicResponse{
    return  ApiHolder.instance.getBackgroundMusic(map)
}
