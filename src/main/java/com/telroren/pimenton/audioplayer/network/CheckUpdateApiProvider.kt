/*
 * Gives Java callers a static entry point that forwards to CheckUpdateApi.getInstance.
 */
package com.telroren.pimenton.audioplayer.network

/**
 *@Description: 检查版本更新的接口
 */
object CheckUpdateApiProvider {
    @JvmStatic
    fun getInstance(): CheckUpdateApi {
        return CheckUpdateApi.getInstance()
    }
}
