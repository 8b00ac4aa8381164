/*
 * Turns notification requests into intents for KeepAliveService, each tagged with an ACTION_* type
 * for the dispatcher. It tracks two local flags. showing is set once a start intent is accepted
 * and gates the update, pause-state and pause-action requests. preStarted makes preShow send its
 * intent only once. removeNotification clears both flags whether or not its own intent gets
 * through, so the next show or preShow starts fresh.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import android.content.Intent;
import android.os.Build;

import com.telroren.pimenton.oldlib.R;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

public class BackgroundPlayNotifier {

    private static final String TAG = "BackgroundPlayNotifier";

    /**
     * True from an accepted pre-start intent until removeNotification.
     */
    private boolean preStarted = false;

    /**
     * Set only after startService returns without throwing, so a failed start leaves later updates
     * blocked.
     */
    private boolean showing;

    public boolean isShowing() {
        return showing;
    }

    /**
     * An update resends the full start intent, which rebuilds the whole notification.
     */
    public void updateNotification(String presenterName, String title, String cover) {
        if(showing) {
            Logger.info(TAG, "updateNotification");
            showNotification(presenterName, title, cover);
        } else {
            Logger.info(TAG, "updateNotification not showing");
        }
    }

    public void showNotification(String presenterName, String roomId, String cover) {
        Logger.info(TAG, "showNotification");
        // Content is the background_play_tip string formatted with the presenter name.
        String content = AppContextHolder.instance.getContext().getResources().getString(R.string.background_play_tip, presenterName);
        Intent intent = new Intent(AppContextHolder.instance.getContext(), KeepAliveService.class);
        intent.putExtra(BackgroundActionDispatcher.EXTRA_ACTION_TYPE, BackgroundActionDispatcher.ACTION_START);
        intent.putExtra(BackgroundActionDispatcher.EXTRA_TITLE, presenterName);
        intent.putExtra(BackgroundActionDispatcher.EXTRA_ROOM_ID, roomId);
        intent.putExtra(BackgroundActionDispatcher.EXTRA_LARGE_ICON, cover);
        intent.putExtra(BackgroundActionDispatcher.EXTRA_CONTENT, content);
        try {
            // On API 26 and later the system throws IllegalStateException for this call while the
            // app is in the background; showing then stays false.
            AppContextHolder.instance.getContext().startService(intent);
            showing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updatePaused(boolean isPaused) {
        if(showing) {
            Logger.infoFormat(TAG, "updateNotification isPaused=%b", isPaused);
            Intent intent = new Intent(AppContextHolder.instance.getContext(), KeepAliveService.class);
            intent.putExtra(BackgroundActionDispatcher.EXTRA_ACTION_TYPE, BackgroundActionDispatcher.ACTION_UPDATE_PAUSE);
            intent.putExtra(BackgroundActionDispatcher.EXTRA_PAUSE, isPaused);
            // From API 26 the intent goes through startForegroundService, so it can be delivered
            // while the app is in the background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppContextHolder.instance.getContext().startForegroundService(intent);
            } else {
                AppContextHolder.instance.getContext().startService(intent);
            }
        } else {
            Logger.info(TAG, "updateNotification not showing");
        }
    }

    public void preShow() {
        // Repeated calls do nothing until removeNotification resets the flag.
        if (preStarted) {
            return;
        }
        Intent intent = new Intent(AppContextHolder.instance.getContext(), KeepAliveService.class);
        intent.putExtra(BackgroundActionDispatcher.EXTRA_ACTION_TYPE, BackgroundActionDispatcher.ACTION_PRE_START);
        try {
            Logger.info(TAG, "preShowNotification");
            AppContextHolder.instance.getContext().startService(intent);
            preStarted = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPauseAction(boolean needPauseAction) {
        if(showing) {
            Logger.infoFormat(TAG, "setPauseAction needPauseAction = %b", needPauseAction);
            Intent intent = new Intent(AppContextHolder.instance.getContext(), KeepAliveService.class);
            intent.putExtra(BackgroundActionDispatcher.EXTRA_ACTION_TYPE, BackgroundActionDispatcher.ACTION_SET_PAUSE_ACTION);
            intent.putExtra(BackgroundActionDispatcher.EXTRA_PAUSE_ACTION, needPauseAction);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppContextHolder.instance.getContext().startForegroundService(intent);
            } else {
                AppContextHolder.instance.getContext().startService(intent);
            }
        } else {
            Logger.info(TAG, "setPauseAction not showing");
        }
    }

    public void removeNotification() {
        Logger.info(TAG, "removeNotification");
        // A failure to send is printed, and both flags are still cleared below.
        try {
            Intent intent = new Intent(AppContextHolder.instance.getContext(), KeepAliveService.class);
            intent.putExtra(BackgroundActionDispatcher.EXTRA_ACTION_TYPE, BackgroundActionDispatcher.ACTION_REMOVE);
            AppContextHolder.instance.getContext().startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        preStarted = false;
        showing = false;
    }

}
