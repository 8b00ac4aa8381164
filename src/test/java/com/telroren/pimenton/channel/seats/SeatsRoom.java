/*
 * Shared entry into room 1009 for the seat tests. enter stores consent, starts the app and logs
 * user 42 in to the user module and IM. It seeds the room info with the given mic type, along with
 * the given mic list, and opens the room through its route. It returns once the room model holds a
 * mic list and 42 is in the room's group. The other helpers work on the returned page: model finds
 * its room view model, seatScreen waits for the seat fragment, and serverPosts plays a room
 * message.
 */
package com.telroren.pimenton.channel.seats;

import com.google.gson.JsonParser;
import com.telroren.backend.BackendStandIn;
import com.telroren.backend.RoomEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.channel.VoiceRoomTest;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.mic.AbsMicFragment;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;

/** The live room "1009" of the given mic type, entered by user "42" through the app's route. */
final class SeatsRoom {

    static final String ROOM = "1009";

    private SeatsRoom() {
    }

    static ChannelPage enter(BackendStandIn backend, int micType, String mics) {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-42");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        V2TIMManager.getInstance().login("42", "", null);
        // micType fills micrNumber; in these tests 9 gives the nine-seat screen and 2 the PK
        // seats.
        backend.put(RoomEndpoints.roomKey(ROOM), JsonParser.parseString("{\"roomInfo\":{\"roomNumber\":\"8809\","
                + "\"roomStatus\":\"1\",\"playState\":\"2\",\"micrNumber\":" + micType + "},\"rtcType\":2}"));
        backend.put(RoomEndpoints.micsKey(ROOM), JsonParser.parseString(mics));
        ChannelPage page = VoiceRoomTest.openRoute(new TicketParams.Builder().setRoomId(ROOM).build());
        AbsRoomModel room = model(page);
        // The page is returned only after the model holds a mic list and user 42 has joined the
        // group that serverPosts writes to.
        StartHelper.waitFor(() -> room.getMicList() != null);
        StartHelper.waitFor(() -> IMStore.groupMembers(ROOM) != null && IMStore.groupMembers(ROOM).contains("42"));
        return page;
    }

    static AbsRoomModel model(ChannelPage page) {
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
    }

    /** The seat screen MicListContainer put on the room page, once it is shown. */
    static AbsMicFragment<?, ?> seatScreen(ChannelPage page, Class<?> type) {
        // The fragment under this tag is swapped when the template changes, so the wait checks
        // both its class and that its view exists.
        StartHelper.waitFor(() -> type.isInstance(page.getSupportFragmentManager().findFragmentByTag("mic_fragment_tag"))
                && ((AbsMicFragment<?, ?>) page.getSupportFragmentManager().findFragmentByTag("mic_fragment_tag")).getView() != null);
        return (AbsMicFragment<?, ?>) page.getSupportFragmentManager().findFragmentByTag("mic_fragment_tag");
    }

    /** The server posts a room message (its JSON) to the room's group in user 77's name. */
    static void serverPosts(String json) {
        IMStore.postGroupCustom(ROOM, "77", json.getBytes(StandardCharsets.UTF_8));
        // Idle runs the page's handling, so callers can assert right after.
        StartHelper.idle();
    }
}
