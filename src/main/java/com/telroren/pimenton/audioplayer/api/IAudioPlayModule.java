/*
 * Declares the module-facing audio contract. It is close to IAudioPlayer, but it adds an engine
 * switch that takes an RTCEngineType and reports through AudioSwitchCallback, a no-argument
 * destroy, push-stream controls and a receive-all-remote-streams switch, in place of the open-mic
 * and mute calls. Here joinChannel returns nothing, so the call itself gives the caller no result.
 * Mixing, microphone and push-stream calls return int status values, while requests answer through
 * Callback objects and events go to registered AudioEventListener instances.
 */
package com.telroren.pimenton.audioplayer.api;

import androidx.annotation.Nullable;

import com.telroren.pimenton.audioplayer.config.RTCEngineType;
import com.telroren.pimenton.audioplayer.network.bean.AccompanimentClipData;
import com.telroren.pimenton.audioplayer.network.bean.SharedSongData;
import com.telroren.wtp.anotation.NoProguard;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

@NoProguard
public interface IAudioPlayModule {

    SharedFlow<String> getSEIMessage();

    StateFlow<Boolean> getIsEnableHeadphoneMonitor();

    StateFlow<Integer> getMediaPlayerAudioTrackIndex();

    StateFlow<Integer> getReverbPresetId();

    int enableAudio();

    int disableAudio();

    void joinChannel(String token, String channelName, int uid, String channelAttr);

    void leaveChannel();

    void destroy();

    void sendSEI(String seiInfo);

    /**
     * The engine type selects which engine to switch to; the callback's onSuccess or onFailure
     * reports the result.
     */
    void switchEngine(RTCEngineType type, AudioSwitchCallback callback);

    void setMediaPlayerAudioTrackIndex(int index);

    void setEnablePushStream(boolean enable);

    /**
     * Returns an int status like the mixing and microphone calls; stopPushLocalStream below is its
     * counterpart.
     */
    int startPushLocalStream();

    int stopPushLocalStream();

    boolean getEnableReceiveAllRemoteStream();

    void setEnableReceiveAllRemoteStream(boolean enable);

    void setReverbPresetId(int id);

    void startPlayingCopyrightedMusic(String musicId, long timeStamp, boolean loopMode);

    void downloadMusic(String musicUrl, Callback<String> callback);

    void setRole(int role);

    void enableVolumeIndication();

    void disableVolumeIndication();

    boolean getEnablePushStream();

    void enableHeadphoneMonitor(boolean enable);

    int startAudioMixing(String filePath, boolean loopBack, boolean replace, int cycle);

    int stopAudioMixing();

    int pauseAudioMixing();

    int resumeAudioMixing();

    int getAudioMixingPlayoutVolume();

    void adjustAudioMixingVolume(int volume);

    int getMicVolume();

    void setMicVolume(int volume);

    int getSingingAverageScore(String filePath);

    void requestAccompanistClipData(String musicId, Callback<AccompanimentClipData> callback);

    long getNetworkTimestamp();

    void requestSharedSongData(String mSmtcNumber, Callback<SharedSongData> callback);

    void registerAudioListener(AudioEventListener listener);

    void unregisterAudioListener(AudioEventListener listener);

    void switchAudioDataListener(boolean subscribe, @Nullable IAudioFrameListener<?> listener);
}
