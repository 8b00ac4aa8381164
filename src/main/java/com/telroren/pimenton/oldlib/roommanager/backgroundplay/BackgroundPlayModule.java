/*
 * Process-wide entry point for background playback. Notification requests go to a
 * BackgroundPlayNotifier, which turns them into service intents. The listener is stored on the
 * dispatcher's helper rather than here. It also holds a playing flag, which the helper clears on
 * stop, and a volatile deviant flag. stopNotification removes the notification and also detaches
 * the listener, so later notification buttons reach nobody.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import com.telroren.pimenton.oldlib.roommanager.backgroundplay.listener.AppBackgroundListener;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.listener.BackgroundPlayListener;
import com.telroren.wtp.log.Logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BackgroundPlayModule {


    private static final String TAG = "BackgroundPlayModule";

    /**
     * Created on the first getInstance call.
     */
    private static BackgroundPlayModule instance;

    private boolean backgroundPlaying = false;

    /**
     * volatile so that a write on one thread is visible to readers on other threads.
     */
    private volatile boolean controlDeviant = false;

    private BackgroundPlayNotifier notifier;

    private List<AppBackgroundListener> appBackgroundListeners;

    private BackgroundPlayModule() {
        // Copy-on-write, so listeners can change while notifyAppBackground iterates without a
        // ConcurrentModificationException.
        appBackgroundListeners = new CopyOnWriteArrayList<>();
        notifier = new BackgroundPlayNotifier();
    }

    private void notifyAppBackground(boolean background) {
        Logger.infoFormat(TAG, "notifyAppBackground:%s", background);
        if (appBackgroundListeners == null) {
            Logger.info(TAG, "notifyAppBackground: fail because appBackgroundListenerList is null!");
            return;
        }
        for (AppBackgroundListener theListener : appBackgroundListeners) {
            theListener.onAppBackground(background);
        }
    }

    public static BackgroundPlayModule getInstance() {
        if (instance == null) {
            instance = new BackgroundPlayModule();
        }
        return instance;
    }

    public boolean isControlDeviant() {
        return controlDeviant;
    }

    public boolean isNotificationShowing() {
        return notifier.isShowing();
    }

    public void preShow() {
        notifier.preShow();
    }

    /**
     * The removal intent is sent first, then the listener is detached through the dispatcher.
     */
    public void stopNotification() {
        notifier.removeNotification();
        setNotificationListener(null);
    }

    public void setBackgroundPlaying(boolean isBackgroundPlaying) {
        this.backgroundPlaying = isBackgroundPlaying;
    }

    public void addAppBackgroundListener(AppBackgroundListener appBackgroundListener) {
    }

    public void setControlDeviant(boolean deviant) {
        Logger.infoFormat(TAG, "controlActivityDeviant deviant=%s", deviant);
        controlDeviant = deviant;
    }

    public boolean isBackgroundPlaying() {
        return backgroundPlaying;
    }

    /**
     * Passing null detaches the listener; helper callbacks then only log.
     */
    public void setNotificationListener(BackgroundPlayListener listener) {
        BackgroundActionDispatcher.INSTANCE.setListener(listener);
    }

    public void setPauseAction(boolean needPauseAction) {
        notifier.setPauseAction(needPauseAction);
    }

    public void showNotification(String presenterName, String roomId, String cover) {
        notifier.showNotification(presenterName, roomId, cover);
    }

    public void updateNotification(String presenterName, String title, String cover) {
        notifier.updateNotification(presenterName, title, cover);
    }

    public void updatePaused(boolean isPaused) {
        notifier.updatePaused(isPaused);
    }

}
