/*
 * Routes each intent that reaches KeepAliveService to one notification helper, chosen when the
 * dispatcher is built. Media-button broadcasts go straight to the helper. Other intents carry an
 * ACTION_* int under EXTRA_ACTION_TYPE, and the matching helper method runs. The service attaches
 * itself through attachService in onCreate, which Android runs before onStartCommand, so the
 * helper has its service before any dispatched command uses it.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import android.content.Intent;

import com.blankj.utilcode.util.RomUtils;
import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.listener.BackgroundPlayListener;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification.NotificationChannelHelper;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

public class BackgroundActionDispatcher {

    private static final String TAG = "BackgroundAction";

    /**
     * Intent extra keys shared by the notifier, which writes them, and the helpers, which read
     * them.
     */
    public static final String EXTRA_TITLE = "NOTIFICATION_TITLE";
    public static final String EXTRA_ROOM_ID = "NOTIFICATION_ROOMID";
    public static final String EXTRA_CONTENT = "NOTIFICATION_CONTENT";
    public static final String EXTRA_PAUSE = "NOTIFICATION_PAUSE";
    public static final String EXTRA_LARGE_ICON = "KEY_BACKGROUND_PLAY_LARGE_ICON";
    public static final String EXTRA_ACTION_TYPE = "ACTION_TYPE";
    public static final String EXTRA_PAUSE_ACTION = "KEY_ACTION_PAUSE_ACTION";

    /**
     * 开始播放
     */
    public static final int ACTION_START = 1002;

    /**
     *  更新暂停状态
     */
    public static final int ACTION_UPDATE_PAUSE = 1003;

    /**
     *  开始/暂停播放
     */
    public static final int ACTION_TOGGLE_PLAY = 1004;

    /**
     *  停止播放
     */
    public static final int ACTION_STOP = 1005;

    /**
     *  点击通知栏
     */
    public static final int REQUEST_CODE_CONTENT = 1006;

    /**
     *  设置按钮
     */
    public static final int ACTION_SET_PAUSE_ACTION = 1007;

    /**
     *  预启动
     */
    public static final int ACTION_PRE_START = 1008;

    /**
     *  删除通知
     */
    public static final int ACTION_REMOVE = 1009;

    /**
     * Default when the extra is missing; it matches no branch, so such an intent is only logged.
     */
    private static final int ACTION_TYPE_NONE = -1;

    /**
     * The service and BackgroundPlayModule both go through this INSTANCE, so they share one helper
     * and one listener.
     */
    public static final BackgroundActionDispatcher INSTANCE = new BackgroundActionDispatcher();

    private AbsMediaNotificationHelper helper;

    public BackgroundActionDispatcher() {
        helper = createHelper();
    }

    private AbsMediaNotificationHelper createHelper() {
        // Google ROMs get the MediaSession-based helper; every other ROM gets the plain custom
        // notification.
        if(RomUtils.isGoogle()) {
            return new SystemMediaNotificationHelper();
        } else {
            return new CustomMediaNotificationHelper();
        }
    }

    public void dispatch(Intent intent) {
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            helper.handleMediaButton(intent);
        } else {
            int actionType = intent.getIntExtra(EXTRA_ACTION_TYPE, ACTION_TYPE_NONE);
            Logger.infoFormat(TAG, "onStartCommand actionType=%d", actionType);
            if (actionType == ACTION_PRE_START) {
                helper.onPreStart();
            } else if (actionType == ACTION_START) {
                // The channel is rebuilt on each start from string resources under a fixed id, so
                // its name and description follow the current locale.
                NotificationChannelHelper.Channel channel = new NotificationChannelHelper.Channel("kiwi_default_channel",
                        AppContextHolder.instance.getContext().getResources().getString(R.string.notification_channel_name_default),
                        AppContextHolder.instance.getContext().getResources().getString(R.string.notification_channel_desc_default)
                );
                helper.buildNotification(intent, channel);
            } else if (actionType == ACTION_UPDATE_PAUSE) {
                // A missing EXTRA_PAUSE reads as false, meaning playing.
                boolean isPause = intent.getBooleanExtra(EXTRA_PAUSE, false);
                helper.updatePausePlay(isPause);
            } else if (actionType == ACTION_STOP) {
                helper.stop();
            } else if (actionType == ACTION_TOGGLE_PLAY) {
                if(intent.getBooleanExtra(EXTRA_PAUSE, false)) {
                    helper.handlePause();
                } else {
                    helper.handlePlay();
                }
            } else if (actionType == ACTION_SET_PAUSE_ACTION) {
                // A missing extra defaults to true, meaning the pause action is wanted.
                boolean needPauseAction = intent.getBooleanExtra(EXTRA_PAUSE_ACTION, true);
                helper.updatePauseAction(needPauseAction);
            } else if(actionType == ACTION_REMOVE) {
                // Drops foreground with the notification removed, without calling the listener,
                // unlike ACTION_STOP.
                helper.stopForeground();
            }

        }
    }

    public void attachService(KeepAliveService keepAliveService) {
        helper.setService(keepAliveService);
    }

    public void setListener(BackgroundPlayListener listener) {
        helper.setListener(listener);
    }

    public void stop() {
        helper.stop();
    }

}
