/*
 * Builds the header map that CommonInterceptor applies. Stored login values, fixed platform
 * constants and package data are read on every call.
 */
package com.telroren.pimenton.http.inteceptor

import com.telroren.pimenton.http.GHttpInfo
import com.telroren.pimenton.userinfo.api.UserInfoKeys
import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.utils.AppMetaUtils
import com.telroren.wtp.utils.SharedPrefsUtil

/**
 * 每个请求都带的公共请求头：登录凭证、平台标识、版本和渠道。每次调用都重新读取，登录或退出后
 * 下一个请求即带上新的值。
 */
object RequestHeaders {

    @JvmStatic
    fun getHeaders(): Map<String, String> {
        val context = AppContextHolder.getContext()
        val prefs = SharedPrefsUtil.of(context)
        // LinkedHashMap keeps the order written below, so headers are applied in that order.
        val headers = LinkedHashMap<String, String>()
        // A missing token or user id becomes an empty string, so these headers are still sent,
        // just empty, when nothing is stored.
        headers[UserInfoKeys.TOKEN] = prefs.getString(UserInfoKeys.TOKEN, "")
        headers[UserInfoKeys.USER_ID] = prefs.getString(UserInfoKeys.USER_ID, "")
        headers["platFrom"] = GHttpInfo.CONSTANT_PLAT_FROM
        headers["platFromCode"] = GHttpInfo.CONSTANT_PLAT_FROM_CODE
        // A null versionName becomes an empty value rather than leaving the header out.
        headers["version"] = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        headers["channel"] = AppMetaUtils.getMetaData(context, "APP_CHANNEL", "")
        return headers
    }
}
