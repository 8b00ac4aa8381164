/*
 * Entry point for file downloads: downloadFile creates a DownloadService from one lazily built
 * Retrofit instance, sends the streaming GET and composes the response through a
 * DownloadTransformer that writes it to disk. The returned Observable emits progress pairs and
 * then the saved file path. getRetrofit must be the only way the shared instance is reached,
 * because it builds the instance on first use.
 */
package com.telroren.pimenton.oldlib.common.download;

import android.text.TextUtils;

import com.telroren.pimenton.oldlib.common.download.retrofit.CoreRetrofitProvider;
import com.telroren.pimenton.oldlib.common.download.retrofit.RetrofitProvider;
import com.telroren.pimenton.utils.StorageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class DownloadManager {

    private static Retrofit retrofit = null;

    public static <T> T createService(final Class<T> clz) {
       return getRetrofit().create(clz);
    }

    public static ObservableTransformer<ResponseBody, Object> createTransformer(String url, String savePath, String fileName) {
        // A null or empty savePath falls back to the shared download directory, and a null or
        // empty fileName is derived from the URL.
        savePath = TextUtils.isEmpty(savePath) ? StorageUtils.getDownloadDir() : savePath;
        fileName = TextUtils.isEmpty(fileName) ? StorageUtils.getFileNameFromUrl(url) : fileName;
        return new DownloadTransformer(savePath, fileName);
    }

    //下载文件
    public static Observable<Object> download (String url) {
        return DownloadManager.downloadFile(url, null, null);
    }


    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            RetrofitProvider provider = new CoreRetrofitProvider();
            retrofit = provider.createRetrofit();

        }
        return retrofit;
    }

    public static Observable<Object> downloadFile(String url, String savePath, String fileName) {
        return DownloadManager.createService(DownloadService.class).download(url).compose(DownloadManager.createTransformer(url, savePath, fileName));
    }

}
