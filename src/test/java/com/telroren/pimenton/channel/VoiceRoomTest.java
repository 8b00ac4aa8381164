/*
 * Enters room ROOM as IM user u1 through the app's router and follows it until the user leaves.
 * enterRoom seeds the room and a one-seat mic list. openRoute turns the intent that
 * Router.enterRoom starts into a set-up ChannelPage, and hostSends posts group messages as host 77
 * before restoring u1. The test checks the loaded state, that room messages change the play state,
 * mic number and message ban, and that back calls leaveRoom and clears the service's room id.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroren.backend.RoomEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.router.Router;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.nio.charset.StandardCharsets;

/**
 * The voice room entered by the app's route: the room the server holds is shown and its audio
 * joined, the room's IM messages change its state, and back leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRoomTest extends WithBackend {

    /**
     * Room id used only by this class; other tests enter their own rooms through openRoute.
     */
    private static final String ROOM = "1001";

    @Test
    public void enterFollowAndLeaveRoom() {
        ChannelPage page = enterRoom();
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);

        // The room's data from the server is shown, with its seats; the audio channel is joined.
        assertEquals(Integer.valueOf(AbsRoomModel.ROOM_STATUS_READY), room.getRoomStatusLiveData().getValue());
        assertEquals("8801", room.getRoomInfo().getRoomNumber());
        assertEquals(View.GONE, page.findViewById(R.id.room_status_layout).getVisibility());
        assertNotNull("the main page is shown", page.findViewById(R.id.cl_msg_layout));
        StartHelper.waitFor(() -> room.getMicList() != null);
        assertEquals("77", room.getMicList().get(0).getUserId());
        // Entering also requests the room config; only the arrival of the call is checked, not its
        // body.
        assertFalse(backend.received("voi2/voiRoomConfig/v2/queryRoomConfig").isEmpty());
        // Waits until the audio module reports that it receives all remote streams, which stands
        // for joining the audio channel here.
        StartHelper.waitFor(() -> ServiceCenter.getService(IAudioPlayModule.class).getEnableReceiveAllRemoteStream());

        // The host's room messages, through the room's IM group.
        hostSends("{\"vcType\":1,\"micrNumber\":\"9\"}");
        // No wait is needed because hostSends idles the main looper. The seeded playState was "1"
        // and now reads "2", and the string micrNumber "9" is held as the int 9.
        assertEquals("2", room.getPlayState());
        assertEquals(9, room.getMicNumber());
        // dataContent is JSON inside a string; sendMsgStatus false must turn getMsgDisabled to
        // true.
        hostSends("{\"vcType\":173,\"dataContent\":\"{\\\"sendMsgStatus\\\":false}\"}");
        assertTrue(room.getMsgDisabled().getValue());

        // Back leaves the room: the server is told and the page closes.
        page.onBackPressed();
        // Waits for leaveRoom in the backend's log of received calls; after that the page must be
        // finishing and the service must hold no room id.
        StartHelper.waitFor(() -> !backend.received("voi2/room/leaveRoom").isEmpty());
        assertTrue(page.isFinishing());
        assertEquals(null, ServiceCenter.getService(ILiveModuleService.class).getRoomId());
    }

    private ChannelPage enterRoom() {
        // Same start sequence as SeatTest's helper, except that only the IM is logged in, as u1,
        // and no app user is set.
        StartHelper.storeConsent();
        StartHelper.start();
        V2TIMManager.getInstance().login("u1", "", null);
        backend.put(RoomEndpoints.roomKey(ROOM), JsonParser.parseString(
                "{\"roomInfo\":{\"roomNumber\":\"8801\",\"roomName\":\"Night\",\"roomStatus\":\"1\",\"playState\":\"1\",\"micrNumber\":3},\"rtcType\":2}"));
        // The mic list has one entry, seat 0 held by host 77, although the room info gives
        // micrNumber 3.
        JsonArray mics = new JsonArray();
        JsonObject host = new JsonObject();
        host.addProperty("index", 0);
        host.addProperty("userId", "77");
        host.addProperty("mcStatus", 1);
        mics.add(host);
        backend.put(RoomEndpoints.micsKey(ROOM), mics);
        ChannelPage page = openRoute(new TicketParams.Builder().setRoomId(ROOM).build());
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        // Waits for the room info; the test itself waits for the mic list later.
        StartHelper.waitFor(() -> room.getRoomInfo() != null);
        // u1 appearing in the group's members shows that the room has joined its IM group, which
        // u1 needs in order to receive what hostSends posts.
        StartHelper.waitFor(() -> IMStore.groupMembers(ROOM) != null && IMStore.groupMembers(ROOM).contains("u1"));
        return page;
    }

    /**
     * Shared route into a room for the room tests. It clears earlier started activities, lets the
     * router start the page, and asserts that the intent targets ChannelPage. Robolectric then
     * builds and sets up that activity from the same intent, so the page receives the router's
     * extras. If the router started no activity, started is null and the class-name check throws.
     */
    public static ChannelPage openRoute(TicketParams params) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        Router.enterRoom(params);
        // Idling lets the router's start reach the shadow application's list of started
        // activities.
        StartHelper.idle();
        Intent started = app.getNextStartedActivity();
        assertEquals(ChannelPage.class.getName(), started.getComponent().getClassName());
        ActivityController<ChannelPage> controller = Robolectric.buildActivity(ChannelPage.class, started).setup();
        // Idles again so work posted during setup runs before callers read the page.
        StartHelper.idle();
        return controller.get();
    }

    /** The host, on the same in-process IM, sends a room message to the room's group. */
    private static void hostSends(String json) {
        // Same steps as SeatTest.hostSends, but it always logs back in as u1, the user that
        // enterRoom logs in.
        V2TIMManager.getInstance().logout(null);
        V2TIMManager.getInstance().login("77", "", null);
        V2TIMManager.getInstance().joinGroup(ROOM, "", null);
        V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8)),
                null, ROOM, 0, false, null, null);
        V2TIMManager.getInstance().logout(null);
        V2TIMManager.getInstance().login("u1", "", null);
        StartHelper.idle();
    }
}
