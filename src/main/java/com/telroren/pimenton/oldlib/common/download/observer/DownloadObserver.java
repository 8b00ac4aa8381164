/*
 * Base observer for download streams that sorts the mixed events: a Pair is progress, reported raw
 * through onProgress and as a 0 to 100 percent through onPercent only when the integer percent
 * changes, while a String is the saved path passed to onSuccess. Errors go to onFailure.
 */
package com.telroren.pimenton.oldlib.common.download.observer;

import android.util.Pair;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DownloadObserver implements Observer<Object> {


    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        onFailure(e);

    }


    private int lastPercent = 0;

    @Override
    public void onNext(Object object) {
        if (object instanceof Pair) {
            Pair<Long, Long> bytes = (Pair<Long, Long>) object;
            long bytesRead = bytes.first;
            long totalBytes = bytes.second;
            onProgress(bytesRead, totalBytes);
            // For example 512 of 2048 bytes gives 25; a first reading of 0 gives no onPercent call
            // because lastPercent starts at 0.
            int percent = (int) (bytesRead * 100F / totalBytes);
            if (percent < 0) percent = 0;
            if (percent > 100) percent = 100;
            if (percent == lastPercent) return;
            lastPercent = percent;
            onPercent(percent);
        }
        if (object instanceof String) {
            String path = (String) object;
            onSuccess(path);
        }
    }

    @Override
    public void onComplete() {

    }

    public void onPercent(Integer percent){

    }

    public void onProgress(long bytesRead, long totalBytes){

    }

    public abstract void onSuccess(String path);


    public abstract void onFailure(Throwable e);


}
