/*
 * Logs in user 42 and seeds room 1004 with user 42 on seat index 1, then opens the room. It waits
 * for the mic list and the Zego engine before anything is clicked. The mic check flips the
 * push-stream state twice through the popup's mic icon and compares it with the engine's mute flag
 * each time. The input check sends chat text from the InputDialog and reads it from the backend's
 * message list for the room.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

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
import com.telroren.pimenton.channel.panel.input.InputDialog;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import im.zego.zegoexpress.ZegoExpressEngine;

/**
 * The room's bottom menu: R4, my mic switched off and on from the menu reaches the engine; R10,
 * the menu's input button opens the room's chat input.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomMenuTest extends WithBackend {

    @Test
    public void micSwitchReachesTheEngineAndInputOpens() {
        // Consent is stored before start, so the app starts as if the user had agreed.
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-1");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        backend.put(RoomEndpoints.roomKey("1004"), JsonParser.parseString(
                "{\"roomInfo\":{\"roomNumber\":\"8804\",\"roomStatus\":\"1\",\"playState\":\"2\",\"micrNumber\":9},\"rtcType\":2}"));
        // mcStatus 1 puts user 42 on seat 1, which makes the mic button visible to them.
        backend.put(RoomEndpoints.micsKey("1004"), JsonParser.parseString("[{\"index\":1,\"userId\":\"42\",\"mcStatus\":1}]"));
        ChannelPage page = VoiceRoomTest.openRoute(new TicketParams.Builder().setRoomId("1004").build());
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        StartHelper.waitFor(() -> room.getMicList() != null);
        StartHelper.waitFor(() -> ZegoExpressEngine.getEngine() != null);
        // Runs posted work so that the bottom menu reflects the seat before it is clicked.
        StartHelper.idle();

        // My seat's mic button opens the volume popup; its mic icon switches my mic.
        View micButton = page.findViewById(R.id.btnMic);
        assertEquals(View.VISIBLE, micButton.getVisibility());
        IAudioPlayModule audio = ServiceCenter.getService(IAudioPlayModule.class);
        // Records the starting state so that the checks hold whichever way the mic began.
        boolean wasOn = audio.getEnablePushStream();
        micButton.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View popupMic = popup.getContentView().findViewById(R.id.btnMic);
        popupMic.performClick();
        StartHelper.idle();
        assertEquals(!wasOn, audio.getEnablePushStream());
        // Push and mute are opposite: if wasOn is true, push becomes false and the engine reads
        // muted true.
        assertEquals(wasOn, ZegoExpressEngine.getEngine().isMicrophoneMuted());
        // A second click restores both values to the starting state.
        popupMic.performClick();
        StartHelper.idle();
        assertEquals(wasOn, audio.getEnablePushStream());
        assertEquals(!wasOn, ZegoExpressEngine.getEngine().isMicrophoneMuted());

        // The input button opens the room's chat input, which sends to the room.
        page.findViewById(R.id.fl_send_msg).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InputDialog);
        ((EditText) dialog.findViewById(R.id.et_input)).setText("from the menu");
        dialog.findViewById(R.id.btn_send).performClick();
        // The dialog closes after the send, which gives the test a point at which the message has
        // gone.
        StartHelper.waitFor(() -> !dialog.isShowing());
        assertEquals("from the menu", backend.get(RoomEndpoints.messagesKey("1004")).getAsJsonArray()
                .get(0).getAsJsonObject().get("msg").getAsString());
        assertFalse(dialog.isShowing());
    }
}
