/*
 * Shared setup and lookups for the DIY gift tests. openDetail seeds three backend responses: the
 * tab list, the tab's gift list and the theme's detail. It enters the room with the given coin
 * balance, opens the panel, picks the only seated user and taps the first gift cell. It returns
 * once the detail lists both designs. The other helpers reach into that detail fragment by its
 * tag, so they work only after openDetail has returned.
 */
package com.telroren.pimenton.channel.giftx;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telroren.backend.BackendStandIn;
import com.telroren.backend.GiftEndpoints;
import com.telroren.backend.GiftTabEndpoints;
import com.telroren.backend.GiftxEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.GiftPanelDialog;
import com.telroren.pimenton.channel.gift.GiftPanels;

/**
 * Test steps of the DIY gift tests: user 42 in room 1004 with user 77 on seat 2, a DIY theme "t1"
 * of two gifts (31, 32; 5 and 8 coins) in the panel's tab 1, its detail open under the tabs.
 */
final class DiyGifts {

    private DiyGifts() {
    }

    static GiftPanelDialog openDetail(BackendStandIn backend, double balance) {
        // Tab type 1 matches the giftType of both gifts and the "1" key of the gift list seeded
        // next.
        backend.put(GiftTabEndpoints.GIFT_TABS, JsonParser.parseString("[{\"giftType\":1,\"tabName\":\"diy\"}]"));
        backend.put(GiftEndpoints.giftsKey("1"), JsonParser.parseString(
                "[{\"giftId\":32,\"giftName\":\"rose\",\"giftType\":1,\"gugudou\":8,\"diy\":{\"theme\":{\"id\":\"t1\"}}},"
                        + "{\"giftId\":31,\"giftName\":\"bud\",\"giftType\":1,\"gugudou\":5,\"diy\":{\"theme\":{\"id\":\"t1\"}}}]"));
        // The theme detail gives rose level 2 and bud level 1, the state the send tests expect to
        // open on rose.
        backend.put(GiftxEndpoints.diyKey("t1"), JsonParser.parseString("{\"giftList\":["
                + "{\"giftId\":31,\"giftName\":\"bud\",\"giftType\":1,\"price\":500,\"adviceWords\":[\"hi\"],"
                + "\"diy\":{\"theme\":{\"id\":\"t1\"},\"level\":{\"currentLevel\":1,\"progress\":10,\"maxProgress\":10}}},"
                + "{\"giftId\":32,\"giftName\":\"rose\",\"giftType\":1,\"price\":800,\"adviceWords\":[\"wow\"],"
                + "\"diy\":{\"theme\":{\"id\":\"t1\"},\"level\":{\"currentLevel\":2,\"progress\":3,\"maxProgress\":20}}}]}"));
        GiftPanelDialog panel = GiftPanels.openPanel(GiftPanels.enterRoom(backend, balance,
                "[{\"index\":2,\"userId\":\"77\",\"userName\":\"Bo\",\"mcStatus\":1}]"));
        RecyclerView cells = GiftPanels.cells(panel, 1, 2);
        // The receiver is picked before the gift cell is tapped, so user 77 is already chosen when
        // the detail opens; the tests' sends carry that id as accepterId.
        StartHelper.waitFor(() -> GiftPanels.users(panel).getChildCount() == 1);
        GiftPanels.users(panel).getChildAt(0).performClick();
        // The first cell is rose (id 32), the first entry of the tab's gift list; as a DIY gift it
        // opens the detail fragment waited for below.
        cells.getChildAt(0).performClick();
        StartHelper.waitFor(() -> {
            // Two children means both designs of theme t1 are bound, so the tests can click either
            // one.
            RecyclerView list = detail(panel).getView().findViewById(R.id.rv_diy_gifts);
            return list.getChildCount() == 2;
        });
        return panel;
    }

    static Fragment detail(GiftPanelDialog panel) {
        // The tag must match the one used when the detail is added; findFragmentByTag gives null
        // while no fragment holds it.
        return panel.getChildFragmentManager().findFragmentByTag("diyGiftDetail");
    }

    static View view(GiftPanelDialog panel, int id) {
        return detail(panel).getView().findViewById(id);
    }

    /** The combo key laid over the send key, or null. */
    static View comboKey(GiftPanelDialog panel) {
        // Only the combo container is searched; the combo tests wait for null here as the sign
        // that the combo has ended.
        return view(panel, R.id.fl_diy_combo).findViewById(R.id.animCombo);
    }

    /** A short tap on the combo key (the main looper is not run, so the window cannot pass). */
    static void tapCombo(GiftPanelDialog panel) {
        View key = comboKey(panel);
        // Down and up share event time 0, so no time passes between them.
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    static ViewGroup comboArea(GiftPanelDialog panel) {
        // The cast holds because fl_diy_combo is the container that holds the combo key.
        return (ViewGroup) view(panel, R.id.fl_diy_combo);
    }
}
