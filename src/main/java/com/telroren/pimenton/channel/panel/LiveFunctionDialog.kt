package com.telroren.pimenton.channel.panel

import android.app.Activity
import android.app.Dialog
import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import com.telroren.pimenton.oldlib.bean.response.VoiRoomInfoBean

/**
 * The room's "more functions" panel, over the function banners and the room's info. Its content
 * is not built yet: the dialog opens empty.
 */
class LiveFunctionDialog(
    activity: Activity,
    private val bannersBeans: List<VoiceRoomFindBean.DataBean.BannersBean>,
    private val voiRoomInfoBean: VoiRoomInfoBean
) : Dialog(activity)
