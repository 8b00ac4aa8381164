/*
 * Wraps the suspending findActBanner call on ApiHolder.instance and returns a list of banner
 * beans.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.VoiceRoomFindBean

/**
 * @Description 获取banner 信息
 */
internal class FindActBannerRequest(private val map: Map<String, Any>) {
    /**
     * Unlike the sibling requests, this one takes a non-null map, so callers must always supply
     * parameters.
     */
    suspend operator fun invoke(): List<VoiceRoomFindBean.DataBean.BannersBean> {
        return ApiHolder.instance.findActBanner(map)
    }
}
