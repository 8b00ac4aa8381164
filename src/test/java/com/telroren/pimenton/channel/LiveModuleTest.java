/*
 * Checks that ILiveModule, the view other modules get of the room, reports what the entered room
 * holds and forgets it on leaving. User 42 is signed in, and the backend is given room 1002 with
 * 42 as owner, on seat 0 and with a role. The room is then opened through its route and each
 * answer is read from the module. Finally leaveChannelFromOut must tell the server, close the page
 * and clear the room id.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.telroren.backend.RoomEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Other modules ask ILiveModule about the room; it answers from the room the user is in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveModuleTest extends WithBackend {

    @Test
    public void answersFromTheRoomEntered() {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-1");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        ILiveModule live = ServiceCenter.getService(ILiveModule.class);
        // Before any room is opened the module reports not being in one.
        assertFalse(live.isInLiveRoom());

        backend.put(RoomEndpoints.roomKey("1002"), JsonParser.parseString(
                "{\"roomInfo\":{\"roomNumber\":\"8802\",\"roomStatus\":\"1\",\"ownerId\":\"42\",\"playState\":\"2\",\"micrNumber\":9},\"rtcType\":2}"));
        backend.put(RoomEndpoints.micsKey("1002"), JsonParser.parseString("[{\"index\":0,\"userId\":\"42\",\"mcStatus\":1}]"));
        backend.put(RoomEndpoints.roleKey("42"), JsonParser.parseString("2002"));
        ChannelPage page = VoiceRoomTest.openRoute(new TicketParams.Builder().setRoomId("1002").build());
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        // Both the seats and the permission request must have come back before the answers are
        // read; idle then runs any pending main-looper work.
        StartHelper.waitFor(() -> room.getMicList() != null && !backend.received("voi2/voiRoomConfig/getRoomPermission").isEmpty());
        StartHelper.idle();

        assertTrue(live.isInLiveRoom());
        assertTrue(live.justInSession());
        assertTrue(live.isCurrentInChannelPageActivity());
        // The id is the route's 1002, while the number 8802 and the seat count 9 come unchanged
        // from the stored roomInfo.
        assertEquals("1002", live.getRoomId());
        assertEquals("8802", live.getRoomNumber());
        assertEquals(9, live.getMicTypeNumber());
        // These answers hold only because the stored room makes 42 the owner, puts 42 on seat 0
        // and gives 42 a role.
        assertTrue(live.isHost());
        assertTrue(live.isUserInMic());
        assertTrue(live.isLiving());
        assertTrue(live.isRoomManager());

        live.leaveChannelFromOut();
        // Leaving must reach the server's leaveRoom before the page and the module's state are
        // checked.
        StartHelper.waitFor(() -> !backend.received("voi2/room/leaveRoom").isEmpty());
        assertTrue(page.isFinishing());
        assertNull(live.getRoomId());
        assertFalse(live.isInLiveRoom());
    }
}
