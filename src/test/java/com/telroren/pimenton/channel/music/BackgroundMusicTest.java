/*
 * Walks the host's music flow through one room. enterLiveRoom sets up the user and seeds the room,
 * the permission and the song list. It also writes two small song files, registers MusicService
 * for the bind and opens the room. The test plays a song through the picker, controls it from the
 * popup panel and ends the live. A listener on the audio module keeps the last playing state,
 * which is checked after each step alongside MusicManager's singleton state.
 */
package com.telroren.pimenton.channel.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import com.google.gson.JsonParser;
import com.telroren.backend.MusicEndpoints;
import com.telroren.backend.RoomEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.audioplayer.api.AudioEventListener;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.VoiceRoomTest;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.service.MusicManager;
import com.telroren.pimenton.channel.core.service.MusicService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.StorageUtils;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The host's background music, from the music button in the room through the music panel and
 * MusicService to the Zego media player.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundMusicTest extends WithBackend {

    @Test
    public void hostPlaysPausesSkipsAndSetsVolume() throws IOException {
        ChannelPage page = enterLiveRoom("1008", "42");
        View icon = page.findViewById(R.id.btnMusic);
        assertEquals(View.VISIBLE, icon.getVisibility());
        IAudioPlayModule audio = ServiceCenter.getService(IAudioPlayModule.class);
        // A one-element array lets the anonymous listener write a value the test can read, since
        // captured locals must be effectively final.
        boolean[] playing = new boolean[1];
        audio.registerAudioListener(new AudioEventListener() {
            @Override
            public void onPlayingChanged(boolean isPlaying) {
                playing[0] = isPlaying;
            }
        });

        // Nothing plays: the button opens the picker of local songs; choosing one plays it.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Clearing first makes sure the started activity read below comes from this click.
        app.clearNextStartedActivities();
        icon.performClick();
        Intent picker = app.getNextStartedActivity();
        assertEquals(MusicActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is built from the same intent the click started, so it gets whatever the room
        // page put in it.
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class, picker).setup().get();
        ((ListView) activity.findViewById(R.id.music_list)).performItemClick(null, 0, 0);
        StartHelper.idle();
        assertTrue(playing[0]);
        assertEquals("a.mp3", MusicManager.getInstance().getCurrentSong().getMusicId());
        assertTrue(activity.isFinishing());

        // While music plays the button opens the panel: pause, next and volume reach the player.
        icon.performClick();
        // Because a song now plays, this second click opens a popup rather than the picker.
        PopupWindow popup = app.getLatestPopupWindow();
        assertTrue(popup instanceof MusicPopupWindow);
        // Pressed while playing, the play key pauses, as both the listener and MusicManager must
        // show.
        popup.getContentView().findViewById(R.id.btn_music_play).performClick();
        assertFalse(playing[0]);
        assertTrue(MusicManager.getInstance().isPaused());
        popup.getContentView().findViewById(R.id.btn_music_next).performClick();
        assertTrue(playing[0]);
        assertEquals("b.mp3", MusicManager.getInstance().getCurrentSong().getMusicId());
        ((SeekBar) popup.getContentView().findViewById(R.id.sb_music_volume)).setProgress(35);
        assertEquals(35, audio.getAudioMixingPlayoutVolume());

        // The live ends (room message 2): the button goes and the music stops.
        serverPosts("1008", "{\"vcType\":2}");
        assertEquals(View.GONE, icon.getVisibility());
        assertFalse(playing[0]);
        assertFalse(MusicManager.getInstance().isPlaying());
    }

    /** User 42, holding the music permission, enters the room of ownerId, which then goes live. */
    static ChannelPage enterLiveRoom(String room, String ownerId) throws IOException {
        // Consent is stored before the app starts, and user 42 is set on the user module and
        // logged in to IM before the room opens.
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-1");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        V2TIMManager.getInstance().login("42", "", null);
        // The room's ownerId comes from the parameter, so the caller chooses whether user 42 is
        // the host.
        backend.put(RoomEndpoints.roomKey(room), JsonParser.parseString("{\"roomInfo\":{\"roomNumber\":\"8808\","
                + "\"roomStatus\":\"1\",\"playState\":\"2\",\"micrNumber\":9,\"ownerId\":\"" + ownerId + "\"},\"rtcType\":2}"));
        // Only user 42 gets ROOM_SET_BG_MUSIC; MusicButtonRuleTest shows that this permission
        // alone does not show the button.
        backend.put(RoomEndpoints.permissionsKey("42"), JsonParser.parseString("[\"ROOM_SET_BG_MUSIC\"]"));
        backend.put(MusicEndpoints.musicKey(room), JsonParser.parseString(
                "[{\"musicId\":\"a.mp3\",\"musicName\":\"A\"},{\"musicId\":\"b.mp3\",\"musicName\":\"B\"}]"));
        // Three bytes are enough for files to exist in the music folder under the names the song
        // list uses.
        for (String name : new String[]{"a.mp3", "b.mp3"}) {
            Files.write(new File(StorageUtils.getMusicDir(), name).toPath(), new byte[]{1, 2, 3});
        }
        // The system creates MusicService for the room page's bind and hands over its binder.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Robolectric does not create services on bind, so the binder of a created MusicService is
        // registered for its component name here.
        app.setComponentNameAndServiceForBindService(new ComponentName(RuntimeEnvironment.getApplication(), MusicService.class),
                Robolectric.buildService(MusicService.class).create().get().onBind(null));
        ChannelPage page = VoiceRoomTest.openRoute(new TicketParams.Builder().setRoomId(room).build());
        // The room's group must hold user 42 before messages are posted to it.
        StartHelper.waitFor(() -> IMStore.groupMembers(room) != null && IMStore.groupMembers(room).contains("42"));
        // The permission is awaited before the live start below, so the button rule already sees
        // it when the room goes live.
        StartHelper.waitFor(() -> ServiceCenter.getService(ILiveModuleService.class)
                .hasPermission(Constants.Permission.ROOM_SET_BG_MUSIC));
        // Room message 1 with nine seats puts the room live; like every message here it is posted
        // in user 77's name.
        serverPosts(room, "{\"vcType\":1,\"micrNumber\":\"9\"}");
        return page;
    }

    private static void serverPosts(String room, String json) {
        // Idle runs the page's handling of the message before the caller asserts.
        IMStore.postGroupCustom(room, "77", json.getBytes(StandardCharsets.UTF_8));
        StartHelper.idle();
    }
}
