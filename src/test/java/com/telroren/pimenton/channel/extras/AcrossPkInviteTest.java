/*
 * Enters the shared extras room and posts a room message of vcType 120 whose dataContent names
 * room 2002 and sets hasEncore. The dialog it raises must show the try-again text. Confirming must
 * post acrossPkAccept with this room as roomId and 2002 as sendRoomId, and must close the dialog.
 */
package com.telroren.pimenton.channel.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroren.backend.BackendStandIn;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.liveroom.ChannelPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Another room's rematch invitation (room message 120 with an encore) asks the user, and
 * accepting it sends the answer for this room to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AcrossPkInviteTest extends WithBackend {

    @Test
    public void acceptingARematchInviteAnswersTheServer() {
        ChannelPage page = ExtrasRoom.enter(backend);
        JsonObject msg = new JsonObject();
        msg.addProperty("vcType", 120);
        // dataContent is a JSON string nested inside the message.
        msg.addProperty("dataContent", "{\"roomId\":\"2002\",\"hasEncore\":true}");

        ExtrasRoom.serverPosts(msg.toString());

        // There is no wait here; the dialog is expected to be showing by the time serverPosts
        // returns.
        Dialog dialog = StartHelper.lastDialog();
        assertEquals(page.getString(R.string.voi_across_inviation_tryagain),
                ((TextView) dialog.findViewById(R.id.common_msg_tv)).getText().toString());
        dialog.findViewById(R.id.common_confirm_tv).performClick();
        StartHelper.waitFor(() -> !backend.received("voi2/voiRoom/acrossPkAccept").isEmpty());
        // Only the first recorded call is checked: roomId is this room, and sendRoomId is the
        // inviting room from dataContent.
        BackendStandIn.Call call = backend.received("voi2/voiRoom/acrossPkAccept").get(0);
        assertEquals(ExtrasRoom.ROOM, call.bodyObject().get("roomId").getAsString());
        assertEquals("2002", call.bodyObject().get("sendRoomId").getAsString());
        assertFalse(dialog.isShowing());
    }
}
