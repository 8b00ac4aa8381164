/*
 * Controls the room's music from a popup. The constructor wires every control straight to the
 * MusicManager singleton. setMusicList stores the songs and calls refreshList, which rebuilds the
 * rows and their checks and then calls updatePlayState to sync the button label and volume bar
 * from the player. Nothing here listens to the player, so the shown state changes only when
 * refreshList or updatePlayState is called.
 */
package com.telroren.pimenton.channel.music;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.service.MusicManager;
import com.telroren.pimenton.oldbean.MusicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The music panel shown above the music button while music plays: the room's song list with the
 * playing song checked, pause/resume, next song and the volume, all through MusicManager.
 */
public class MusicPopupWindow extends PopupWindow {

    /** The music type of the room's listed songs, as MusicManager.buildPosKey names it. */
    public static final String MUSIC_TYPE_LIST = "list";

    private final ListView listView;
    private final TextView playButton;
    private final SeekBar volumeBar;
    private final ArrayAdapter<String> adapter;
    /**
     * Null until setMusicList; the list then has no rows, so no row click can reach playList with
     * a null list.
     */
    private List<MusicBean> musicList;

    public MusicPopupWindow(Activity activity) {
        // Inflated without a parent, so the full-width, wrap-height sizes given here apply; the
        // true flag makes the popup focusable.
        super(LayoutInflater.from(activity).inflate(R.layout.gj_res_pop_music, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        listView = content.findViewById(R.id.music_list);
        playButton = content.findViewById(R.id.btn_music_play);
        volumeBar = content.findViewById(R.id.sb_music_volume);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, new ArrayList<>());
        listView.setAdapter(adapter);
        // The position indexes musicList, which refreshList shows in the same order.
        listView.setOnItemClickListener((parent, view, position, id) ->
                MusicManager.getInstance().playList(position, musicList, MUSIC_TYPE_LIST));
        // The button's label is not changed here; it changes only when updatePlayState runs.
        playButton.setOnClickListener(v -> {
            if (MusicManager.getInstance().isPaused()) {
                MusicManager.getInstance().resume();
            } else {
                MusicManager.getInstance().pause();
            }
        });
        content.findViewById(R.id.btn_music_next).setOnClickListener(v -> MusicManager.getInstance().playNext());
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every change goes to setVolume, whether it comes from the user or from
                // setProgress in updatePlayState. A setProgress to a new value therefore sends the
                // player's own volume back to it.
                MusicManager.getInstance().setVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setMusicList(List<MusicBean> musicList) {
        this.musicList = musicList;
        refreshList();
    }

    /**
     * Shows the songs again, with the one playing from this list checked, and the play state.
     */
    public void refreshList() {
        adapter.clear();
        if (musicList != null) {
            for (int i = 0; i < musicList.size(); i++) {
                MusicBean song = musicList.get(i);
                // A song without a name is shown by its id.
                adapter.add(song.getMusicName() != null ? song.getMusicName() : song.getMusicId());
                // The check for row i is asked of MusicManager with the key built from
                // MUSIC_TYPE_LIST and i.
                listView.setItemChecked(i, MusicManager.isPlayingPos(MusicManager.buildPosKey(MUSIC_TYPE_LIST, i)));
            }
        }
        updatePlayState();
    }

    /**
     * The play button offers to resume while paused and to pause otherwise; the volume bar shows
     * the player's volume.
     */
    public void updatePlayState() {
        playButton.setText(MusicManager.getInstance().isPaused() ? R.string.music_play : R.string.music_pause);
        // SeekBar clamps a value outside its range to the nearest end.
        volumeBar.setProgress(MusicManager.getInstance().getVolume());
    }
}
