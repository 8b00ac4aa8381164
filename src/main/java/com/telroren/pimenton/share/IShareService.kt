package com.telroren.pimenton.share

import android.content.Context
import com.telroren.wtp.anotation.NoProguard

/**
 * 分享SDK接口
 *
 */
@NoProguard
interface IShareService {

    /**
     * 预初始化
     */
    fun preInit()

    /**
     * 初始化
     */
    fun init()

    /**
     * 分享房间
     */
    fun shareRoom(activity: Context?, roomId: String?)


}
