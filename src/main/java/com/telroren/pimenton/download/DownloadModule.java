/*
 * download records the url in a shared set under that set's lock and queues fetch on a two-thread
 * pool. The task's finally removes the url again, whatever fetch did, so a later request for it
 * can start. fetch makes one blocking OkHttp call per request and streams the body to disk.
 * Failures are only logged and never thrown back, so callers learn nothing of the outcome.
 */
package com.telroren.pimenton.download;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.service.annotation.Service;
import com.telroren.wtp.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads on a background thread with OkHttp: the body goes into a temporary file next to the
 * target, which is renamed to the target name once complete, so a half-written file is never
 * taken for a downloaded one. A url already being downloaded is not started twice.
 */
@Service
public class DownloadModule extends AbsXService implements IDownloadModule {
    private static final String TAG = "DownloadModule";
    private final OkHttpClient client = new OkHttpClient();
    /**
     * At most two downloads run at once; further requests wait in the pool's queue with their urls
     * already in running.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    /**
     * Holds urls that are queued or in progress. It is keyed on the url only, so a second request
     * for the same url with a different target is dropped while the first is pending.
     */
    private final Set<String> running = new HashSet<>();

    @Override
    public void download(DownloadRequest request) {
        synchronized (running) {
            if (!running.add(request.getUrl())) {
                return;
            }
        }
        executor.execute(() -> {
            try {
                fetch(request);
            } finally {
                // Runs even when fetch throws, so a url never stays blocked.
                synchronized (running) {
                    running.remove(request.getUrl());
                }
            }
        });
    }

    @Override
    public void download(List<DownloadRequest> requests) {
        // Each request goes through the single-request path, so duplicates within one list are
        // dropped too; an empty list does nothing.
        for (DownloadRequest request : requests) {
            download(request);
        }
    }

    private void fetch(DownloadRequest request) {
        File dir = new File(request.getDirPath());
        File target = new File(dir, request.getFileName());
        // The temp file sits in the target's own directory, so the rename stays within one
        // directory.
        File temp = new File(dir, request.getFileName() + ".temp");
        try (Response response = client.newCall(new Request.Builder().url(request.getUrl()).build()).execute()) {
            // A status outside 2xx returns here before the directory is created or any byte is
            // written.
            if (!response.isSuccessful() || response.body() == null) {
                Logger.warn(TAG, "download %s failed, code = %s", request.getUrl(), response.code());
                return;
            }
            // If the directory cannot be made, opening the temp file throws and the catch below
            // logs it.
            dir.mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                // Copies in 8 KiB chunks until read returns -1 at the end of the body.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            // renameTo reports failure by returning false, not by throwing. The temp copy is then
            // deleted and the target keeps whatever it held before.
            if (!temp.renameTo(target)) {
                Logger.warn(TAG, "download %s: cannot move to %s", request.getUrl(), target);
                temp.delete();
            }
        } catch (Exception e) {
            // Network and file errors end here, and the partial temp file is removed.
            Logger.error(TAG, "download " + request.getUrl() + " failed", e);
            temp.delete();
        }
    }
}
