/*
 * Starts the app with consent stored, takes the IAudioPlayModule registered in ServiceCenter and
 * attaches a listener that records every callback as a short string. It joins a room before each
 * test. The tests then drive the module and check the recorded strings together with the state of
 * the ZegoExpressEngine and ZegoCopyrightedMusic classes underneath.
 */
package com.telroren.pimenton.audioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.audioplayer.api.AudioConstants;
import com.telroren.pimenton.audioplayer.api.AudioEventListener;
import com.telroren.pimenton.audioplayer.api.Callback;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.audioplayer.event.ZegoEvent;
import com.telroren.pimenton.audioplayer.exception.RtcException;
import com.telroren.pimenton.audioplayer.network.bean.AccompanimentClipData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import im.zego.zegoexpress.ZegoCopyrightedMusic;
import im.zego.zegoexpress.ZegoExpressEngine;

/**
 * The room's audio as the voice room drives it: the audio module the app registers at start,
 * over the Zego engine.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomAudioTest {

    /**
     * Every listener callback appends here in call order, so tests can check either membership or
     * the latest entry; for example, joining room-9 adds "joined room-9".
     */
    private final List<String> events = new ArrayList<>();
    private IAudioPlayModule audio;

    /**
     * Each callback turns its arguments into a fixed text form that the assertions compare
     * literally. For example, onPlayerStateChanged(714, 701) records "player 714/701".
     */
    private final AudioEventListener listener = new AudioEventListener() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            events.add("joined " + channel);
        }

        @Override
        public void onLeftChannel() {
            events.add("left");
        }

        @Override
        public void onPlayingChanged(boolean playing) {
            events.add("playing " + playing);
        }

        @Override
        public void onPlayerStateChanged(int state, int reason) {
            events.add("player " + state + "/" + reason);
        }

        @Override
        public void onAudioEvent(ZegoEvent audioEvent) {
            events.add(audioEvent.toString());
        }
    };

    @Before
    public void startApp() {
        // Consent is stored before the start because the start page runs app init only after
        // consent, and the audio module must be registered by then.
        StartHelper.storeConsent();
        StartHelper.start();
        audio = ServiceCenter.getService(IAudioPlayModule.class);
        // Registered before joining, so the join callback is recorded.
        audio.registerAudioListener(listener);
        audio.joinChannel("42", "room-9", AudioConstants.ROLE_BROADCASTER, "token");
    }

    @Test
    public void theRoomJoinsAndTheMicStateReachesTheEngine() {
        // Checks that the registered service is this package's AudioPlayModule.
        assertTrue(audio instanceof AudioPlayModule);
        assertTrue(events.contains("joined room-9"));
        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        assertNotNull(engine);

        audio.setEnablePushStream(true);
        assertTrue(audio.getEnablePushStream());
        // Stopping the push is checked through the engine's microphone mute flag, and starting it
        // again through that flag clearing.
        audio.stopPushLocalStream();
        assertTrue(engine.isMicrophoneMuted());
        audio.startPushLocalStream();
        assertFalse(engine.isMicrophoneMuted());
        audio.setMicVolume(80);
        assertEquals(80, audio.getMicVolume());
        audio.setEnableReceiveAllRemoteStream(false);
        assertFalse(audio.getEnableReceiveAllRemoteStream());
        // disableAudio is checked through the engine's speaker mute flag.
        audio.disableAudio();
        assertTrue(engine.isSpeakerMuted());

        audio.leaveChannel();
        assertTrue(events.contains("left"));
    }

    @Test
    public void backgroundMusicPlaysPausesAndSkipsAMissingFile() throws Exception {
        // An empty temp file exists on disk. The second start below uses a name in the same
        // directory that does not exist.
        File song = File.createTempFile("song", ".mp3");
        assertEquals(0, audio.startAudioMixing(song.getPath(), false, false, 1));
        // Only the latest entry is compared, so earlier events such as the join stay out of the
        // check.
        assertEquals("playing true", events.get(events.size() - 1));
        audio.adjustAudioMixingVolume(30);
        assertEquals(30, audio.getAudioMixingPlayoutVolume());
        audio.pauseAudioMixing();
        assertEquals("playing false", events.get(events.size() - 1));
        audio.resumeAudioMixing();
        assertEquals("playing true", events.get(events.size() - 1));
        audio.stopAudioMixing();

        // A song that cannot be opened tells the room to go on to the next one (714/701).
        events.clear();
        // Clearing first lets the assertion see exactly the events of the failed start: one
        // player-state entry and nothing else, not even "playing true".
        audio.startAudioMixing(new File(song.getParent(), "gone.mp3").getPath(), false, false, 1);
        assertEquals(List.of("player 714/701"), events);
    }

    @Test
    public void aCopyrightedSongIsRequestedDownloadedAndScored() {
        // Registers one song and its resource JSON. song-2 is never registered, so its request
        // fails.
        ZegoCopyrightedMusic.putSong("song-1", "res-1", "{\"resource_id\":\"res-1\",\"duration\":180000}");
        List<Object> results = new ArrayList<>();
        audio.requestAccompanistClipData("song-1", collect(results));
        audio.requestAccompanistClipData("song-2", collect(results));
        // Idling delivers both callbacks. The index checks below rely on song-1's result being
        // added first.
        StartHelper.idle();
        assertEquals("res-1", ((AccompanimentClipData) results.get(0)).getResourceId());
        // assertSame rather than assertEquals, because the failure must be the single INSTANCE
        // object.
        assertSame(RtcException.CopyrightedMusicException.NoResourceException.NoMusicResourceException.INSTANCE, results.get(1));

        // Playing needs the download first.
        audio.startPlayingCopyrightedMusic("res-1", 0, true);
        // Having no "playing true" entry yet shows that the start before the download had no
        // effect.
        assertFalse(events.contains("playing true"));
        audio.downloadMusic("res-1", collect(results));
        StartHelper.idle();
        // Index 2, because the two request results already fill 0 and 1; the download reports the
        // resource id on success.
        assertEquals("res-1", results.get(2));
        audio.startPlayingCopyrightedMusic("res-1", 0, true);
        // A successful start shows through the StartScope event text for res-1.
        assertTrue(events.contains("StartScope(resourceId=res-1)"));
        // Read straight after the start with nothing sung, the average is 0.
        assertEquals(0, audio.getSingingAverageScore("res-1"));
    }

    /**
     * Adapts a callback of any result type to the shared list. It adds the Throwable on failure
     * and the result on success, so the list keeps the order in which callbacks fired.
     */
    private static <T> Callback<T> collect(List<Object> results) {
        return new Callback<T>() {
            @Override
            public void onFailure(Throwable exc) {
                results.add(exc);
            }

            @Override
            public void onSuccess(T result) {
                results.add(result);
            }
        };
    }
}
