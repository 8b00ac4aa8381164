/*
 * Puts the extras tests into room 1006 as signed-in user 42 and gives them small helpers that all
 * work on that one room. enter signs the user in twice, once in the user module and once in the IM
 * layer, and puts the room's details on the backend. It then opens the room page by its route and
 * returns only once the room model has its info and user 42 is listed in the room's IM group.
 * model looks up that page's room model, serverPosts drops a group message into the room as user
 * 77, and lineText reads back the text of one rendered chat line.
 */
package com.telroren.pimenton.channel.extras;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.telroren.backend.BackendStandIn;
import com.telroren.backend.RoomEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.channel.VoiceRoomTest;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.message.chat.ChatListView;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMManager;

import java.nio.charset.StandardCharsets;

/** The room "1006" entered by user "42" through the app's route, for the tests of this package. */
final class ExtrasRoom {

    static final String ROOM = "1006";

    private ExtrasRoom() {
    }

    /**
     * The room entry is put on the backend before the route is opened. Both sign-ins happen first
     * as well, so the page starts with user 42 already in place. Neither wait has a limit of its
     * own, so a failing load surfaces only through whatever bound StartHelper.waitFor applies.
     */
    static ChannelPage enter(BackendStandIn backend) {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-1");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        V2TIMManager.getInstance().login("42", "", null);
        backend.put(RoomEndpoints.roomKey(ROOM), JsonParser.parseString(
                "{\"roomInfo\":{\"roomNumber\":\"8806\",\"roomStatus\":\"1\",\"playState\":\"1\",\"micrNumber\":9},\"rtcType\":2}"));
        ChannelPage page = VoiceRoomTest.openRoute(new TicketParams.Builder().setRoomId(ROOM).build());
        AbsRoomModel room = model(page);
        StartHelper.waitFor(() -> room.getRoomInfo() != null);
        // Membership is checked twice because groupMembers can be null before the group exists. A
        // caller can post group messages as soon as enter returns, since user 42 is by then a
        // member who receives them.
        StartHelper.waitFor(() -> IMStore.groupMembers(ROOM) != null && IMStore.groupMembers(ROOM).contains("42"));
        return page;
    }

    static AbsRoomModel model(ChannelPage page) {
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
    }

    /** The server posts a room message (its JSON) to the room's group in user 77's name. */
    static void serverPosts(String json) {
        // The sender is always "77", so these messages never come from the signed-in user 42. The
        // idle afterwards is why callers can assert straight after a post, as RoomHeaderTest does
        // with the viewer count's visibility.
        IMStore.postGroupCustom(ROOM, "77", json.getBytes(StandardCharsets.UTF_8));
        StartHelper.idle();
    }

    static String lineText(ChatListView list, int position, int textId) {
        // The list is measured and laid out at a fixed 1080 by 6000 px so the RecyclerView binds
        // holders for its rows. Without a layout, findViewHolderForAdapterPosition returns null.
        // position is an adapter position, so 0 is the line already present after entering. A row
        // lying below 6000 px gets no holder, and the next line then fails on null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        View line = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) line.findViewById(textId)).getText().toString();
    }
}
