/*
 * Contract for queueing downloads; in DownloadModule both calls return at once and report no
 * result.
 */
package com.telroren.pimenton.download;

import com.telroren.wtp.anotation.NoProguard;

import java.util.List;

/**
 * Downloads files in the background into the directory and under the name each request gives.
 */
@NoProguard
public interface IDownloadModule {

    void download(DownloadRequest request);

    void download(List<DownloadRequest> requests);
}
