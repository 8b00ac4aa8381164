package com.telroren.pimenton.oldbean;

/**
 * A background-music song of the room, played from its local file.
 */
public class MusicBean {

    private String musicLocUrl;

    public String getMusicLocUrl() {
        return musicLocUrl;
    }
}
