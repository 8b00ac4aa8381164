/*
 * Sets up two server tabs, a regular gift tab (type 0) and a package tab (type 3) holding 11
 * stars, in a room with one seat user, Bo. The package count on the backend then rises to 12 to
 * show that clicking the package tab loads its list again. The test picks Bo, chooses 10 from the
 * count list, selects the star and sends it with the cell's own key. Both the cell and the backend
 * end at 12 - 10 = 2, the request carries a giftCount of 10, and the wallet stays at 100.0 because
 * package gifts do not spend it.
 */
package com.telroren.pimenton.channel.gift;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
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
 * The panel shows the server's gift tabs; the package tab lists the gifts the user holds
 * with their counts; a count chosen from the count list is given from the package, which the
 * server and the cell then show the less by.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftTabsTest extends WithBackend {

    @Test
    public void packageGiftGivenByChosenCount() {
        backend.put(GiftTabEndpoints.GIFT_TABS, JsonParser.parseString(
                "[{\"giftType\":0,\"tabName\":\"gifts\"},{\"giftType\":3,\"tabName\":\"package\"}]"));
        backend.put(GiftEndpoints.giftsKey("0"), JsonParser.parseString("[{\"giftId\":1,\"giftName\":\"rose\",\"gugudou\":10}]"));
        backend.put(GiftEndpoints.giftsKey("3"), JsonParser.parseString(
                "[{\"giftId\":5,\"giftName\":\"star\",\"giftType\":3,\"gugudou\":20,\"balanceCount\":11}]"));
        GiftPanelDialog panel = GiftPanels.openPanel(GiftPanels.enterRoom(backend, 100,
                "[{\"index\":2,\"userId\":\"77\",\"userName\":\"Bo\",\"mcStatus\":1}]"));
        // After the first tab's cell is shown, the gifts endpoint must have been asked twice, once
        // for each tab.
        GiftPanels.cells(panel, 0, 1);
        StartHelper.waitFor(() -> backend.received("voi2/voiGift/v1/gifts").size() == 2);
        LinearLayout tabs = panel.getView().findViewById(R.id.ll_room_gift_tabs);
        // The tab views follow the server's order, so child 1 is the package tab.
        assertEquals("package", ((TextView) tabs.getChildAt(1)).getText().toString());

        // One more came into the package meanwhile: showing the package tab reloads it.
        backend.put(GiftEndpoints.giftsKey("3"), JsonParser.parseString(
                "[{\"giftId\":5,\"giftName\":\"star\",\"giftType\":3,\"gugudou\":20,\"balanceCount\":12}]"));
        tabs.getChildAt(1).performClick();
        RecyclerView[] page = new RecyclerView[1];
        // The wait needs both the page with one cell and the count reading 12, because the first
        // load showed 11.
        StartHelper.waitFor(() -> (page[0] = GiftPanels.page(panel, 3)) != null && page[0].getChildCount() == 1
                && "12".equals(((TextView) page[0].getChildAt(0).findViewById(R.id.tvPackageNum)).getText().toString()));
        RecyclerView cells = page[0];

        // Child 0 of the target list is the single seat user, Bo. A send needs a chosen target.
        GiftPanels.users(panel).getChildAt(0).performClick();
        panel.getView().findViewById(R.id.tv_room_gift_count).performClick();
        StartHelper.idle();
        View countList = panel.getView().findViewById(R.id.room_gift_count_list);
        ((RecyclerView) countList.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        assertEquals("x10", ((TextView) panel.getView().findViewById(R.id.tv_room_gift_count)).getText().toString());
        cells.getChildAt(0).performClick();
        // The cell's send key is used only after the cell is selected and idle has run, so the
        // selection has taken effect first.
        StartHelper.idle();
        cells.getChildAt(0).findViewById(R.id.tvSend).performClick();

        StartHelper.waitFor(() -> "2".equals(((TextView) cells.getChildAt(0).findViewById(R.id.tvPackageNum)).getText().toString()));
        assertEquals(2, backend.get(GiftEndpoints.giftsKey("3")).getAsJsonArray().get(0).getAsJsonObject().get("balanceCount").getAsInt());
        assertEquals(10, backend.received("voi2/voiGift/sendGiftNew").get(0).bodyObject().get("giftCount").getAsInt());
        // Unlike GiftTargetsTest, where the balance drops to 80.0, the wallet keeps its 100.0.
        assertEquals("100.0", ((TextView) panel.getView().findViewById(R.id.tv_room_gift_balance)).getText().toString());
    }
}
