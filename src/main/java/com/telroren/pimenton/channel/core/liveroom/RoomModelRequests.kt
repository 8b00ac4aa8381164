/*
 * Wraps two suspend room requests as AbsRoomModel extensions, each keyed only by the model's
 * roomId, and turns any thrown Exception into null so callers test for null instead of catching.
 */
package com.telroren.pimenton.channel.core.liveroom

import com.telroren.pimenton.channel.core.request.getRoomFunctionInfo
import com.telroren.pimenton.channel.core.request.queryRoomConfig
import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import com.telroren.pimenton.oldlib.bean.response.VoiRoomInfoBean

/**
 * The room's function info, null when the request failed.
 */
suspend fun AbsRoomModel.requestFunctionInfo(): VoiRoomInfoBean? =
    try {
        getRoomFunctionInfo(mapOf("roomId" to roomId))
    } catch (e: Exception) {
        // The exception is dropped here, so its reason is not kept.
        null
    }

/**
 * The room's configured banners, null when the request failed.
 */
suspend fun AbsRoomModel.requestRoomConfig(): List<VoiceRoomFindBean.DataBean.BannersBean>? =
    try {
        queryRoomConfig(mapOf("roomId" to roomId))
    } catch (e: Exception) {
        null
    }
