/*
 * Declares the audio player contract used by callers: channel join and leave, role and microphone
 * control, audio mixing, music download, and requests for accompaniment clip and shared song data.
 * Results come back in three ways: int return values from the mixing, microphone and audio
 * switches, Callback objects for the requests, and registered AudioEventListener instances. SEI
 * messages, headphone monitoring, media player track index and reverb preset are exposed as Kotlin
 * flows.
 */
package com.telroren.pimenton.audioplayer;

import androidx.annotation.Nullable;

import com.telroren.pimenton.audioplayer.api.AudioEventListener;
import com.telroren.pimenton.audioplayer.api.IAudioFrameListener;
import com.telroren.pimenton.audioplayer.api.AudioSwitchCallback;
import com.telroren.pimenton.audioplayer.api.Callback;
import com.telroren.pimenton.audioplayer.network.bean.AccompanimentClipData;
import com.telroren.pimenton.audioplayer.network.bean.SharedSongData;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface IAudioPlayer {

    /**
     * Unlike this SharedFlow, each StateFlow getter below always holds a current value, which a
     * new collector receives first.
     */
    SharedFlow<String> getSEIMessage();

    StateFlow<Boolean> getIsEnableHeadphoneMonitor();

    StateFlow<Integer> getMediaPlayerAudioTrackIndex();

    StateFlow<Integer> getReverbPresetId();

    void initialize();

    /**
     * Unlike the module interface, joinChannel here returns a boolean result to the caller.
     */
    boolean joinChannel(String token, String channelName, int uid, String channelAttr);

    void leaveChannel();

    void sendSEI(String seiInfo);

    void setMediaPlayerAudioTrackIndex(int index);

    void muteAllRemoteStream(boolean mute);

    boolean getIsMuteAllRemoteStream();

    void setReverbPresetId(int id);

    void startPlayingCopyrightedMusic(String musicId, long timeStamp, boolean loopMode);

    void downloadMusic(String musicUrl, Callback<String> callback);

    void setRole(int role);

    void enableVolumeIndication();

    void disableVolumeIndication();

    boolean getEnableOpenMic();

    void enableOpenMic(boolean enable);

    void enableHeadphoneMonitor(boolean enable);

    int startAudioMixing(String filePath, boolean loopBack, boolean replace, int cycle);

    int stopAudioMixing();

    int pauseAudioMixing();

    int resumeAudioMixing();

    int getAudioMixingPlayoutVolume();

    void adjustAudioMixingVolume(int volume);

    int getMicVolume();

    void setMicVolume(int volume);

    int muteMic();

    int openMic();

    int enableAudio();

    int disableAudio();

    int getSingingAverageScore(String filePath);

    boolean isChannelJoining();

    void destroy(AudioSwitchCallback callback);

    void requestAccompanistClipData(String musicId, Callback<AccompanimentClipData> callback);

    long getNetworkTimestamp();

    void requestSharedSongData(String mSmtcNumber, Callback<SharedSongData> callback);

    void registerAudioListener(AudioEventListener listener);

    void unregisterAudioListener(AudioEventListener listener);

    void switchAudioDataListener(boolean subscribe, @Nullable IAudioFrameListener<?> listener);
}
