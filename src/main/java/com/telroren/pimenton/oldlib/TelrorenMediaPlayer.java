/*
 * Keeps one ExoPlayer, built on the main looper, that plays the url of one MediaPlayerController
 * at a time. Public methods only post work to the main handler, so every player call and every
 * change to currentController, playRequested and pausedByBackground runs on the main thread.
 * Playing a different controller stops the player, loads that controller's url and leaves
 * playWhenReady false. The READY state callback then starts playback and seeks to the controller's
 * saved position, if play is still requested and not suspended for the background. State, error
 * and progress events are posted to the current controller's own handler, and a one-second ticker
 * records position and duration into that controller's MediaInfo while playing.
 */
package com.telroren.pimenton.oldlib;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.telroren.pimenton.mvvm.utils.MediaSourceBuilder;
import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.log.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimerTask;

public class TelrorenMediaPlayer {
    private final ExoPlayer player;
    /**
     * Uses the same looper the player is built with, so posted work and player listener callbacks
     * run on one thread and never interleave.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final String TAG = "TelrorenMediaPlayer";
    // 单例模式实例
    private static final TelrorenMediaPlayer instance = new TelrorenMediaPlayer();

    /**
     * Controller whose url is loaded. It is null until the first play and again after stop. The
     * dispatch methods and the ticker read it each time they run, so a switch takes effect on
     * their next run.
     */
    private MediaPlayerController currentController;

    /**
     * Posted on mainHandler, it reposts itself every 1000 ms until stopProgressUpdates removes it.
     * The position it stores is also the one the READY branch seeks back to when this controller
     * is loaded again.
     */
    private final Runnable progressTicker = new TimerTask() {
        @Override
        public void run() {
            MediaPlayerController controller = currentController;
            if (controller == null) {
                return;
            }
            MediaInfo mediaInfo = controller.mediaInfo;
            mediaInfo.setDuration(player.getDuration());
            mediaInfo.setPosition(player.getCurrentPosition());
            dispatchProgress(mediaInfo);
            mainHandler.postDelayed(this, 1000);
        }
    };

    private void dispatchError(PlaybackException throwable) {
        final MediaPlayerController controller = currentController;
        if (controller != null) {
            // The controller is captured now, but notifyError checks again that it is still
            // current when the post runs, so an error arriving after a switch is dropped.
            controller.handler.post(() -> notifyError(controller, throwable));
        }
    }

    private void dispatchState(PlayerState state) {
        final MediaPlayerController controller = currentController;
        if (controller != null) {
            // Unlike errors and progress, state events reach the captured controller even if it is
            // no longer current. For example, the STOPPED sent while switching controllers goes to
            // the old controller.
            controller.handler.post(() -> {
                if (controller.listener != null) {
                    controller.listener.onStateChanged(state);
                } else {
                    Logger.warn(TAG, "onStateChanged callback,  controller changed, state = " + state);
                }
            });

        }
    }

    private void dispatchProgress(MediaInfo mediaInfo) {
        final MediaPlayerController controller = currentController;
        if (controller != null) {
            controller.handler.post(() -> notifyProgress(controller, mediaInfo));
        }
    }

    public enum PlayerState {IDLE, BUFFERING, READY, PLAYING, PAUSED, STOPPED, ENDED}

    /**
     * playRequested is set by play and cleared by pause and stop. pausedByBackground makes
     * startPlayback refuse to play while the app is suspended.
     */
    private boolean playRequested = false;
    private boolean pausedByBackground = false;

