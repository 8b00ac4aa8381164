/*
 * Shared setup for the couple room tests. enter signs in the given user, seeds room 1017 with its
 * room info and seven mics, opens the room through the route, and waits until the room model and
 * IM group are ready. show, toastText and serverPosts act on the app and room that enter has
 * started, so enter must run first.
 */
package com.telroren.pimenton.couple;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.telroren.backend.BackendStandIn;
import com.telroren.backend.RoomEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.channel.VoiceRoomTest;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMManager;

import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/**
 * The couple room "1017" (mic type 17, owned by user 77) entered through the app's route: 77 on
 * the host seat, 51 (a man) and 52 (a woman) on seats 1 and 2, seats 3 to 6 free.
 */
final class CoupleRoom {

    static final String ROOM = "1017";

    private CoupleRoom() {
    }

    /**
     * Any user id may enter while the seeded owner stays 77, so entering as 77 gives the host's
     * view and entering as 51 gives a seated guest's.
     */
    static ChannelPage enter(BackendStandIn backend, String userId) {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId(userId);
        login.setUserToken("session-" + userId);
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        // The IM login is made directly here with an empty signature, so that the user later shows
        // among the room group's members.
        V2TIMManager.getInstance().login(userId, "", null);
        // Seeded before the route opens, because the page fetches the room and mic list while
        // opening; micrNumber 17 is what the wait below checks.
        backend.put(RoomEndpoints.roomKey(ROOM), JsonParser.parseString(
                "{\"roomInfo\":{\"roomNumber\":\"8817\",\"roomStatus\":\"1\",\"playState\":\"2\",\"micrNumber\":17,\"ownerId\":\"77\"},\"rtcType\":2}"));
        // Seats 3 to 6 carry no userId, which userOnSeat and the seat masks treat as free.
        backend.put(RoomEndpoints.micsKey(ROOM), JsonParser.parseString("[{\"index\":0,\"userId\":\"77\",\"mcStatus\":1},"
                + "{\"index\":1,\"userId\":\"51\",\"gender\":\"1\",\"mcStatus\":1},{\"index\":2,\"userId\":\"52\",\"gender\":\"0\",\"mcStatus\":1},"
                + "{\"index\":3,\"mcStatus\":1},{\"index\":4,\"mcStatus\":1},{\"index\":5,\"mcStatus\":1},{\"index\":6,\"mcStatus\":1}]"));
        ChannelPage page = VoiceRoomTest.openRoute(new TicketParams.Builder().setRoomId(ROOM).build());
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        // Both waits are needed: the mic list and mic number come from the room fetch, while group
        // membership comes from the IM join, and the two finish independently.
        StartHelper.waitFor(() -> room.getMicList() != null && room.getMicNumber() == 17);
        StartHelper.waitFor(() -> IMStore.groupMembers(ROOM) != null && IMStore.groupMembers(ROOM).contains(userId));
        return page;
    }

    /** Puts the fragment on the room page, as the room's containers put theirs. */
    static <F extends Fragment> F show(ChannelPage page, F fragment) {
        // commitNow adds the fragment synchronously and idle then runs the work it posts; the
        // fragment is returned with its own type for the caller.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        StartHelper.idle();
        return fragment;
    }

    /** The text of the latest toast (blankj's toasts carry it in their own view). */
    static String toastText() {
        StartHelper.idle();
        Toast toast = ShadowToast.getLatestToast();
        // When there is no toast or no toast view, the shadow's recorded text is used; otherwise
        // the text is read from the view itself or from its android.R.id.message child.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View view = toast.getView();
        return ((TextView) (view instanceof TextView ? view : view.findViewById(android.R.id.message))).getText().toString();
    }

    /** The server posts a room message (its JSON) to the room's group in the name of user 9 (the server). */
    static void serverPosts(String json) {
        // The JSON is posted as the UTF-8 bytes of a custom group message, and idle lets the
        // room's listeners react before returning.
        IMStore.postGroupCustom(ROOM, "9", json.getBytes(StandardCharsets.UTF_8));
        StartHelper.idle();
    }
}
