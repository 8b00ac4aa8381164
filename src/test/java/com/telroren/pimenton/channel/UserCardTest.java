/*
 * Opens user 51's card in room ROOM as user 60 and checks what it shows and what its follow and
 * report buttons send. enterRoom seeds the room, a two-seat mic list with 51 on seat 1, and 51's
 * profile, then opens the page. openCard shows the card through the live-module service and
 * returns its dialog once the PersonalCardDialog fragment is attached. SeatControlTest and
 * UserCardManageTest reuse both helpers.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.telroren.backend.RoomEndpoints;
import com.telroren.backend.SeatEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.panel.PersonalDialog;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The user card opened from the room: R13, it shows the user the server holds, follows them and
 * reports them.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCardTest extends WithBackend {

    /**
     * A room id distinct from SeatTest's, also used by SeatControlTest and UserCardManageTest.
     */
    static final String ROOM = "1006";

    @Test
    public void cardShowsUserFollowsAndReports() {
        ChannelPage page = enterRoom();
        Dialog card = openCard(page);
        assertEquals("Ann", ((TextView) card.findViewById(R.id.tv_user_name)).getText().toString());
        // The id field shows the profile's userNumber, 5100, not the user id 51.
        assertEquals("5100", ((TextView) card.findViewById(R.id.tv_user_id)).getText().toString());

        TextView follow = card.findViewById(R.id.tv_follow);
        // Before following, the button holds the unfollowed label; once the backend records the
        // follow, it must show the followed label.
        assertEquals("关注", follow.getText().toString());
        follow.performClick();
        StartHelper.waitFor(() -> backend.get(SeatEndpoints.followsKey("60")) != null);
        // The follows entry is keyed by the follower, 60, and holds the ids that user follows,
        // here only 51.
        assertEquals("[\"51\"]", backend.get(SeatEndpoints.followsKey("60")).toString());
        // Checked after the wait, so the label must already have changed by the time the backend
        // holds the follow.
        assertEquals("已关注", follow.getText().toString());

        card.findViewById(R.id.tv_report).performClick();
        // The report dialog is the latest one shown; tv_zhengzhi is one reason entry, and its
        // reason text is what the backend stores under ROOM.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_zhengzhi).performClick();
        StartHelper.waitFor(() -> backend.get(SeatEndpoints.reportsKey(ROOM)) != null);
        assertEquals("政治", backend.get(SeatEndpoints.reportsKey(ROOM)).getAsJsonArray().get(0)
                .getAsJsonObject().get("reason").getAsString());
    }

    /**
     * Logs in as 60 in the user module only. Unlike SeatTest.enterRoom, it neither logs in to the
     * IM nor waits for group membership; it returns once the mic list has loaded.
     */
    static ChannelPage enterRoom() {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("60");
        login.setUserToken("session-60");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        backend.put(RoomEndpoints.roomKey(ROOM), JsonParser.parseString(
                "{\"roomInfo\":{\"roomNumber\":\"8806\",\"roomName\":\"Room 6\",\"roomStatus\":\"1\",\"playState\":\"2\",\"micrNumber\":3},\"rtcType\":2}"));
        // 77 sits on seat 0 and 51 on seat 1; seat 1 is the one that SeatControlTest and
        // UserCardManageTest act on.
        backend.put(RoomEndpoints.micsKey(ROOM), JsonParser.parseString(
                "[{\"index\":0,\"userId\":\"77\",\"mcStatus\":1},{\"index\":1,\"userId\":\"51\",\"mcStatus\":1}]"));
        // Profile for 51 with showKickOut true; userNumber is the number the card shows as the id.
        backend.put(SeatEndpoints.profileKey("51"), JsonParser.parseString(
                "{\"userName\":\"Ann\",\"userNumber\":\"5100\",\"gender\":\"0\",\"age\":\"20\",\"showKickOut\":true}"));
        ChannelPage page = VoiceRoomTest.openRoute(new TicketParams.Builder().setRoomId(ROOM).build());
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        StartHelper.waitFor(() -> room.getMicList() != null);
        return page;
    }

    /** Opens the card of user 51 as a seat tap does, through the live-module service. */
    static Dialog openCard(ChannelPage page) {
        ServiceCenter.getService(ILiveModuleService.class).showUserCard(page, "51", "Ann");
        StartHelper.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("PersonalCardDialog") != null);
        // Idling after the fragment appears lets queued main-thread work finish before callers
        // read the dialog's views.
        StartHelper.idle();
        return ((PersonalDialog) page.getSupportFragmentManager().findFragmentByTag("PersonalCardDialog")).getDialog();
    }
}
