/*
 * Android Service that keeps a playlist, a current index, a music type and a playback state, and
 * drives playback through IAudioPlayModule's audio-mixing calls. Clients control it through the
 * MusicBinder returned from onBind, whose methods read and write the outer service's fields
 * directly. Play, pause, resume, stop and navigation update the state and post a refresh event
 * through EventBusUtils. Songs play from their local file path, and a missing file makes playback
 * skip ahead to a later song when any file in the list exists.
 */
package com.telroren.pimenton.channel.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.oldbean.MusicBean;
import com.blankj.utilcode.util.FileUtils;
import com.telroren.pimenton.protocol.eventbus.PubEventBusBean;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.wtp.log.Logger;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MusicService extends Service {

    public static final String TAG = MusicService.class.getSimpleName();
    /**
     * -1 means no song has been chosen yet; playNext and playNextOrSelf move it to 0 because (-1 +
     * 1) % size is 0.
     */
    private int playIndex = -1;
    private List<MusicBean> playlist;
    private MusicBinder binder;
    private String musicType;
    public enum MusicStateEnum{prepare, play, pause, stop, complete}
    /**
     * Set to prepare in onCreate; isPlaying and isPaused read only this field, not the audio
     * module.
     */
    private MusicStateEnum state;

    /**
     * 每当有新操作 通知其他页面进行刷新
     */
    public void notifyMusicRefresh() {
        EventBusUtils.post(new PubEventBusBean("voice_background_music_refresh"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // onBind hands out this one binder instance, so every client shares the same playlist and
        // state.
        binder = new MusicBinder();
        EventBusUtils.register(this);
        state = MusicStateEnum.prepare;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe
    public void onEvent(String change) {
    }

    public class MusicBinder extends Binder {

        public int getVolume() {
            return ServiceCenter.getService(IAudioPlayModule.class).getAudioMixingPlayoutVolume();
        }

        public boolean isPlaying() {
            return state == MusicStateEnum.play;
        }

        public boolean isPaused() {
            return state == MusicStateEnum.pause;
        }

        public void playNext() {
            if (playlist == null || playlist.size() == 0) {
                return;
            }
            // Wraps to the start: at index 2 of 3 songs, (2 + 1) % 3 = 0.
            playIndex = (playIndex + 1) % playlist.size();
            playSong(playlist.get(playIndex));

            Logger.debug(TAG, "next song");

            notifyMusicRefresh();
        }

        public void setComplete() {
            state = MusicStateEnum.complete;
            notifyMusicRefresh();
        }

        public void pause() {
            // Sets the state and calls the mixer unconditionally, even if nothing was playing.
            state = MusicStateEnum.pause;

            ServiceCenter.getService(IAudioPlayModule.class).pauseAudioMixing();

            notifyMusicRefresh();
        }

        public void replayCurrent() {
            // Needs a non-null playlist and a playIndex inside it; an index of -1, for example,
            // makes get throw.
            playSong(playlist.get(getPlayIndex()));

            notifyMusicRefresh();
        }

        public MusicBean getCurrentSong() {
            return playlist.get(playIndex);
        }

        public String getMusicType() {
            return musicType;
        }

        public int getPlayIndex() {
            return playIndex;
        }


        public void playSong(MusicBean song) {
            Logger.debug(TAG, "播放音乐：" + song.getMusicLocUrl() );

            // Plays only files already on disk; the mixer is started from the song's local path.
            if (FileUtils.isFileExists(song.getMusicLocUrl())) {
                ServiceCenter.getService(IAudioPlayModule.class).startAudioMixing(song.getMusicLocUrl(),false,false,1);
                notifyMusicRefresh();
                state = MusicStateEnum.play;
            } else {
                Logger.warn("音乐未下载，请先下载音乐");
                // Skips ahead through playNext, which calls back into playSong. hasPlayableSong
                // guarantees at least one file exists, so the chain stops at the next song found
                // on disk. If no file exists, the state stays unchanged and nothing plays.
                if (hasPlayableSong()) {
                    playNext();
                }
            }
        }

        private boolean hasPlayableSong() {
            if (playlist == null) return false;
            for (MusicBean bean : playlist) {
                if (FileUtils.isFileExists(bean.getMusicLocUrl())) return true;
            }
            return false;
        }

        public void playNextOrSelf() {
            if (playlist == null || playlist.size() == 0) {
                return;
            }
            // This equals playIndex only for a one-song list at index 0, where (0 + 1) % 1 = 0, so
            // that song is replayed instead.
            int future = (playIndex + 1) % playlist.size();

            if (future == playIndex) { // 下一曲不存在的情况 不播放下首，自己循环
                replayCurrent();
            } else {
                playIndex = future;
                playSong(playlist.get(playIndex));
                Logger.debug(TAG, "playNextOrSelf");

                notifyMusicRefresh();
            }
        }

        public void playPrevious() {
            if (playlist == null || playlist.size() == 0) {
                return;
            }
            // Java's % keeps the sign: from index 0 of 3 songs, (0 - 1) % 3 = -1, and the next
            // line wraps it to 2.
            playIndex = (playIndex - 1) % playlist.size();
            if (playIndex < 0) playIndex = playIndex + playlist.size();
            playSong(playlist.get(playIndex));
            Logger.debug(TAG, "preSong");

            notifyMusicRefresh();
        }
        public void setPlaylist(final int index, final List<MusicBean> playlist, String musicType) {
            // Replaces the fields without touching the mixer or state, so the current song keeps
            // playing until a play call uses the new list.
            MusicService.this.playIndex = index;
            MusicService.this.playlist = playlist;
            MusicService.this.musicType = musicType;
            // 不直接播放新列表歌曲 只设置列表
        }

        public void updatePlaylist(final int index, final List<MusicBean> playlist) {
            // Same as setPlaylist but keeps the current musicType, so position keys still use the
            // old type.
            MusicService.this.playIndex = index;
            MusicService.this.playlist = playlist;
        }

        public void playList(final int index, final List<MusicBean> playlist, String musicType) {
            // The fields are assigned before the empty check, so a null or empty list still
            // replaces the old playlist and then returns without playing; index must lie within
            // the list.
            MusicService.this.playIndex = index;
            MusicService.this.playlist = playlist;
            MusicService.this.musicType = musicType;

            if (MusicService.this.playlist == null || MusicService.this.playlist.size() == 0) {
                Logger.warn("播放列表为空");
                return;
            }
            playSong(MusicService.this.playlist.get(MusicService.this.playIndex));


        }

        public void resume() {
            // Sets play unconditionally before asking the mixer to resume.
            state = MusicStateEnum.play;

            ServiceCenter.getService(IAudioPlayModule.class).resumeAudioMixing();

            notifyMusicRefresh();
        }

        public void setVolume(int mesc) {
            ServiceCenter.getService(IAudioPlayModule.class).adjustAudioMixingVolume(mesc);
        }

        public void stop() {
            // Keeps the playlist and index, so a later replayCurrent or playNext can restart from
            // them.
            state = MusicStateEnum.stop;

            ServiceCenter.getService(IAudioPlayModule.class).stopAudioMixing();

            notifyMusicRefresh();
        }
    }
}
