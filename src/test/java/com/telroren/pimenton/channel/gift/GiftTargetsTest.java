/*
 * Enters room 1004 with three occupied seats, the signed-in user 42 plus 77 and 88, a wallet of
 * 100 and one rose costing 10. The target list shows only the two other users. "all mic" selects
 * them both and turns its own label to "取消". One send produces a single request addressed to
 * "77,88", and the balance falls by 10 for each receiver, from 100 to 80.0.
 */
package com.telroren.pimenton.channel.gift;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telroren.backend.GiftEndpoints;
import com.telroren.backend.GiftTabEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.GiftPanelDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * "all mic" chooses every seat user and a send reaches each.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftTargetsTest extends WithBackend {

    /**
     * Seat 1 holds the signed-in user 42, who does not appear among the panel's targets. That is
     * why the user list below waits for 2.
     */
    static final String MICS = "[{\"index\":1,\"userId\":\"42\",\"mcStatus\":1},"
            + "{\"index\":2,\"userId\":\"77\",\"userName\":\"Bo\",\"mcStatus\":1},{\"index\":3,\"userId\":\"88\",\"userName\":\"Cy\",\"mcStatus\":1}]";

    /**
     * This is static and package-level so GiftCardTargetTest can reuse it. It can reach backend
     * from a static method only because backend is static in WithBackend. It must run before the
     * room is entered.
     */
    static void gifts() {
        backend.put(GiftTabEndpoints.GIFT_TABS, JsonParser.parseString("[{\"giftType\":0,\"tabName\":\"gifts\"}]"));
        backend.put(GiftEndpoints.giftsKey("0"), JsonParser.parseString("[{\"giftId\":1,\"giftName\":\"rose\",\"gugudou\":10}]"));
    }

    @Test
    public void allMicGivesToEverySeatUser() {
        gifts();
        GiftPanelDialog panel = GiftPanels.openPanel(GiftPanels.enterRoom(backend, 100, MICS));
        RecyclerView cells = GiftPanels.cells(panel, 0, 1);
        TextView allMic = panel.getView().findViewById(R.id.selectAllButton);
        StartHelper.waitFor(() -> GiftPanels.users(panel).getChildCount() == 2);

        allMic.performClick();
        assertEquals("取消", allMic.getText().toString());
        cells.getChildAt(0).performClick();
        GiftPanels.send(panel).performClick();
        StartHelper.waitFor(() -> backend.received("voi2/voiGift/sendGiftNew").size() == 1);
        // The accepters are joined with a comma in seat order, as one request rather than one
        // request per user.
        assertEquals("77,88", backend.received("voi2/voiGift/sendGiftNew").get(0).bodyObject().get("accepterId").getAsString());
        TextView balance = panel.getView().findViewById(R.id.tv_room_gift_balance);
        // One rose at 10 for each of two receivers takes 100 to 80.0, shown with one decimal
        // place.
        StartHelper.waitFor(() -> "80.0".equals(balance.getText().toString()));
    }
}
