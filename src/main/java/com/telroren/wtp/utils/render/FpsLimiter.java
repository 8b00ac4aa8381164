/*
 * throttle sleeps so frames start at least frameInterval apart, and tick counts frames per second,
 * logging the count at most every three seconds.
 */
package com.telroren.wtp.utils.render;

import android.os.SystemClock;

import com.telroren.wtp.app.AppContextHolder;

public class FpsLimiter {

    private long frameInterval = 0;
    private long nextFrameTime = 0;

    private int frameCount = 0;
    private long lastFpsTime = 0;
    private long lastLogTime = System.currentTimeMillis();

    public FpsLimiter(int maxFps) {
        // Integer division: 60 fps gives 16 ms, about 62 fps in practice; zero throws
        // ArithmeticException and above 1000 gives an interval of 0, so throttle never sleeps.
        frameInterval = 1000 / maxFps;
    }

    public void tick() {
        this.frameCount++;

        if (SystemClock.elapsedRealtime() - lastFpsTime >= 1000) {
            if (System.currentTimeMillis() - lastLogTime >= 3000) {
                lastLogTime = System.currentTimeMillis();
                AppContextHolder.logger.d(this, "fps:%d", frameCount);
            }
            lastFpsTime = SystemClock.elapsedRealtime();
            frameCount = 0;
        }
    }

    public void throttle() {
        long nowMs = SystemClock.elapsedRealtime();
        if (nowMs - nextFrameTime < frameInterval) {
            try {
                // 未到一帧的间隔，休眠补足剩余时间
                Thread.sleep(frameInterval - (nowMs - nextFrameTime));
            } catch (InterruptedException e) {
                AppContextHolder.logger.error(this, e);
            }
            // Advancing by one interval instead of to the current time keeps the frame schedule
            // from drifting.
            nextFrameTime += frameInterval;
        } else {
            // 已超过一帧的间隔，以当前时间为新的基准
            nextFrameTime = nowMs;
        }
    }
}
