/*
 * Holds a user's CP voice card as Strings and an int, so Java serialization of the holding user
 * bean needs nothing more from it.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import java.io.Serializable;

/**
 * The CP voice card of a user: the recorded voice and its length in seconds. Serializable because
 * the user bean that holds it travels in an intent.
 */
public class CpDetailsBean implements Serializable {

    /** The user's make-friends text. */
    private String context;
    private String voiceUrl;
    /**
     * An int, so it holds whole seconds only; for example, 15 stands for a 15-second clip.
     */
    private int voiceSecond;

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public int getVoiceSecond() {
        return voiceSecond;
    }

    public void setVoiceSecond(int voiceSecond) {
        this.voiceSecond = voiceSecond;
    }

    /**
     * The only read-only field: context has a getter but no setter, unlike the voice fields.
     */
    public String getContext() {
        return context;
    }
}
