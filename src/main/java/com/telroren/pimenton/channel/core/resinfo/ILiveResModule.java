/*
 * A download cache of the room's gift, mount and live animations: callers queue a gift url and
 * then look up its local file, which is null until downloaded, while the batch fetches fill the
 * cache list by list.
 */
package com.telroren.pimenton.channel.core.resinfo;

import java.io.File;

/**
 * The room's animation resources (gift, mount and live pop-up animations), fetched ahead into the
 * resource cache so that an effect plays from a local file.
 */
public interface ILiveResModule {

    /** Queues the download of one gift animation. */
    void downloadGiftResUrl(String giftUrl);

    /** The cached file of a gift animation, or null when it is not downloaded. */
    File getFileByGiftResUrl(String giftUrl);

    /** Fetches (or re-queues) all lists when the network allows it. */
    void tryFetchBatchLiveRes();

    void fetchBatchGiftRes();

    void fetchBatchMountRes();

    void fetchLiveRes();
}
