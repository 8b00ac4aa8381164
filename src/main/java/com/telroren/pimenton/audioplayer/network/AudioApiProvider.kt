package com.telroren.pimenton.audioplayer.network

/**
 * desc  : 用于给java提供获取retrofit api 的方法
 */
object AudioApiProvider {
    /**
     * JvmStatic lets Java call AudioApiProvider.getInstance() directly instead of going through
     * INSTANCE.
     */
    @JvmStatic
    fun getInstance(): AudioApi {
        return AudioApi.getInstance()
    }
}
