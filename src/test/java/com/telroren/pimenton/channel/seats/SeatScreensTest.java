/*
 * Enters a nine-seat room, with user 77 on seat 0, seats 1 and 2 open and audio recording granted,
 * and works through its seat screen. The test takes seat 1 through the fragment and waits until
 * the backend's mic list shows user 42 there. It then has the room model reload the list and waits
 * for the screen to place 42 on seat 1. Finally a template switch message swaps in the PK screen.
 */
package com.telroren.pimenton.channel.seats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.gson.JsonElement;
import com.telroren.backend.RoomEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.mic.AbsMicFragment;
import com.telroren.pimenton.channel.mic.nine.MicNineFragment;
import com.telroren.pimenton.channel.mic.pk.MicPKFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * R5 on the room's own page: the room page shows the seat screen of the room's mic type (nine
 * seats, then the PK seats when the host switches the template), and a seat taken through it
 * reaches the server and shows the user.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatScreensTest extends WithBackend {

    @Test
    public void roomPageShowsItsSeatScreenAndASeatIsTakenThroughIt() {
        // Recording is granted before entering, so it already holds when upMic runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChannelPage page = SeatsRoom.enter(backend, 9,
                "[{\"index\":0,\"userId\":\"77\",\"mcStatus\":1},{\"index\":1,\"mcStatus\":1},{\"index\":2,\"mcStatus\":1}]");
        AbsRoomModel room = SeatsRoom.model(page);
        AbsMicFragment<?, ?> seats = SeatsRoom.seatScreen(page, MicNineFragment.class);
        // Nine seat views follow the room's mic type, though the server lists only three seats.
        assertEquals(9, seats.getSeatViews().size());
        StartHelper.waitFor(() -> seats.getSeatPosition("77") == 0);

        seats.upMic(1);
        StartHelper.waitFor(() -> "42".equals(userOnSeat(1)));
        // The reload makes the model fetch the list the backend now holds, with 42 on seat 1.
        room.requestMicList(SeatsRoom.ROOM);
        StartHelper.waitFor(() -> seats.getSeatPosition("42") == 1);

        // The host switches the room to the PK template (room message 33).
        SeatsRoom.serverPosts("{\"vcType\":33,\"micrNumber\":\"2\",\"fromUid\":\"77\",\"fromNick\":\"Host\"}");
        // The PK screen replaces the nine-seat one under the same tag and has eight seat views.
        assertEquals(8, SeatsRoom.seatScreen(page, MicPKFragment.class).getSeatViews().size());
    }

    private static String userOnSeat(int index) {
        // Scans the backend's mic list for the given seat and returns its userId; the empty string
        // means the seat is not listed or has no userId.
        for (JsonElement mic : backend.get(RoomEndpoints.micsKey(SeatsRoom.ROOM)).getAsJsonArray()) {
            if (mic.getAsJsonObject().get("index").getAsInt() == index && mic.getAsJsonObject().has("userId")) {
                return mic.getAsJsonObject().get("userId").getAsString();
            }
        }
        return "";
    }
}
