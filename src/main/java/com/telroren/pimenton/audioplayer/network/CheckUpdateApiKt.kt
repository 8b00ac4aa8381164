/*
 * Creates the CheckUpdateApi proxy from the shared Retrofit instance on first access and caches
 * it.
 */
package com.telroren.pimenton.audioplayer.network

import com.telroren.pimenton.http.RetrofitHolder

/**
 *@Description: 检查版本更新的接口
 */
val api: CheckUpdateApi by lazy {
    RetrofitHolder.retrofit.create(
        CheckUpdateApi::class.java
    )
}
