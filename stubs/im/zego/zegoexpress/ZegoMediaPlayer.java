// Stand-in for the Zego Express audio SDK (im.zego.zegoexpress), which the Maven registry does not serve.
// It replaces the SDK's media player: there is no audio output here, so it keeps what a player keeps
// (loaded resource, state, volumes, audio track, aux/repeat switches, seek position) and reports its
// state changes to the event handler. A local file must exist to load; a copyrighted-music resource
// must have been downloaded through ZegoCopyrightedMusic.
package im.zego.zegoexpress;

import java.io.File;

import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

public class ZegoMediaPlayer {

    /** Error code of a resource that cannot be found or has not been downloaded. */
    static final int ERROR_RESOURCE_NOT_FOUND = 1008001;
    /** Error code of a call that needs a loaded resource. */
    static final int ERROR_NO_RESOURCE_LOADED = 1008002;

    private IZegoMediaPlayerEventHandler eventHandler;
    private String resource;
    private ZegoMediaPlayerState state = ZegoMediaPlayerState.NO_PLAY;
    private long position;
    /**
     * Stored only: no playing-progress events are sent while PLAYING, unlike the SDK's player,
     * which reports progress at this interval; seekTo is the only place here that sends one.
     */
    private long progressInterval = 1000L;
    private int playVolume = 60;
    private int publishVolume = 60;
    private int audioTrackIndex;
    private boolean aux;
    private boolean repeat;

    ZegoMediaPlayer() {
    }

    public void setEventHandler(IZegoMediaPlayerEventHandler handler) {
        eventHandler = handler;
    }

    public void setProgressInterval(long millisecond) {
        progressInterval = millisecond;
    }

    public void setAudioTrackIndex(int index) {
        audioTrackIndex = index;
    }

    public void enableAux(boolean enable) {
        aux = enable;
    }

    public void enableRepeat(boolean enable) {
        repeat = enable;
    }

    public int getPlayVolume() {
        return playVolume;
    }

    public void setPlayVolume(int volume) {
        playVolume = clamp(volume);
    }

    public void setPublishVolume(int volume) {
        publishVolume = clamp(volume);
    }

    /** Sets the local play volume and the published volume together. */
    public void setVolume(int volume) {
        setPlayVolume(volume);
        setPublishVolume(volume);
    }

    public ZegoMediaPlayerState getCurrentState() {
        return state;
    }

    public void loadResource(String path, IZegoMediaPlayerLoadResourceCallback callback) {
        boolean found = path != null && (path.startsWith("http://") || path.startsWith("https://") || new File(path).isFile());
        load(found ? path : null, 0L, callback);
    }

    public void loadCopyrightedMusicResourceWithPosition(String resourceID, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        load(ZegoCopyrightedMusic.isDownloaded(resourceID) ? resourceID : null, startPosition, callback);
    }

    private void load(String found, long startPosition, IZegoMediaPlayerLoadResourceCallback callback) {
        if (state != ZegoMediaPlayerState.NO_PLAY) {
            stop();
        }
        resource = found;
        position = found == null ? 0L : startPosition;
        if (callback != null) {
            callback.onLoadResourceCallback(found == null ? ERROR_RESOURCE_NOT_FOUND : 0);
        }
    }

    public void start() {
        if (resource == null) {
            notifyState(ZegoMediaPlayerState.NO_PLAY, ERROR_NO_RESOURCE_LOADED);
            return;
        }
        // The state never reaches PLAY_ENDED, and the repeat switch is never read, since nothing
        // runs to its end as media does in the SDK.
        notifyState(ZegoMediaPlayerState.PLAYING, 0);
    }

    public void pause() {
        if (state == ZegoMediaPlayerState.PLAYING) {
            notifyState(ZegoMediaPlayerState.PAUSING, 0);
        }
    }

    public void resume() {
        if (state == ZegoMediaPlayerState.PAUSING) {
            notifyState(ZegoMediaPlayerState.PLAYING, 0);
        }
    }

    public void stop() {
        if (state != ZegoMediaPlayerState.NO_PLAY) {
            position = 0L;
            notifyState(ZegoMediaPlayerState.NO_PLAY, 0);
        }
    }

    public void seekTo(long millisecond, IZegoMediaPlayerSeekToCallback callback) {
        int errorCode = resource == null ? ERROR_NO_RESOURCE_LOADED : 0;
        if (errorCode == 0) {
            position = millisecond;
            if (eventHandler != null) {
                eventHandler.onMediaPlayerPlayingProgress(this, position);
            }
        }
        if (callback != null) {
            callback.onSeekToTimeCallback(errorCode);
        }
    }

    private void notifyState(ZegoMediaPlayerState newState, int errorCode) {
        state = newState;
        if (eventHandler != null) {
            eventHandler.onMediaPlayerStateUpdate(this, newState, errorCode);
        }
    }

    private static int clamp(int volume) {
        return Math.max(0, Math.min(200, volume));
    }
}
