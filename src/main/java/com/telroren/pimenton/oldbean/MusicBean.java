/*
 * Describes one room song and where its local copy lives. musicId, musicLocUrl and downloadState
 * can be set after parsing, while musicName comes only from deserialization.
 */
package com.telroren.pimenton.oldbean;

/**
 * A background-music song of the room, played from its local file.
 */
public class MusicBean {

    /** The song's file name, the same as the name of its downloaded file in the music folder. */
    private String musicId;
    private String musicName;
    /**
     * The local path of the song's file, set by callers through setMusicLocUrl.
     */
    private String musicLocUrl;
    /** 1 once the song's file is in the music folder. */
    private int downloadState;

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getMusicLocUrl() {
        return musicLocUrl;
    }

    public void setMusicLocUrl(String musicLocUrl) {
        this.musicLocUrl = musicLocUrl;
    }

    /**
     * downloadState can be written here but has no getter in this class.
     */
    public void setDownloadState(int downloadState) {
        this.downloadState = downloadState;
    }
}
