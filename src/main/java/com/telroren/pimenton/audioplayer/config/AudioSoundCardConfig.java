/*
 * Reads and writes one boolean flag in the app's shared preferences under a fixed key; the getter
 * returns false until the setter has stored a value.
 */
package com.telroren.pimenton.audioplayer.config;

import com.telroren.pimenton.utils.BaseApp;
import com.telroren.wtp.utils.SharedPrefsUtil;

public class AudioSoundCardConfig {

    private static String SOUND_CARD_KEY = "open_audio_sound_card";

    public static boolean isOpenAudioSoundCard() {
        return SharedPrefsUtil.getInstance(BaseApp.application).getBoolean(SOUND_CARD_KEY, false);
    }

    public static void setOpenAudioSoundCard(boolean isOpen) {
        SharedPrefsUtil.getInstance(BaseApp.application).putBoolean(SOUND_CARD_KEY, isOpen);
    }
}
