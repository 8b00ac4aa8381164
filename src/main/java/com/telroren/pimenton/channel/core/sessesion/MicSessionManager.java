package com.telroren.pimenton.channel.core.sessesion;

/**
 * The seat the user holds in the current room, by its index; none while the user has no seat.
 */
public class MicSessionManager {

    private static final MicSessionManager INSTANCE = new MicSessionManager();

    private String micIndex;

    public static MicSessionManager getInstance() {
        return INSTANCE;
    }

    public void setMicIndex(String micIndex) {
        this.micIndex = micIndex;
    }

    public void clearMicIndex() {
        micIndex = null;
    }
}
