/*
 * Stand-in for Tencent VAP's AnimView (io.github.tencent:vap, not served by the registry). It
 * decodes no video: it keeps the file it is given and "plays" it by telling its listener, on the
 * main looper, that the animation started and then completed; a missing file is reported as a
 * failure. stopPlay ends a play in progress.
 */
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;

import java.io.File;

public class AnimView extends FrameLayout {
    public static final int ERROR_FILE_NOT_FOUND = 10007;

    private final Handler main = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;
    private IFetchResource fetchResource;
    private File file;
    private boolean running;

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimListener(IAnimListener listener) {
        animListener = listener;
    }

    public void setFetchResource(IFetchResource resource) {
        // The fetcher is kept but never asked for images or texts here, unlike VAP, which calls it
        // to fill a mixed animation's slots.
        fetchResource = resource;
    }

    public void startPlay(final File file) {
        this.file = file;
        running = true;
        // No frame is decoded or drawn here, unlike VAP, which renders the file's video.
        main.post(() -> {
            if (!running || this.file != file) {
                return;
            }
            if (!file.exists()) {
                running = false;
                if (animListener != null) {
                    animListener.onFailed(ERROR_FILE_NOT_FOUND, "file not found: " + file);
                }
                return;
            }
            if (animListener != null) {
                animListener.onVideoStart();
            }
            main.post(() -> {
                if (!running || this.file != file) {
                    return;
                }
                running = false;
                if (animListener != null) {
                    animListener.onVideoComplete();
                    animListener.onVideoDestroy();
                }
            });
        });
    }

    public void stopPlay() {
        if (running) {
            running = false;
            if (animListener != null) {
                animListener.onVideoDestroy();
            }
        }
    }

    public boolean isRunning() {
        return running;
    }
}
