/*
 * Downloads a small binary file from the test backend with DownloadManager. blockingSubscribe
 * ensures every observer callback has run before the assertions. The observer only records
 * percents, saved paths and failures into lists. The test then requires no failure, and a saved
 * path in the download folder named after the URL's last segment. It also requires identical
 * bytes, a last progress of 100 and no leftover .tmp file.
 */
package com.telroren.pimenton.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.utils.config.HostConfig;
import com.telroren.pimenton.oldlib.common.download.DownloadManager;
import com.telroren.pimenton.oldlib.common.download.observer.DownloadObserver;
import com.telroren.pimenton.utils.StorageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * File download with progress: the body streams to a temporary file, progress is reported up to
 * the total, then the file, byte for byte, takes its name (from the URL when none is given) in the
 * download folder.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends WithBackend {

    @Test
    public void downloadsToTheDownloadFolderWithProgress() throws Exception {
        // The content includes a zero byte, 0xff and a newline, so any text decoding or
        // line-ending change in the stream would show in the byte comparison.
        byte[] intro = {'h', 'i', 0, (byte) 0xff, '\n'};
        backend.putFile("files/intro.txt", intro);
        List<Integer> percents = new ArrayList<>();
        List<String> saved = new ArrayList<>();
        List<Throwable> failures = new ArrayList<>();

        // No file name is passed, so the saved name must come from the URL.
        DownloadManager.download(HostConfig.BASE_URL + "files/intro.txt").blockingSubscribe(new DownloadObserver() {
            @Override
            public void onPercent(Integer percent) {
                percents.add(percent);
            }

            @Override
            public void onSuccess(String path) {
                saved.add(path);
            }

            @Override
            public void onFailure(Throwable e) {
                failures.add(e);
            }
        });

        // Failures are checked first so that a failed download reports its error instead of an
        // index error on the empty saved list.
        assertTrue(failures.toString(), failures.isEmpty());
        File file = new File(saved.get(0));
        assertEquals(new File(StorageUtils.getDownloadDir(), "intro.txt"), file);
        assertArrayEquals(intro, Files.readAllBytes(file.toPath()));
        // Only the last reported value is fixed, because the earlier ones depend on how the body
        // is chunked.
        assertEquals(Integer.valueOf(100), percents.get(percents.size() - 1));
        // The temporary file is the target name plus .tmp in the same folder; it must be gone
        // after the rename.
        assertFalse("the temporary file is gone", new File(file.getParent(), "intro.txt.tmp").exists());
    }
}
