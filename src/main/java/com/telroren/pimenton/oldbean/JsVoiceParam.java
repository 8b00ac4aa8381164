/*
 * A read-only description of a voice to play. It has getters only, so its values are set only by
 * deserialization.
 */
package com.telroren.pimenton.oldbean;

/**
 * A voice a page asks the floating player to play (playVoice): its id, name, cover, audio url,
 * length in seconds and play status (1 play, otherwise stop).
 */
public class JsVoiceParam {
    private String id;
    private String voiceName;
    private String img;
    private String url;
    /**
     * Whole seconds; for example, 95 is shown as 1:35.
     */
    private int time;
    /**
     * 1 starts playback, and any other value stops it, including the default 0 when the field is
     * absent.
     */
    private int status;

    public String getId() {
        return id;
    }

    public String getVoiceName() {
        return voiceName;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public int getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }
}
