/*
 * Helper for Google ROMs that runs a MediaSession alongside the foreground notification.
 * setService must come first: it creates the session and then the pause, play and close actions.
 * The session callback routes pause, play and stop to the base-class handlers, and the actions are
 * built from media-button pending intents. Media-button intents reaching the service go through
 * MediaButtonReceiver.handleIntent into that callback. showNotification creates the builder on
 * each start. Pause and play updates then set the session state, rebuild the action list and
 * repost under the same notification id.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification.NotificationBuilderHelper;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification.NotificationChannelHelper;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

public class SystemMediaNotificationHelper extends AbsMediaNotificationHelper {

    private static final String TAG = "SystemMediaNotificationHelper";

    private MediaSessionCompat mediaSession;
    /**
     * Reused across updates; each setPlaybackState overwrites its actions and state before
     * building.
     */
    private PlaybackStateCompat.Builder playbackStateBuilder;
    private NotificationCompat.Action closeAction;
    private NotificationCompat.Action pauseAction;
    private NotificationCompat.Action playAction;

    /**
     * Each action wraps a media-button PendingIntent for one PlaybackStateCompat action, so a tap
     * comes back as a media-button intent; it needs service, so it is called from setService.
     */
    private void createActions() {
        pauseAction = new NotificationCompat.Action(R.drawable.gj_res_background_play_selector, "Pause", MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_PAUSE));
        playAction = new NotificationCompat.Action(R.drawable.gj_res_background_pause_selector, "Play", MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_PLAY));
        closeAction = new NotificationCompat.Action(R.drawable.gj_res_background_close_selector, "Close", MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_STOP));
    }

    private void setupMediaSession() {
        // The receiver passed to the session constructor is later replaced by
        // setMediaButtonReceiver with a broadcast to MediaButtonReceiver.
        ComponentName receiver = new ComponentName(service.getApplicationContext(), MyMediaButtonReceiver.class.getName());
        mediaSession = new MediaSessionCompat(service.getApplicationContext(), KeepAliveService.class.getSimpleName(), receiver, null);
        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        mediaButtonIntent.setClass(service, MediaButtonReceiver.class);
        PendingIntent mediaButtonReceiver = PendingIntent.getBroadcast(service, 0,
                mediaButtonIntent, 0);
        mediaSession.setMediaButtonReceiver(mediaButtonReceiver);
        // These flags let the session take media buttons and transport controls.
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        playbackStateBuilder = new PlaybackStateCompat.Builder();
        // The session starts out in the PLAYING state.
        setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
        mediaSession.setPlaybackState(playbackStateBuilder.build());
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPause() {
                super.onPause();
                // Session events reach the same listener as notification actions do, through the
                // base-class handlers.
                handlePause();
            }

            @Override
            public void onPlay() {
                super.onPlay();
                handlePlay();
            }

            @Override
            public void onStop() {
                super.onStop();
                // Unqualified stop() resolves to the helper's stop, which collapses the panel and
                // notifies the listener.
                stop();
            }
        });
        mediaSession.setActive(true);
    }

    private MediaStyle buildMediaStyle(boolean enablePlayAndPause) {
        MediaStyle mediaStyle = new MediaStyle();
        mediaStyle.setMediaSession(mediaSession.getSessionToken());
        if (enablePlayAndPause) {
            // Compact view shows the actions at indexes 0 and 1 when play and pause are enabled,
            // and only index 0 otherwise.
            mediaStyle.setShowActionsInCompactView(0, 1);
        } else {
            mediaStyle.setShowActionsInCompactView(0);
        }
        mediaStyle.setShowCancelButton(false);
        return mediaStyle;
    }

    private void setPlaybackState(int state) {
        Logger.infoFormat(TAG, "setMediaPlaybackState, state=%s", state);
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            playbackStateBuilder.setActions(PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY);
        } else {
            playbackStateBuilder.setActions(PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY);
        }
        // Position -1 is PLAYBACK_POSITION_UNKNOWN, with a speed of 0.
        playbackStateBuilder.setState(state, -1, 0);
        mediaSession.setPlaybackState(playbackStateBuilder.build());
    }

    @SuppressLint("RestrictedApi")
    private void showPausedNotification() {
        Logger.info(TAG, "showPausedNotification");
        if (builder == null) {
            return;
        }
        setPlaybackState(PlaybackStateCompat.STATE_PAUSED);
        // mActions is a restricted API, hence the SuppressLint; clearing first keeps close as the
        // only action instead of adding another one on every update.
        builder.mActions.clear();
        builder.addAction(closeAction);

        NotificationBuilderHelper.adjust(builder);

        // Reusing NOTIFICATION_ID replaces the shown notification rather than adding a second one.
        service.startForeground(KeepAliveService.NOTIFICATION_ID, builder.build());
    }

    @SuppressLint("RestrictedApi")
    private void showPlayingNotification() {
        Logger.info(TAG, "showPlayingNotification");
        if (builder == null) {
            return;
        }
        setPlaybackState(PlaybackStateCompat.STATE_PLAYING);
        builder.mActions.clear();
        builder.addAction(closeAction);
        service.startForeground(KeepAliveService.NOTIFICATION_ID, builder.build());
    }

    @Override
    public void handleMediaButton(Intent intent) {
        Logger.info(TAG, "handleMediaButtonIntent");
        MediaButtonReceiver.handleIntent(mediaSession, intent);
    }

    @Override
    public void updatePauseAction(boolean needPauseAction) {
        Logger.info(TAG, "onGangUpStateChanged");
        // Any value of needPauseAction leads to a repost in the playing state with only the close
        // action.
        showPlayingNotification();
    }

    @Override
    public void onPreStart() {

    }

    @Override
    public void showNotification(String title, String content, NotificationChannelHelper.Channel channel) {
        builder = new NotificationCompat.Builder(service);
        builder.setWhen(System.currentTimeMillis());
        builder.setShowWhen(true);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.addAction(closeAction);
        builder.setSmallIcon(R.mipmap.gj_res_ic_app_logo);
        // The large icon is decoded from the app logo resource on each show.
        builder.setLargeIcon(BitmapFactory.decodeResource(AppContextHolder.instance.getContext().getResources(), R.mipmap.gj_res_ic_app_logo));
        builder.setContentIntent(createContentIntent());
        // Ongoing, so the user can't swipe it away; public visibility shows full content on the
        // lock screen.
        builder.setOngoing(true);
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        builder.setChannelId(NotificationChannelHelper.getChannelId(channel));
        updateDefaults();

        NotificationBuilderHelper.adjust(builder);

        service.startForeground(KeepAliveService.NOTIFICATION_ID, builder.build());
    }

    @Override
    public void setService(KeepAliveService service) {
        super.setService(service);
        // The session comes first, then the actions; both need the service set by the super call.
        setupMediaSession();
        createActions();
    }

    @Override
    public void updatePausePlay(boolean hasPauseMedia) {
        Logger.infoFormat(TAG, "showPausePlayNotification hasPauseMedia=%b", hasPauseMedia);
        // true sets PAUSED and false sets PLAYING; both paths return early if showNotification has
        // not yet created the builder.
        if(hasPauseMedia) {
            showPausedNotification();
        } else {
            showPlayingNotification();
        }
    }

}
