/*
 * Covers taking, leaving and applying for a seat as user 42, and holds helpers that other seat
 * tests share. enterRoom seeds room ROOM with a three-seat mic list whose seat 0 holds host 77,
 * logs the user in to the app and to the in-process IM, and opens the page. hostSends switches the
 * IM session to 77 to post a group message and then switches back. userOnSeat reads the backend's
 * mic list directly. The tests wait for backend state first, then request the mic list so the room
 * model catches up.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.telroren.backend.RoomEndpoints;
import com.telroren.backend.SeatEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.mic.pick.dialog.AbsPickMicViewModel;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The room's seats: R5, taking (the seat shows its user's name and avatar), leaving and applying
 * for a seat.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatTest extends WithBackend {

    /**
     * Room id shared with SeatInviteTest and SeatScreenTest through enterRoom, hostSends and
     * userOnSeat.
     */
    static final String ROOM = "1005";

    @Test
    public void takeLeaveAndApplyForSeat() {
        // The profile is seeded before the seat is taken, so the reloaded mic entry for seat 1 can
        // carry its name and avatar URL.
        backend.put(SeatEndpoints.profileKey("42"), JsonParser.parseString("{\"userName\":\"Ann\",\"avatarUrl\":\"ann.png\"}"));
        ChannelPage page = enterRoom("42");
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        AbsMicViewModel seats = new ViewModelProvider(page).get(AbsMicViewModel.class);

        // Seat position 1 with operation 1 takes the seat; operation 2, used below, leaves it.
        seats.upOrDownMic(1, 1, null);
        StartHelper.waitFor(() -> "42".equals(userOnSeat(1)));
        // The backend already holds the seat; requesting the mic list again is what lets the room
        // model find itself on it.
        room.requestMicList(ROOM);
        StartHelper.waitFor(room::isSelfOnMic);
        // The seat shows who sits on it: the name and avatar of their profile.
        assertEquals("Ann", room.getMicList().get(1).getUserName());
        assertEquals("ann.png", room.getMicList().get(1).getIconUrl());

        // A taken seat is refused: the server keeps its user.
        seats.upOrDownMic(0, 1, null);
        seats.upOrDownMic(1, 2, null);
        StartHelper.waitFor(() -> userOnSeat(1).isEmpty());
        assertEquals("77", userOnSeat(0));
        // The whole entry is compared as JSON text: after leaving, seat 1 has no userId field and
        // its mcStatus is 1, exactly as seeded.
        assertEquals("{\"index\":1,\"mcStatus\":1}", backend.get(RoomEndpoints.micsKey(ROOM)).getAsJsonArray().get(1).toString());

        // Set from the callback, which the view model calls as a Kotlin function returning Unit;
        // AtomicBoolean lets the lambda write the flag and the wait read it.
        AtomicBoolean applied = new AtomicBoolean();
        new ViewModelProvider(page).get(AbsPickMicViewModel.class).personOptApplyMic(1, () -> {
            applied.set(true);
            return kotlin.Unit.INSTANCE;
        });
        StartHelper.waitFor(applied::get);
        // After one application, the seat queue for ROOM holds only user 42's id.
        assertEquals("[\"42\"]", backend.get(SeatEndpoints.queueKey(ROOM)).toString());
    }

    /**
     * Shared entry into ROOM as userId. The app is started with consent stored, the user is set in
     * both the user module and the IM, and the backend is seeded before the route opens the page.
     * It returns only after the mic list has loaded and the IM group for ROOM lists the user, so
     * callers can send and receive room messages at once.
     */
    static ChannelPage enterRoom(String userId) {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId(userId);
        login.setUserToken("session-" + userId);
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        // The IM login is separate from the app login above; the wait at the end needs this user
        // to be in the room's group.
        V2TIMManager.getInstance().login(userId, "", null);
        // micrNumber starts at 3; a room message can change it later, as SeatScreenTest does.
        backend.put(RoomEndpoints.roomKey(ROOM), JsonParser.parseString(
                "{\"roomInfo\":{\"roomNumber\":\"8805\",\"roomStatus\":\"1\",\"playState\":\"2\",\"micrNumber\":3},\"rtcType\":2}"));
        // Seat 0 is held by 77 while seats 1 and 2 are empty; userOnSeat reports an entry without
        // userId as an empty string.
        backend.put(RoomEndpoints.micsKey(ROOM), JsonParser.parseString(
                "[{\"index\":0,\"userId\":\"77\",\"mcStatus\":1},{\"index\":1,\"mcStatus\":1},{\"index\":2,\"mcStatus\":1}]"));
        ChannelPage page = VoiceRoomTest.openRoute(new TicketParams.Builder().setRoomId(ROOM).build());
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        StartHelper.waitFor(() -> room.getMicList() != null);
        StartHelper.waitFor(() -> IMStore.groupMembers(ROOM) != null && IMStore.groupMembers(ROOM).contains(userId));
        return page;
    }

    /** The host, on the same in-process IM, sends a room message to the room's group. */
    static void hostSends(String me, String json) {
        // The IM session holds one user at a time, so the message is sent by logging out, posting
        // as 77 and then logging back in as me, which restores the session the room page uses.
        V2TIMManager.getInstance().logout(null);
        V2TIMManager.getInstance().login("77", "", null);
        // 77 joins the group before sending so that the message is posted from inside the room's
        // group.
        V2TIMManager.getInstance().joinGroup(ROOM, "", null);
        V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8)),
                null, ROOM, 0, false, null, null);
        V2TIMManager.getInstance().logout(null);
        V2TIMManager.getInstance().login(me, "", null);
        // Idling runs the main looper so the room has handled the message before the caller
        // asserts.
        StartHelper.idle();
    }

    /**
     * Matches entries by their index field, not by array position. Returns that entry's userId, an
     * empty string when it has none, and null when no entry has that index.
     */
    static String userOnSeat(int index) {
        for (JsonElement mic : backend.get(RoomEndpoints.micsKey(ROOM)).getAsJsonArray()) {
            if (mic.getAsJsonObject().get("index").getAsInt() == index) {
                return mic.getAsJsonObject().has("userId") ? mic.getAsJsonObject().get("userId").getAsString() : "";
            }
        }
        return null;
    }
}
