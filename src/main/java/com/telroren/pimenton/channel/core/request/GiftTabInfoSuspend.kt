/*
 * Needs no parameters; suspends on ApiHolder.instance.getGiftTabInfo and returns the
 * CommonGiftTabInfo unchanged.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.httpresbean.CommonGiftTabInfo

suspend fun CGiftTabInfoSuspend(): CommonGiftTabInfo{
  return  ApiHolder.instance.getGiftTabInfo()
}