    private TelrorenMediaPlayer() {
        this.player = new ExoPlayer.Builder(BaseApp.application)
                .setLooper(mainHandler.getLooper())
                .build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(PlaybackException error) {
                dispatchError(error);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                switch (playbackState) {
                    // buffering
                    case 2:
                        dispatchState(PlayerState.BUFFERING);
                        break;
                    // ended
                    case 4:
                        dispatchState(PlayerState.ENDED);
                        break;
                    // idle
                    case 1:
                        dispatchState(PlayerState.IDLE);
                        break;
                    // ready
                    case 3:
                        // A newly loaded source starts here, because playController left
                        // playWhenReady false. Playback starts and then seeks to the position last
                        // stored for this controller, which is 0 for a controller that has never
                        // ticked.
                        if (currentController != null) {
                            currentController.mediaInfo.setDuration(player.getDuration());
                            currentController.mediaInfo.setMetadata(player.getMediaMetadata());
                            dispatchState(PlayerState.READY);
                            if (!player.isPlaying() && !pausedByBackground && playRequested) {
                                startPlayback();
                                player.seekTo(currentController.mediaInfo.getPosition());
                            }
                        }
                        break;
                    default:
                }
            }
        });
    }

    /**
     * Per-controller snapshot written on the main thread by the ticker and the READY branch.
     * notifyProgress reads this same object when its post runs, so it reports the values current
     * at that moment, not those at posting time.
     */
    private static final class MediaInfo {
        private long duration;
        private long position;
        private MediaMetadata metadata;

        public long getPosition() {
            return position;
        }

        public long getDuration() {
            return duration;
        }

        public MediaMetadata getMetadata() {
            return metadata;
        }

        public void setPosition(long position) {
            this.position = position;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
        }
    }

    private void startProgressUpdates() {
        // Uses post rather than postDelayed, so the first progress event is sent immediately and
        // later ones follow at one-second steps.
        mainHandler.post(progressTicker);
    }

    private void stopProgressUpdates() {
        // Removes every pending post of the ticker, which ends its self-rescheduling loop.
        mainHandler.removeCallbacks(progressTicker);
    }

    // 静态方法获取单例实例
    public static TelrorenMediaPlayer getInstance() {
        return instance;
    }

    private boolean isCurrentController(MediaPlayerController controller) {
        // MediaPlayerController does not override equals, so this compares identity. It is false
        // for every non-null controller while currentController is null.
        return Objects.equals(controller, currentController);
    }

    /**
     * Handle for one url and tag pair. Its handler decides which thread receives listener
     * callbacks: the main thread, unless setLooper replaces it.
     */
    @SuppressWarnings("unused")
    public static class MediaPlayerController {
        private String tag;
        private String url;
        private Handler handler;
        private PlaybackListener listener;
        private MediaInfo mediaInfo;

        /**
         * Static cache keyed by the url followed by the tag, shared by every caller of
         * getOrCreate.
         */
        private static final Map<String, MediaPlayerController> controllers = new HashMap<>();

        public MediaPlayerController(String tag, String url) {
            this.tag = tag;
            this.url = url;
            this.handler = new Handler(Looper.getMainLooper());
            this.mediaInfo = new MediaInfo();
        }

        /**
         * The same url and tag return the same instance, and with it the same saved position and
         * listener. Otherwise a new controller is created and cached.
         */
        public static MediaPlayerController getOrCreate(String tag, String url) {
            MediaPlayerController result = controllers.get(url + tag);
            if (result == null) {
                result = new MediaPlayerController(tag, url);
                controllers.put(url + tag, result);
            }
            return result;
        }

        public Handler getHandler() {
            return handler;
        }

        public void pause() {
            getInstance().pause(this);
        }

        public void play() {
            getInstance().play(this);
        }

        /**
         * Only callbacks posted after this call use the new looper; posts already queued still run
         * on the old one.
         */
        public void setLooper(Looper looper) {
            this.handler = new Handler(looper);
        }

        public void setListener(PlaybackListener listener) {
            this.listener = listener;
        }

        public void setVideoView(TextureView videoView) {
            getInstance().setVideoView(this, videoView);
        }

        @Override
        public String toString() {
            return "MediaPlayerController{" +
                    ", mUrl='"
                    + url + '\'' +
                    "mTag='"
                    + tag + '\'' +
                    '}';
        }
    }

    @SuppressWarnings("unused")
    public interface PlaybackListener {
        void onStateChanged(PlayerState state);

        void onError(PlaybackException throwable);

        void onProgress(long position, long duration);
    }

    /**
     * Runs on the main thread, so a null controller throws there and not in the caller of play.
     * Replaying the current controller only resumes it. A different controller stops the player,
     * sends STOPPED to the old controller, loads the new source and waits for READY.
     */
    private void playController(MediaPlayerController controller) {
        if (controller == null) {
            throw new RuntimeException("controller is null");
        }
        Logger.info(TAG, "[play]controller  = " + controller);
        playRequested = true;
        if (isCurrentController(controller)) {
            startPlayback();
        } else {
            stopPlayback();
            currentController = controller;
            player.setMediaSource(MediaSourceBuilder.Companion.createMediaSource(Uri.parse(controller.url)));
            player.prepare();
            // repeat all
            player.setRepeatMode(2);
            // The READY branch of the listener is what starts playback once the source is
            // prepared.
            player.setPlayWhenReady(false);
        }
    }


    private void pauseController(MediaPlayerController controller) {
        // A controller that is not current is ignored, so an old handle cannot pause another
        // controller's playback.
        if (isCurrentController(controller)) {
            playRequested = false;
            pausePlayback();
        }
    }

    private void stopController(MediaPlayerController controller) {
        if (isCurrentController(controller)) {
            playRequested = false;
            stopPlayback();
            // Clearing it makes the next play of this same controller reload its source instead of
            // only resuming.
            currentController = null;
        }
    }

    private void suspendWhileBackgrounded() {
        // Does nothing unless play is requested, so a player the user already paused is not marked
        // as suspended.
        if (playRequested) {
            pausedByBackground = true;
            pausePlayback();
        }
    }

    private void resumeIfSuspended() {
        if (playRequested) {
            // The flag must be cleared before startPlayback, which refuses to play while it is
            // true.
            pausedByBackground = false;
            startPlayback();
        }
    }

    private void applyMute() {
        player.setVolume(0f);
    }

    private void applyUnmute() {
        player.setVolume(1f);
    }

    private void pausePlayback() {
        player.pause();
        stopProgressUpdates();
        dispatchState(PlayerState.PAUSED);
    }

    private void startPlayback() {
        // Refuses when the player is already playing or is suspended for the background. In either
        // case it only logs the player's state, and no PLAYING event is sent.
        if (!player.isPlaying() && !pausedByBackground) {
            player.play();
            startProgressUpdates();
            dispatchState(PlayerState.PLAYING);
        } else {
            Logger.warn(TAG, "[doPlay] state for player is wrong:" + player.getPlaybackState());
        }
    }

    private void attachVideoView(MediaPlayerController controller, TextureView videoView) {
        if (isCurrentController(controller)) {
            player.setVideoTextureView(videoView);
        }
    }

    private void stopPlayback() {
        player.stop();
        // Cancels progress ticks so that none are reported for a stopped player.
        stopProgressUpdates();
        dispatchState(PlayerState.STOPPED);
    }

    private void notifyError(MediaPlayerController controller, PlaybackException throwable) {
        if (!isCurrentController(controller) || controller.listener == null) {
            return;
        }
        controller.listener.onError(throwable);
    }

    private void notifyProgress(MediaPlayerController controller, MediaInfo info) {
        if (!isCurrentController(controller) || controller.listener == null) {
            return;
        }
        controller.listener.onProgress(info.position, info.duration);
    }

    /**
     * Queued on the main handler like play, pause and stop, so it takes effect in call order
     * relative to them.
     */
    public void pauseForBackground() {
        mainHandler.post(this::suspendWhileBackgrounded);
    }

    public void play(MediaPlayerController controller) {
        mainHandler.post(() -> playController(controller));
    }

    public void pause(MediaPlayerController controller) {
        mainHandler.post(() -> pauseController(controller));
    }

    public void resumeForForeground() {
        mainHandler.post(this::resumeIfSuspended);
    }

    public void stop(MediaPlayerController controller) {
        mainHandler.post(() -> stopController(controller));
    }

    public void mute() {
        mainHandler.post(this::applyMute);
    }

    public void unmute() {
        mainHandler.post(this::applyUnmute);
    }

    public void setVideoView(MediaPlayerController controller, TextureView videoView) {
        mainHandler.post(() -> attachVideoView(controller, videoView));
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public boolean isMuted() {
        // Reads the volume directly instead of posting, so a mute or unmute that is queued but not
        // yet run is not reflected.
        return player.getVolume() == 0f;
    }
}
