/*
 * Signs in user 43, sets that user's per-user flag in DataStore, and puts both a room and a gift
 * pack into the backend. It then opens room 1006 through the voice-room route and, once an enter
 * request is seen, advances the main looper by two seconds. The check is that no gift-pack fetch
 * request was recorded.
 */
package com.telroren.pimenton.oldmine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.datastore.preferences.core.Preferences;

import com.google.gson.JsonParser;
import com.telroren.backend.GiftEndpoints;
import com.telroren.backend.RoomEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.VoiceRoomTest;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.DataStoreHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * G14 rule: a user who already had the newbie gift pack (the per-user flag is set) is not asked
 * about it again when entering a room, though the server still holds a pack.
 */
@RunWith(RobolectricTestRunner.class)
public class NewbieGiftPackTest extends WithBackend {

    @Test
    public void aUserWhoHadThePackIsNotOfferedItAgain() {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("43");
        login.setUserToken("session-8");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        // The flag's key ends with the signed-in id, 43, matching the login above.
        DataStoreHelper.INSTANCE.put(new Preferences.Key<>("voiRoomNewGiftDraw_43"), Boolean.TRUE);
        backend.put(RoomEndpoints.roomKey("1006"), JsonParser.parseString(
                "{\"roomInfo\":{\"roomNumber\":\"8806\",\"roomStatus\":\"1\",\"playState\":\"2\",\"micrNumber\":9},\"rtcType\":2}"));
        // The server holds one pack, so an empty request list can only come from the flag and not
        // from an empty server.
        backend.put(GiftEndpoints.giftPackKey("43"), JsonParser.parseString("[{}]"));

        VoiceRoomTest.openRoute(new TicketParams.Builder().setRoomId("1006").build());
        // Either enter endpoint counts, so the wait does not depend on which one the room path
        // calls.
        StartHelper.waitFor(() -> !backend.received("voi2/room/enterRoom").isEmpty()
                || !backend.received("voi2/applyRoom/enterVoiceRoomByRoomId").isEmpty());
        // Two seconds of main-looper time let delayed work after entering run; without it, a later
        // pack fetch would happen after the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(backend.received("voi2/voiRoom/fetchGiftPackageInfo").isEmpty());
    }
}
