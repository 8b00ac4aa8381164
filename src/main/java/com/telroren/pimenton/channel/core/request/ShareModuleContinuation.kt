/*
 * Passes a typed ShareListReq rather than a map to ApiHolder.instance.shareModuleList.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.ShareListReq

suspend fun shareModuleList(req: ShareListReq) = ApiHolder.instance.shareModuleList(req)
