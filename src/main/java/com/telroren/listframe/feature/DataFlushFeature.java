/*
 * Holds back list data while the host is not visible and delivers it later through a DataFlusher.
 * submitData flushes at once when the host is visible or a forced flush is armed; otherwise it
 * keeps only the latest list and mode. flushPendingData, run from tryFlush and onVisibleToUser,
 * delivers the stored data if there is any. If there is none, it arms needRefreshForce, so the
 * next submission goes out even while the host is hidden.
 */
package com.telroren.listframe.feature;

import com.telroren.listframe.RefreshListener;
import com.telroren.wtp.app.AppContextHolder;

import java.util.List;

/**
 * 提供列表数据延迟刷新功能
 */
public class DataFlushFeature extends BaseFeature {

    private static final String TAG = "U";

    private final DataFlusher flusher;
    /**
     * Set when a flush found nothing pending, and cleared by the next immediate submission.
     */
    private boolean needRefreshForce; // 是否强制刷新吐出
    private boolean dataUpdated;

    private List pendingData;
    private RefreshListener.RefreshMode pendingMode;


    public DataFlushFeature(DataFlusher flusher) {
        this.flusher = flusher;
    }

    private boolean canFlushNow() {
        return getHost().isVisibleToUser() || needRefreshForce;
    }

    protected void flushPendingData() {
        AppContextHolder.logger.i(TAG, "checkFlushData hasDataUpdated = " + dataUpdated + " needRefreshForce = " + needRefreshForce + DataFlushFeature.this);
        if (dataUpdated) {
            if (flusher != null) {
                flusher.flushData(pendingData, pendingMode);
            }
            dataUpdated = false;
        } else {
            needRefreshForce = true;
        }
    }


    public void submitData(List data, RefreshListener.RefreshMode refreshMode) {
        if (canFlushNow()) {
            AppContextHolder.logger.i(TAG, "needFlushDataImmediately = true");
            needRefreshForce = false;
            if (flusher != null) {
                flusher.flushData(data, refreshMode);
            }
        } else {
            AppContextHolder.logger.i(TAG, "needFlushDataImmediately = false");
            dataUpdated = true;
            pendingMode = refreshMode;
            // Each deferred call overwrites the one before. If lists A and then B are submitted
            // while hidden, only B reaches the flusher.
            pendingData = data;
        }
    }

    /**
     * 尝试清洗数据缓存并吐出
     */
    public void tryFlush() {
        flushPendingData();
    }


    @Override
    public void onVisibleToUser() {
        AppContextHolder.logger.i(TAG, "onVisibleToUser hasDataUpdated = " + dataUpdated + " needRefreshForce = " + needRefreshForce + DataFlushFeature.this);
        flushPendingData();
        super.onVisibleToUser();
    }

    public interface DataFlusher {

        /**
         * 吐出数据
         *
         * @param data 数据List
         * @param mode 刷新类型
         */
        void flushData(List data, RefreshListener.RefreshMode mode);
    }
}
