// Stand-in for the Zego Express audio SDK (im.zego.zegoexpress), which the Maven registry does not serve.
// It replaces the engine: there is no audio device and no Zego server here, so it keeps the state the
// app sets (room logged in, stream published, microphone/speaker muted, capture volume, reverb,
// ear monitor, sound-level monitor) and reports room log-in/log-out through the event handler.
// No other user is in a room in this process, so no remote stream, SEI or sound level arrives.
package im.zego.zegoexpress;

import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoReverbPreset;
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoUser;

import org.json.JSONObject;

public class ZegoExpressEngine {

    private static ZegoExpressEngine engine;

    private final ZegoEngineProfile profile;
    private final IZegoEventHandler eventHandler;

    private String roomID;
    private ZegoUser user;
    private String publishingStreamID;
    private boolean microphoneMuted;
    private boolean speakerMuted;
    private boolean allPlayStreamAudioMuted;
    private int captureVolume = 100;
    private boolean headphoneMonitor;
    private boolean soundLevelMonitor;
    private ZegoReverbPreset reverbPreset = ZegoReverbPreset.NONE;

    private ZegoExpressEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        this.profile = profile;
        this.eventHandler = eventHandler;
    }

    /** Creates the one engine of the process; a second call returns the existing engine. */
    public static synchronized ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine(profile, eventHandler);
        }
        return engine;
    }

    public static synchronized ZegoExpressEngine getEngine() {
        return engine;
    }

    /** Logs out of the room and drops the engine, then calls back. */
    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        ZegoExpressEngine old;
        synchronized (ZegoExpressEngine.class) {
            old = engine;
            engine = null;
        }
        if (old != null && old.roomID != null) {
            old.logoutRoom(old.roomID);
        }
        if (callback != null) {
            callback.onDestroyCompletion();
        }
    }

    public void loginRoom(String roomID, ZegoUser user) {
        if (this.roomID != null && !this.roomID.equals(roomID)) {
            logoutRoom(this.roomID);
        }
        this.roomID = roomID;
        this.user = user;
        if (eventHandler != null) {
            // Both states arrive at once on the caller's thread and the log-in never fails, unlike
            // the SDK, which reports them asynchronously after its server answers and can report a
            // failed log-in.
            eventHandler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINING, 0, new JSONObject());
            eventHandler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGINED, 0, new JSONObject());
        }
    }

    public void logoutRoom(String roomID) {
        if (roomID == null || !roomID.equals(this.roomID)) {
            return;
        }
        stopPublishingStream();
        this.roomID = null;
        if (eventHandler != null) {
            eventHandler.onRoomStateChanged(roomID, ZegoRoomStateChangedReason.LOGOUT, 0, new JSONObject());
        }
    }

    /** The stream can be published only inside a room. */
    public void startPublishingStream(String streamID) {
        if (roomID != null) {
            publishingStreamID = streamID;
        }
    }

    public void stopPublishingStream() {
        publishingStreamID = null;
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public void muteSpeaker(boolean mute) {
        speakerMuted = mute;
    }

    public boolean isSpeakerMuted() {
        return speakerMuted;
    }

    public void muteAllPlayStreamAudio(boolean mute) {
        allPlayStreamAudioMuted = mute;
    }

    public void setCaptureVolume(int volume) {
        captureVolume = Math.max(0, Math.min(200, volume));
    }

    public void enableHeadphoneMonitor(boolean enable) {
        headphoneMonitor = enable;
    }

    public void startSoundLevelMonitor() {
        soundLevelMonitor = true;
    }

    public void stopSoundLevelMonitor() {
        soundLevelMonitor = false;
    }

    public void setReverbPreset(ZegoReverbPreset preset) {
        reverbPreset = preset;
    }

    /** Side information rides on the published stream; without one it goes nowhere. */
    public void sendSEI(byte[] data) {
    }

    public ZegoMediaPlayer createMediaPlayer() {
        return new ZegoMediaPlayer();
    }

    public void destroyMediaPlayer(ZegoMediaPlayer mediaPlayer) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    public ZegoCopyrightedMusic createCopyrightedMusic() {
        return new ZegoCopyrightedMusic();
    }

    public void destroyCopyrightedMusic(ZegoCopyrightedMusic copyrightedMusic) {
        if (copyrightedMusic != null) {
            copyrightedMusic.release();
        }
    }
}
