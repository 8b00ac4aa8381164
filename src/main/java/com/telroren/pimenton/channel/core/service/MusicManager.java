/*
 * Process-wide singleton facade over MusicService.MusicBinder: callers use it, and it forwards
 * each playback command and query to the binder handed in through setMusicService. Position keys
 * of the form "pos_" + music type + index let callers test whether a given list row is the one
 * currently playing.
 */
package com.telroren.pimenton.channel.core.service;

import com.telroren.pimenton.oldbean.MusicBean;
import com.telroren.wtp.log.Logger;

import java.util.List;

public class MusicManager {

    public static final String TAG = "Code";

    private static MusicManager instance;
    private MusicService.MusicBinder musicService;
    private List<MusicBean> playlist;

    /**
     * Compares pos against the key built from the binder's current type and index; for example,
     * type "bgm" at index 2 gives "pos_bgm2". The binder must already be set.
     */
    public static boolean isPlayingPos(String pos) {
        Logger.debug(TAG, "get().getNowPlayingIndex():" + MusicManager.getInstance().getCurrentPosKey());
        return MusicManager.getInstance().getCurrentPosKey().equals(pos);
    }

    public static String buildPosKey(String musicType, int pos) {
        // Type and index are joined with no separator, so callers must build pos with this same
        // method for comparisons to match.
        return "pos_" + musicType + pos;
    }

    private MusicManager() {

    }

    /**
     * Lazily creates the single instance on first call; its binder stays null until
     * setMusicService is called.
     */
    public static MusicManager getInstance() {
        if (instance == null) {
            instance = new MusicManager();
        }
        return instance;
    }

    /**
     * Must be called with the bound service's binder before any method that dereferences
     * musicService without a null check, such as getCurrentSong, playNext or playList.
     */
    public void setMusicService(MusicService.MusicBinder musicService) {
        this.musicService = musicService;
    }

    public MusicBean getCurrentSong() {
        return musicService.getCurrentSong();
    }

    public String getCurrentPosKey() {
        return buildPosKey(musicService.getMusicType(), musicService.getPlayIndex());
    }

    public List<MusicBean> getPlaylist() {
        return playlist;
    }

    public int getPlayIndex() {
        return musicService.getPlayIndex();
    }

    public boolean isPaused() {
        return musicService.isPaused();
    }

    public void playNext() {
        musicService.playNext();
    }

    public void setComplete() {
        musicService.setComplete();
    }
    
    /**
     * While no binder is set, these null-checked calls do nothing, and getVolume and isPlaying
     * return 0 and false.
     */
    public void pause() {
        if (musicService != null) musicService.pause();
    }

    public void replayCurrent() {
        if (musicService != null) musicService.replayCurrent();
    }

    public void playNextOrSelf() {
        musicService.playNextOrSelf();
    }

    public void playPrevious() {
        musicService.playPrevious();
    }

    /**
     * Exceptions from the binder, such as an index outside the list, are printed and swallowed, so
     * the call returns normally.
     */
    public void playList(final int index, final List<MusicBean> playlist, String musicType) {
        try {
            musicService.playList(index, playlist, musicType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the list and index without starting playback; failures are printed and swallowed as
     * in playList.
     */
    public void setPlaylist(final int index, final List<MusicBean> playlist, String musicType) {
        try {
            musicService.setPlaylist(index, playlist, musicType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resume() {
        if (musicService != null) musicService.resume();
    }

    public void setVolume(int mesc) {
        if (musicService != null) musicService.setVolume(mesc);
    }

    public void stop() {
        if (musicService != null) musicService.stop();
    }

    public int getVolume() {
        if (musicService == null) return 0;
        return musicService.getVolume();
    }

    public boolean isPlaying() {
        if (musicService == null) return false;
        return musicService.isPlaying();
    }

}
