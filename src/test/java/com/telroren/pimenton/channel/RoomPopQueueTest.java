package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.datastore.preferences.core.Preferences;

import com.google.gson.JsonParser;
import com.telroren.backend.GiftEndpoints;
import com.telroren.backend.RoomEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.DataStoreHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The entry pop-ups of a room, one after the other: the teen-mode reminder the room asks
 * for, then, once it is closed, the newbie gift pack the server offers; the user is marked as
 * having had it, so it is not offered again.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPopQueueTest extends WithBackend {

    @Test
    public void teenReminderThenNewbieGiftPackOnce() {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-1");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        backend.put(RoomEndpoints.roomKey("1005"), JsonParser.parseString(
                "{\"roomInfo\":{\"roomNumber\":\"8805\",\"roomStatus\":\"1\",\"playState\":\"2\",\"micrNumber\":9},\"rtcType\":2,\"isTeenagerPopup\":true}"));
        backend.put(GiftEndpoints.giftPackKey("42"), JsonParser.parseString("[{}]"));
        VoiceRoomTest.openRoute(new TicketParams.Builder().setRoomId("1005").build());
        StartHelper.waitFor(() -> StartHelper.shownDialog() != null);

        // The gift pack waits for the reminder to close.
        Dialog reminder = StartHelper.shownDialog();
        assertTrue(backend.received("voi2/voiRoom/fetchGiftPackageInfo").isEmpty());
        reminder.dismiss();
        StartHelper.waitFor(() -> !backend.received("voi2/voiRoom/fetchGiftPackageInfo").isEmpty());
        assertEquals("42", backend.received("voi2/voiRoom/fetchGiftPackageInfo").get(0).bodyObject().get("userId").getAsString());
        Preferences.Key<Boolean> drawn = new Preferences.Key<>("voiRoomNewGiftDraw_42");
        StartHelper.waitFor(() -> DataStoreHelper.INSTANCE.get(drawn, Boolean.FALSE));
    }
}
