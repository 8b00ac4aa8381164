/*
 * Lists the files of the local music folder by name. A tap hands the whole folder to MusicManager
 * as a playlist starting at the tapped song, then finishes the activity. The room id from the
 * intent is only written to the log.
 */
package com.telroren.pimenton.channel.music;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.service.MusicManager;
import com.telroren.pimenton.oldbean.MusicBean;
import com.telroren.pimenton.utils.StorageUtils;
import com.telroren.wtp.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's music picker: the songs in the local music folder. Choosing one plays the folder as
 * the room's background music from that song on (through the bound MusicService) and closes.
 */
public class MusicActivity extends AppCompatActivity {

    private static final String TAG = "MusicActivity";
    private static final String EXTRA_ROOM_ID = "roomId";
    /** The music type of the folder's songs, as MusicManager.buildPosKey names it. */
    public static final String MUSIC_TYPE_LOCAL = "local";

    public static Intent createIntent(Context context, String roomId) {
        return new Intent(context, MusicActivity.class).putExtra(EXTRA_ROOM_ID, roomId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gj_res_activity_music);
        String dir = StorageUtils.getMusicDir().getAbsolutePath();
        // Names and paths are paired by index, so both calls must list the folder in the same
        // order and the same number of files.
        List<String> names = StorageUtils.listFileNames(dir);
        List<String> paths = StorageUtils.listFilePaths(dir);
        List<MusicBean> songs = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            MusicBean song = new MusicBean();
            // The file name becomes the song's id; no song name is set.
            song.setMusicId(names.get(i));
            song.setMusicLocUrl(paths.get(i));
            song.setDownloadState(1);
            songs.add(song);
        }
        ListView list = findViewById(R.id.music_list);
        // The rows show the same names list the songs were built from, so a row's position is also
        // the song's index in songs.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Logger.info(TAG, "room " + getIntent().getStringExtra(EXTRA_ROOM_ID) + " plays " + names.get(position));
            MusicManager.getInstance().playList(position, songs, MUSIC_TYPE_LOCAL);
            finish();
        });
    }
}
