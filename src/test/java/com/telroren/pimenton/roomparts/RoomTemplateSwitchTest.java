/*
 * Drives a room switch against the backend: it enters a room, posts the sticky template event with
 * seat count 4, waits until the room model reports 4 seats, then reads the request body the
 * backend recorded. The wait comes first so that the request exists by the time its body is read.
 */
package com.telroren.pimenton.roomparts;

import static org.junit.Assert.assertEquals;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.voicebean.eventbean.VoiceRoomEvent;
import com.telroren.pimenton.utils.EventBusUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The template panel's choice (its CutRoomModuleEvent) switches the room: the server takes the
 * new seat count and tells the room, whose seat count follows.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomTemplateSwitchTest extends WithBackend {

    @Test
    public void templateChoiceSwitchesTheRoom() {
        ChannelPage page = PartsRoom.enter(backend);
        AbsRoomModel room = PartsRoom.model(page);

        // As RoomTemplatesDialog.toggleTemplate posts the chosen template.
        EventBusUtils.postSticky(new VoiceRoomEvent.CutRoomModuleEvent(4));
        StartHelper.waitFor(() -> room.getMicNumber() == 4);
        // received returns the requests recorded for that path in order, and get(0) is the first.
        // The seat count travels as the micrNumber field and is read back as the string "4".
        assertEquals("4", backend.received("voi2/voiRoom/changeRoomType").get(0).bodyObject().get("micrNumber").getAsString());
    }
}
