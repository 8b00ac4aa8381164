package com.telroren.pimenton.http

import kotlin.jvm.JvmStatic

/**
 * 通用业务接口，由 [RetrofitHolder] 的 Retrofit 创建
 */
interface Api {

    companion object {
        @JvmStatic
        fun get(): Api {
            return api
        }
    }
}
