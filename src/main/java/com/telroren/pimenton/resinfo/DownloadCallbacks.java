/*
 * Defines the callback types used for resource downloads: a listener that receives a url with
 * total and current sizes, and an abstract adapter that leaves progress empty but requires a
 * completion callback. Two immutable holders pair each item with either its unzip outcome or its
 * download status code, and the adapter's completion receives a list of each kind.
 */
package com.telroren.pimenton.resinfo;

import java.util.List;

/**
 * 下载回调接口集合类
 *
 */
public interface DownloadCallbacks {

    /**
     * 下载进度更新监听器
     */
    interface ProgressListener {

        /**
         * 下载进度更新回调
         *
         * @param total 总大小
         * @param current 当前进度大小
         */
        void onProgress(String url, int total, int current);

    }

    /**
     * 带进度回调和完成回调的监听器适配器
     *
     * @param <T> 资源条目类型
     */
    abstract class ProgressCallbackAdapter<T extends ResItem>
            implements ProgressListener {

        /**
         * Does nothing by default, so subclasses override it only when they need progress updates.
         */
        @Override
        public void onProgress(String url, int total, int current) {
        }

        /**
         * 完成回调
         *
         * @param unzipResults 各条目的解压结果
         * @param itemStatuses 各条目的下载结果
         */
        public abstract void onComplete(List<UnzipResult<T>> unzipResults, List<ItemStatus<T>> itemStatuses);

    }

    /**
     * 下载 item 以及对应解压结果的封装类
     *
     */
    class UnzipResult<T> {

        /**
         * Both fields are final and set once in the constructor, so a result cannot change after
         * it is delivered.
         */
        public final T item;
        public final boolean unzipSucceed;

        public UnzipResult(T item, boolean unzipSucceed) {
            this.item = item;
            this.unzipSucceed = unzipSucceed;
        }
    }

    /**
     * 下载 item 以及对应下载结果的封装类
     *
     */
    class ItemStatus<T> {

        public final T item;
        /**
         * Stores the status code exactly as the constructor receives it; this holder does not
         * interpret it.
         */
        public final int statusCode;

        public ItemStatus(T item, int statusCode) {
            this.item = item;
            this.statusCode = statusCode;
        }
    }
}
