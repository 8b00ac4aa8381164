/*
 * Turns each streamed ResponseBody into a FileDownloadSource observable, so a download stream
 * emits progress pairs and then the saved file path.
 */
package com.telroren.pimenton.oldlib.common.download;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

public class DownloadTransformer implements ObservableTransformer<ResponseBody, Object> {

    private String savePath;
    private String fileName;

    public DownloadTransformer(String savePath, String fileName) {
        this.savePath = savePath;
        this.fileName = fileName;
    }

    @Override
    public ObservableSource<Object> apply(Observable<ResponseBody> upstream) {
        return upstream.flatMap(new Function<ResponseBody, ObservableSource<?>>() {
            @Override
            public ObservableSource<Object> apply(ResponseBody responseBody) throws Exception {
                // Constructing FileDownloadSource creates the temp file and opens its sink at this
                // point; an IOException thrown here reaches the subscriber as onError through
                // flatMap.
                return Observable.create(new FileDownloadSource(responseBody, savePath, fileName));
            }
        });
    }
}
