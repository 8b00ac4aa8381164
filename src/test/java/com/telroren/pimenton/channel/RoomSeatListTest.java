/*
 * Enters SeatTest's room as 42 and checks that the seat list was requested for that room. The
 * seats must arrive in the room model unchanged: three of them, with 77 first, as the backend
 * stores them.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;

import com.telroren.backend.RoomEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Entering a room: its seats are asked for together with the room (the mic-list preload) and
 * land in the room model.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomSeatListTest extends WithBackend {

    @Test
    public void enteringARoomLoadsItsSeats() {
        ChannelPage page = SeatTest.enterRoom("42");
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);

        assertEquals(3, room.getMicList().size());
        assertEquals("77", room.getMicList().get(0).getUserId());
        // The mcInfos request body must name the room that was entered.
        assertEquals(SeatTest.ROOM, backend.received("voi2/voiRoom/mcInfos").get(0).bodyObject().get("roomId").getAsString());
        assertEquals(3, backend.get(RoomEndpoints.micsKey(SeatTest.ROOM)).getAsJsonArray().size());
    }
}
