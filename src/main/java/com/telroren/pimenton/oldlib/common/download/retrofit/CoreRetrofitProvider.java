/*
 * Builds the Retrofit used by DownloadManager: an OkHttp client with 60-second connect and read
 * timeouts and retry on connection failure, the UrlConfig base URL, an RxJava 2 call adapter so
 * services can return Observable, and a Gson converter. A call given an absolute @Url replaces the
 * base URL.
 */
package com.telroren.pimenton.oldlib.common.download.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.telroren.pimenton.utils.urls.UrlConfig;

/**
 * 核心 Retrofit Provider
 *
 */
public class CoreRetrofitProvider implements RetrofitProvider {

    @Override
    public Retrofit createRetrofit() {

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        return new Retrofit.Builder()
                .baseUrl(UrlConfig.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
    }
}
