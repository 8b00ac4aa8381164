/*
 * Passes the map to ApiHolder.instance.hatOperate without checks, returning its
 * HatOperateRessopnse; exceptions reach the caller.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldlib.bean.response.HatOperateRessopnse

suspend fun hatOperateCoroutine(map:Map<String,Any>): HatOperateRessopnse {
    return ApiHolder.instance.hatOperate(map)
}
