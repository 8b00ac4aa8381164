/*
 * Seeds one gift tab with a 10-cost rose and a 500-cost castle, user profiles, and a room with
 * users 42 and 77 seated, then enters with a balance of 100 and opens the gift panel. It sends the
 * rose to Bo and checks the balance, the request's recipient and the room's gift line. It then
 * tries the castle and checks that the recharge dialog opens and no second send request is made.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telroren.backend.GiftEndpoints;
import com.telroren.backend.GiftTabEndpoints;
import com.telroren.backend.SeatEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.container.gift.GiftPanelDialog;
import com.telroren.pimenton.channel.gift.GiftPanels;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.pay.recharge.RechargeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The bottom menu's gift key opens the gift panel; a gift sent to a seat user reaches the
 * server, is paid from the wallet and shows in the room's gift line; a gift above the balance
 * opens the recharge dialog instead.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftPanelTest extends WithBackend {

    @Test
    public void giftSentToSeatUserAndShortBalanceOpensRecharge() {
        backend.put(GiftTabEndpoints.GIFT_TABS, JsonParser.parseString("[{\"giftType\":0,\"tabName\":\"gifts\"}]"));
        backend.put(GiftEndpoints.giftsKey("0"), JsonParser.parseString(
                "[{\"giftId\":1,\"giftName\":\"rose\",\"gugudou\":10},{\"giftId\":2,\"giftName\":\"castle\",\"gugudou\":500}]"));
        backend.put(SeatEndpoints.profileKey("42"), JsonParser.parseString("{\"userName\":\"Ana\"}"));
        backend.put(SeatEndpoints.profileKey("77"), JsonParser.parseString("{\"userName\":\"Bo\"}"));
        ChannelPage page = GiftPanels.enterRoom(backend, 100,
                "[{\"index\":1,\"userId\":\"42\",\"mcStatus\":1},{\"index\":2,\"userId\":\"77\",\"userName\":\"Bo\",\"mcStatus\":1}]");
        GiftPanelDialog panel = GiftPanels.openPanel(page);
        RecyclerView gifts = GiftPanels.cells(panel, 0, 2);
        TextView balance = panel.getView().findViewById(R.id.tv_room_gift_balance);
        // The balance is shown with one decimal place, so 100 reads "100.0".
        StartHelper.waitFor(() -> "100.0".equals(balance.getText().toString()));
        RecyclerView targets = GiftPanels.users(panel);
        // User 42 is not offered as a recipient, so only Bo appears.
        assertEquals(1, targets.getChildCount());
        assertEquals("Bo", ((TextView) targets.getChildAt(0).findViewById(R.id.tvUserName)).getText().toString());

        targets.getChildAt(0).performClick();
        gifts.getChildAt(0).performClick();
        GiftPanels.send(panel).performClick();
        // 100 minus the rose's 10 leaves 90, shown as "90.0".
        StartHelper.waitFor(() -> "90.0".equals(balance.getText().toString()));
        assertEquals("77", backend.received("voi2/voiGift/sendGiftNew").get(0).bodyObject().get("accepterId").getAsString());
        // The send is posted to the room's group: the room's latest-gift line shows it.
        TextView line = page.findViewById(R.id.tvGiftMsg);
        // The line combines the sender's name, the recipient's name, the gift name and the count
        // of 1.
        StartHelper.waitFor(() -> "Ana 送给 Bo rosex1".equals(line.getText().toString()));

        // The castle costs more than the 90 left: the recharge dialog opens and nothing is sent.
        gifts.getChildAt(1).performClick();
        GiftPanels.send(panel).performClick();
        StartHelper.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechargeDialog);
        // Still one send request, so the castle was never sent.
        assertEquals(1, backend.received("voi2/voiGift/sendGiftNew").size());
    }
}
