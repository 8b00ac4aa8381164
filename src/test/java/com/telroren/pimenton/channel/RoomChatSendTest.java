/*
 * Checks sending from the room's input dialog as user 42 in room 1003. A text is sent, the dialog
 * closes, and the backend's stored messages for the room hold it with 42 as sender. A blank text
 * is then sent from a second dialog. It reaches the server as a second request, yet it is not
 * stored and its dialog stays open.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.telroren.backend.RoomEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.panel.input.InputDialog;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A chat message typed in the room's input reaches the server for the room's group; a blank
 * one is refused and stays in the input.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatSendTest extends WithBackend {

    @Test
    public void sendsATextAndABlankOneIsRefused() {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-1");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        backend.put(RoomEndpoints.roomKey("1003"), JsonParser.parseString(
                "{\"roomInfo\":{\"roomNumber\":\"8803\",\"roomStatus\":\"1\",\"playState\":\"1\",\"micrNumber\":9},\"rtcType\":2}"));
        ChannelPage page = VoiceRoomTest.openRoute(new TicketParams.Builder().setRoomId("1003").build());
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        // Waiting for room info makes sure the room has been entered before anything is sent.
        StartHelper.waitFor(() -> room.getRoomInfo() != null);

        InputDialog input = new InputDialog(page, page);
        input.show();
        EditText text = input.findViewById(R.id.et_input);
        text.setText("hello room");
        input.findViewById(R.id.btn_send).performClick();
        // The dialog closing marks the send as done; only then is the backend's record read.
        StartHelper.waitFor(() -> !input.isShowing());
        // Each stored entry holds the text as msg and the sender as userId.
        JsonArray sent = backend.get(RoomEndpoints.messagesKey("1003")).getAsJsonArray();
        assertEquals("hello room", sent.get(0).getAsJsonObject().get("msg").getAsString());
        assertEquals("42", sent.get(0).getAsJsonObject().get("userId").getAsString());

        // A second dialog is used because the first one has closed.
        InputDialog blank = new InputDialog(page, page);
        blank.show();
        ((EditText) blank.findViewById(R.id.et_input)).setText("  ");
        blank.findViewById(R.id.btn_send).performClick();
        // The blank text still reaches sendTextMsg as the second request, so it is refused after
        // the request. Waiting for that request and idling lets the reply be handled before the
        // checks.
        StartHelper.waitFor(() -> backend.received("voi2/im/text/sendTextMsg").size() == 2);
        StartHelper.idle();
        assertTrue(blank.isShowing());
        assertEquals("  ", ((EditText) blank.findViewById(R.id.et_input)).getText().toString());
        // The stored messages stay at one, the blank dialog stays open with its two spaces, and
        // the first dialog stays closed.
        assertEquals(1, backend.get(RoomEndpoints.messagesKey("1003")).getAsJsonArray().size());
        assertFalse(input.isShowing());
    }
}
