package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.telroren.backend.GiftEndpoints;
import com.telroren.backend.PayEndpoints;
import com.telroren.backend.RoomEndpoints;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.container.gift.GiftPanelDialog;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.pay.recharge.RechargeDialog;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * G1: the bottom menu's gift key opens the gift panel; a gift sent to a seat user reaches the
 * server and is paid from the wallet; a gift above the balance opens the recharge dialog instead.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftPanelTest extends WithBackend {

    @Test
    public void giftSentToSeatUserAndShortBalanceOpensRecharge() {
        StartHelper.storeConsent();
        StartHelper.start();
        backend.put(UserEndpoints.userKey("session-1"), JsonParser.parseString("{\"user\":{\"userName\":\"Ana\"}}"));
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-1");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        backend.put(PayEndpoints.walletKey("session-1"), JsonParser.parseString("{\"balance\":100}"));
        backend.put(GiftEndpoints.giftsKey("0"), JsonParser.parseString(
                "[{\"giftId\":\"g1\",\"giftName\":\"rose\",\"gugudou\":10},{\"giftId\":\"g2\",\"giftName\":\"castle\",\"gugudou\":500}]"));
        backend.put(RoomEndpoints.roomKey("1004"), JsonParser.parseString(
                "{\"roomInfo\":{\"roomNumber\":\"8804\",\"roomStatus\":\"1\",\"playState\":\"2\",\"micrNumber\":9},\"rtcType\":2}"));
        backend.put(RoomEndpoints.micsKey("1004"), JsonParser.parseString(
                "[{\"index\":1,\"userId\":\"42\",\"mcStatus\":1},{\"index\":2,\"userId\":\"77\",\"userName\":\"Bo\",\"mcStatus\":1}]"));
        ChannelPage page = VoiceRoomTest.openRoute(new TicketParams.Builder().setRoomId("1004").build());
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        StartHelper.waitFor(() -> room.getMicList() != null);
        StartHelper.idle();

        page.findViewById(R.id.btnGift).performClick();
        StartHelper.idle();
        GiftPanelDialog panel = (GiftPanelDialog) page.getSupportFragmentManager().findFragmentByTag("GiftPanelDialog");
        LinearLayout gifts = panel.getView().findViewById(R.id.ll_room_gifts);
        TextView balance = panel.getView().findViewById(R.id.tv_room_gift_balance);
        StartHelper.waitFor(() -> gifts.getChildCount() == 2 && "100.0".equals(balance.getText().toString()));
        LinearLayout targets = panel.getView().findViewById(R.id.ll_room_gift_targets);
        assertEquals(1, targets.getChildCount());
        assertEquals("Bo", ((TextView) targets.getChildAt(0)).getText().toString());

        targets.getChildAt(0).performClick();
        gifts.getChildAt(0).performClick();
        panel.getView().findViewById(R.id.tv_room_gift_send).performClick();
        StartHelper.waitFor(() -> "90.0".equals(balance.getText().toString()));
        assertEquals("77", backend.received("voi2/voiGift/sendGiftNew").get(0).bodyObject().get("accepterId").getAsString());

        // The castle costs more than the 90 left: the recharge dialog opens and nothing is sent.
        gifts.getChildAt(1).performClick();
        panel.getView().findViewById(R.id.tv_room_gift_send).performClick();
        StartHelper.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargeDialog);
        assertEquals(1, backend.received("voi2/voiGift/sendGiftNew").size());
    }
}
