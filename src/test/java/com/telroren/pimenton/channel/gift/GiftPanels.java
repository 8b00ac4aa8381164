/*
 * Holds the steps shared by the gift tests. enterRoom seeds the backend with the signed-in user's
 * name, a wallet balance, room 1004 owned by user 42 and the given seats. It then opens the room
 * page and waits until the seats are loaded and 42 is in the room's IM group. The other helpers
 * reach into an open GiftPanelDialog for its tab pages, target list and send key. roomMessage
 * posts a message to the room's group as user 77 through the IM API, then signs 42 back in.
 */
package com.telroren.pimenton.channel.gift;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.backend.BackendStandIn;
import com.telroren.backend.PayEndpoints;
import com.telroren.backend.RoomEndpoints;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.VoiceRoomTest;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.container.gift.GiftPanelDialog;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

/**
 * Test steps shared by the gift tests: user 42 (owner of room 1004, wallet as given) in the room
 * with the given seats, and the parts of an open gift panel.
 */
public final class GiftPanels {

    public static final String ROOM = "1004";

    private GiftPanels() {
    }

    /**
     * balance is written as a JSON number: 100 gives 100.0, which is the text the panel's balance
     * view later shows. mics is a JSON array of seat entries, put as given, so "[]" means no
     * seats. The user entry and the wallet are keyed by the session token "session-1", the same
     * token that setUserInfo receives.
     */
    public static ChannelPage enterRoom(BackendStandIn backend, double balance, String mics) {
        StartHelper.storeConsent();
        StartHelper.start();
        backend.put(UserEndpoints.userKey("session-1"), JsonParser.parseString("{\"user\":{\"userName\":\"Ana\"}}"));
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-1");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        V2TIMManager.getInstance().login("42", "", null);
        backend.put(PayEndpoints.walletKey("session-1"), JsonParser.parseString("{\"balance\":" + balance + "}"));
        backend.put(RoomEndpoints.roomKey("1004"), JsonParser.parseString(
                "{\"roomInfo\":{\"roomNumber\":\"8804\",\"ownerId\":\"42\",\"roomStatus\":\"1\",\"playState\":\"2\",\"micrNumber\":9},\"rtcType\":2}"));
        backend.put(RoomEndpoints.micsKey("1004"), JsonParser.parseString(mics));
        ChannelPage page = VoiceRoomTest.openRoute(new TicketParams.Builder().setRoomId("1004").build());
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        // This waits for the seat list rather than the room info, because the gift tests depend on
        // the seats being known. The closing idle lets the page settle before the panel is opened.
        StartHelper.waitFor(() -> room.getMicList() != null);
        StartHelper.waitFor(() -> IMStore.groupMembers(ROOM) != null && IMStore.groupMembers(ROOM).contains("42"));
        StartHelper.idle();
        return page;
    }

    public static GiftPanelDialog openPanel(ChannelPage page) {
        // The panel fragment is found by its tag after an idle. The result is null if the gift key
        // did not open the panel.
        page.findViewById(R.id.btnGift).performClick();
        StartHelper.idle();
        return (GiftPanelDialog) page.getSupportFragmentManager().findFragmentByTag("GiftPanelDialog");
    }

    /** The gift cells of the first page of the tab of giftType, once they are laid out. */
    public static RecyclerView cells(GiftPanelDialog panel, int giftType, int count) {
        // A one-element array carries the page out of the lambda, which cannot assign a local. The
        // child count must equal count exactly, so a page laid out with more or fewer cells keeps
        // the wait going.
        RecyclerView[] found = new RecyclerView[1];
        StartHelper.waitFor(() -> (found[0] = page(panel, giftType)) != null && found[0].getChildCount() == count);
        return found[0];
    }

    /** The first page of the tab of giftType, laid out or not; null before its list came. */
    public static RecyclerView page(GiftPanelDialog panel, int giftType) {
        // The tab fragment's tag is "giftTab" plus the type, for example "giftTab3". The method
        // returns null while the tab or its view does not exist yet.
        Fragment tab = panel.getChildFragmentManager().findFragmentByTag("giftTab" + giftType);
        return tab == null || tab.getView() == null ? null : tab.getView().findViewById(R.id.rvGiftList);
    }

    /** The users the panel can give to. */
    public static RecyclerView users(GiftPanelDialog panel) {
        return panel.getView().findViewById(R.id.fl_gift_user_list).findViewById(R.id.recyclerView);
    }

    public static View send(GiftPanelDialog panel) {
        return panel.getView().findViewById(R.id.tv_room_gift_send);
    }

    /** User 77, on the same in-process IM, sends a room message to the room's group. */
    public static void roomMessage(String json) {
        // The IM layer is switched to user 77, who joins the group, sends the custom message to
        // group ROOM and logs out again. 42 is then signed back in, so later IM traffic in the
        // test is again user 42's. Unlike ExtrasRoom.serverPosts, this sends through the regular
        // sendMessage call rather than writing into IMStore.
        V2TIMManager.getInstance().logout(null);
        V2TIMManager.getInstance().login("77", "", null);
        V2TIMManager.getInstance().joinGroup(ROOM, "", null);
        V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(java.nio.charset.StandardCharsets.UTF_8)),
                null, ROOM, 0, false, null, null);
        V2TIMManager.getInstance().logout(null);
        V2TIMManager.getInstance().login("42", "", null);
        StartHelper.idle();
    }
}
