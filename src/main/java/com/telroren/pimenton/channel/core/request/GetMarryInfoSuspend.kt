/*
 * Suspends, looking up by room id through roomApi.getMarryInfo and returning its
 * MarryTemplateInfo.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.channel.core.service2.roomApi
import com.telroren.pimenton.protocol.idl.room.marry.MarryTemplateInfo

suspend fun getMarryInfoSuspend(roomId: String): MarryTemplateInfo
        = roomApi.getMarryInfo(roomId)
