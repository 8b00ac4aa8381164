/*
 * Retrofit endpoint that takes a full URL for each call; @Streaming lets the body be read as it
 * arrives instead of being buffered whole.
 */
package com.telroren.pimenton.oldlib.common.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
