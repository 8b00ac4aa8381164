/*
 * Serves room shares with one network round trip. shareRoom asks ApiRepository for the room's
 * share platforms on an io thread, then hands the reply to SharePlatDialogs on the main thread.
 */
package com.telroren.pimenton.share

import android.content.Context
import com.telroren.oak.componentkit.service.AbsXService
import com.telroren.pimenton.oldbean.ShareListReq
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository
import com.telroren.pimenton.share.dialog.SharePlatDialogs
import com.telroren.wtp.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 分享服务：分享交给平台自己的应用（ShareActionBuilder 的系统分享），不需要 SDK 初始化
 */
class ShareServiceImpl : AbsXService(), IShareService {

    override fun preInit() {
    }

    override fun init() {
    }

    /**
     * 取房间的分享渠道，弹出房间分享弹窗
     */
    override fun shareRoom(activity: Context?, roomId: String?) {
        // Without a context there is nothing to show a dialog on, so no request is sent.
        if (activity == null) return
        val req = ShareListReq()
        req.roomId = roomId
        // roomId may be null and is passed on as it is; a failed request is only logged and shows
        // no dialog.
        ApiRepository.getInstance().getSharePlatforms(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean -> SharePlatDialogs.showVoiceRoomDialog(activity, bean, true) },
                { e -> Logger.warn("ShareServiceImpl", e) })
    }
}
