/*
 * One read-only entry of a desire wall. Both counts are longs, so 3 given against 10 wished reads
 * as completedCount 3, totalCount 10.
 */
package com.telroren.pimenton.protocol.idl;

/**
 * One gift of a desire wall: its picture, how many were wished for and how many were given.
 */
public class DesireWallInfo {
    private String giftUrl;
    private long totalCount;
    private long completedCount;

    public String getGiftUrl() {
        return giftUrl;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public long getCompletedCount() {
        return completedCount;
    }
}
