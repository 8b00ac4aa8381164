/*
 * Writes one HTTP response body to a temporary file next to the target, then replaces any existing
 * target with it and emits the final path. The constructor creates the directory and temp file and
 * opens both streams; subscribe then runs the whole copy on the subscribing thread. A
 * ForwardingSource around the body counts each read and, once an emitter is set, pushes a
 * (bytesRead, totalBytes) Pair for each read. Both streams are closed in finally, whether the copy
 * succeeds or fails.
 */
package com.telroren.pimenton.oldlib.common.download;

import android.util.Pair;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class FileDownloadSource implements ObservableOnSubscribe<Object> {

    private long bytesRead = 0;
    private long totalBytes = 0;

    private String fileName;
    private String filePath;
    private String tempFileName;

    private Source source;
    private Source forwardingSource;
    private BufferedSink sink;

    private ObservableEmitter<Object> emitter;

    public FileDownloadSource(ResponseBody responseBody, String filePath, String fileName) throws IOException {
        this.filePath = filePath;
        this.fileName = fileName;
        // Data goes to name + ".tmp" first, so the target name only appears once the copy has
        // finished.
        this.tempFileName = fileName + ".tmp";
        createFiles();
        setupStreams(responseBody);
    }

    private void createFiles() throws IOException {
        File dir = new File(filePath);
        if (!dir.exists()) dir.mkdirs();
        File tempFile = new File(filePath + File.separator + tempFileName);
        if (!tempFile.exists()) tempFile.createNewFile();
    }

    private void setupStreams(ResponseBody responseBody) throws IOException {
        totalBytes = responseBody.contentLength();
        source = responseBody.source();
        forwardingSource = wrapSource(source);
        sink = Okio.buffer(Okio.sink(new File(filePath + File.separator + tempFileName)));
    }

    private ForwardingSource wrapSource(Source source) {
        return new ForwardingSource(source) {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // super.read returns -1 at the end of the stream; updateProgress counts that as 0
                // bytes.
                long bytesRead = super.read(sink, byteCount);
                updateProgress(bytesRead);
                return bytesRead;
            }
        };
    }

    @Override
    public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Object> e) {
        this.emitter = e;
        try {
            // writeAll pulls from the forwarding source until it is exhausted, so every progress
            // event is emitted on this thread before the path.
            sink.writeAll(Okio.buffer(forwardingSource));
            sink.close();
            File oldFile = new File(filePath + File.separator + tempFileName);
            File newFile = new File(filePath + File.separator + fileName);
            // An existing file with the target name is deleted first so the renamed temp file can
            // take its place.
            if (newFile.exists()) newFile.delete();
            oldFile.renameTo(new File(filePath + File.separator + fileName));
            emitter.onNext(filePath + File.separator + fileName);
            emitter.onComplete();
        } catch (Exception ex) {
            emitter.onError(ex);
        } finally {
            closeQuietly(sink);
            closeQuietly(forwardingSource);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public void updateProgress(long bytesRead) {
        this.bytesRead = this.bytesRead + (bytesRead == -1 ? 0 : bytesRead);
        if (emitter == null) return;

        // The cap keeps the reported count within the stated length, for example 1050 bytes read
        // of 1000 is reported as 1000.
        if (this.bytesRead >= totalBytes) {
            this.bytesRead = totalBytes;
        }
        emitter.onNext(Pair.create(this.bytesRead, totalBytes));
    }
}
