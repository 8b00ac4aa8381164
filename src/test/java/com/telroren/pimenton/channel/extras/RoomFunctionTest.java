/*
 * Flips room functions through LiveFunctionModel and LiveMoreViewModel in room 1006 and checks the
 * effects on both sides. For the love switch and the love clearing, it checks the request sent to
 * the server, the room model's flag and the chat lines that come back through the group. For the
 * boss seat and PK switches, it checks the values the backend stores for the room. Each switch
 * takes a completion callback, and the test waits on it before moving to the next step.
 */
package com.telroren.pimenton.channel.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.telroren.backend.RoomExtrasEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.message.chat.ChatListView;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.panel.LiveFunctionModel;
import com.telroren.pimenton.channel.panel.LiveMoreViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The room function models' switches reach the server; the love switch and the clearing of
 * love values come back to the room as its room messages (the room's love counting, chat lines),
 * the boss seat and PK invitation switches are kept for the room.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomFunctionTest extends WithBackend {

    @Test
    public void switchesReachTheServerAndTheRoom() {
        ChannelPage page = ExtrasRoom.enter(backend);
        AbsRoomModel room = ExtrasRoom.model(page);
        ChatListView list = page.findViewById(R.id.chat_list_view);
        LiveFunctionModel model = new LiveFunctionModel();

        AtomicBoolean loveOn = new AtomicBoolean();
        // The wait needs both the callback's flag and the room model's love flag. The call
        // finishing alone does not make the test go on; the room side must have changed too.
        model.switchLove(true, () -> { loveOn.set(true); return null; });
        StartHelper.waitFor(() -> loveOn.get() && room.isLoveCountEnabled());
        // Switching love on sends type 1 in the body of the first recorded request to the love
        // switch endpoint.
        assertEquals(1, backend.received("voi2/voiRoom/love/switch").get(0).bodyObject().get("type").getAsInt());
        // The count of 2 is the line present on entry plus the love line, so the new line sits at
        // adapter position 1.
        StartHelper.waitFor(() -> list.getCount() == 2);
        assertEquals("42开启了爱心值", ExtrasRoom.lineText(list, 1, R.id.tv_msg_text));
        new LiveMoreViewModel().clearAllLove();
        // Clearing adds a third line, which is read at position 2.
        StartHelper.waitFor(() -> list.getCount() == 3);
        assertEquals("42清空了甜蜜值", ExtrasRoom.lineText(list, 2, R.id.tv_msg_text));

        AtomicBoolean done = new AtomicBoolean();
        model.changeBossSeat(true, () -> { done.set(true); return null; });
        StartHelper.waitFor(done::get);
        // The flag is reset so the second wait cannot pass on the boss seat's callback.
        done.set(false);
        model.changePkEnable(false, () -> { done.set(true); return null; });
        StartHelper.waitFor(done::get);
        // Both switches are checked from the room's functions entry on the backend, not from the
        // request log. This shows the values are kept, not just sent.
        JsonObject functions = backend.get(RoomExtrasEndpoints.functionsKey(ExtrasRoom.ROOM)).getAsJsonObject();
        assertTrue(functions.get("bossSeat").getAsBoolean());
        assertFalse(functions.get("pkEnable").getAsBoolean());
    }
}
