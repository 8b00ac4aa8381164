/*
 * Shared setup for the roomparts tests. enter signs in as user 42 in both the app and the IM SDK,
 * seeds room 1008, opens it by route, and waits until the room model has its info and 42 belongs
 * to the room's IM group. model returns the room view model for a page. layOut sizes the window so
 * later steps can click rows.
 */
package com.telroren.pimenton.roomparts;

import android.view.View;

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

/** The room "1008" entered by user "42" through the app's route, for the tests of this package. */
final class PartsRoom {

    static final String ROOM = "1008";

    private PartsRoom() {
    }

    static ChannelPage enter(BackendStandIn backend) {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-1");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        // IM login as 42 lets the group-member wait below see 42 join the room's group.
        V2TIMManager.getInstance().login("42", "", null);
        // The room info is stored under 1008 before the route opens it, so the first room request
        // finds it.
        backend.put(RoomEndpoints.roomKey(ROOM), JsonParser.parseString(
                "{\"roomInfo\":{\"roomNumber\":\"8808\",\"roomStatus\":\"1\",\"playState\":\"1\",\"micrNumber\":9},\"rtcType\":2}"));
        ChannelPage page = VoiceRoomTest.openRoute(new TicketParams.Builder().setRoomId(ROOM).build());
        AbsRoomModel room = model(page);
        // Tests act on the room only after both waits: room info present, and 42 among the IM
        // group's members.
        StartHelper.waitFor(() -> room.getRoomInfo() != null);
        // groupMembers is checked for null before contains, since the group may not exist yet.
        StartHelper.waitFor(() -> IMStore.groupMembers(ROOM) != null && IMStore.groupMembers(ROOM).contains("42"));
        return page;
    }

    static AbsRoomModel model(ChannelPage page) {
        // Looked up through ILiveModuleService by page, so each call returns whatever model the
        // service holds for that page.
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
    }

    /** Lays the page out at a phone's size, so lists and pagers make their rows. */
    static void layOut(ChannelPage page) {
        // The decor view is measured at exactly 1080 by 1920, laid out and then idled, so
        // RecyclerViews and pagers create their item views.
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StartHelper.idle();
    }
}
