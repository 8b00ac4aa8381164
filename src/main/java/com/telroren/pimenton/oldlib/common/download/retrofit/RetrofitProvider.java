package com.telroren.pimenton.oldlib.common.download.retrofit;

import retrofit2.Retrofit;

/**
 * Retrofit Provider，负责构建不同场景需要使用的Retrofit
 *
 */
public interface RetrofitProvider {
    /**
     * 创建 Retrofit
     */
    Retrofit createRetrofit();
}
