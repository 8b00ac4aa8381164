/*
 * Sends rose once from the DIY detail and taps the combo key twice, then checks what the backend
 * recorded. All three sendGiftNew bodies must carry the first send's comboId. The test then waits
 * for that combo to be stored as closed, and only after that checks the send key, the wallet and
 * the room's gift line. Profiles for users 42 and 77 are seeded first so the line can show names.
 */
package com.telroren.pimenton.channel.giftx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.telroren.backend.BackendStandIn;
import com.telroren.backend.GiftxEndpoints;
import com.telroren.backend.SeatEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.GiftPanelDialog;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Taps on the combo key while the combo runs send the gift again within the same combo; once
 * the window passes the combo is closed, the send key comes back and the room's gift line shows
 * the whole combo.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftComboTest extends WithBackend {

    @Test
    public void tapsSendWithinOneComboThenItCloses() {
        backend.put(SeatEndpoints.profileKey("42"), JsonParser.parseString("{\"userName\":\"Ana\"}"));
        backend.put(SeatEndpoints.profileKey("77"), JsonParser.parseString("{\"userName\":\"Bo\"}"));
        GiftPanelDialog panel = DiyGifts.openDetail(backend, 100);
        TextView line = panel.requireActivity().findViewById(R.id.tvGiftMsg);
        DiyGifts.view(panel, R.id.tv_diy_send).performClick();
        // Right after the first send the send key is INVISIBLE, not GONE, while the combo key
        // shows over it.
        assertEquals(View.INVISIBLE, DiyGifts.view(panel, R.id.fl_diy_send).getVisibility());
        // tapCombo does not run the main looper, so both taps land inside the same combo window.
        DiyGifts.tapCombo(panel);
        DiyGifts.tapCombo(panel);

        StartHelper.waitFor(() -> backend.received("voi2/voiGift/sendGiftNew").size() == 3);
        List<BackendStandIn.Call> sends = backend.received("voi2/voiGift/sendGiftNew");
        // The first send's id is the reference; both taps must reuse it rather than start new
        // combos.
        String comboId = sends.get(0).bodyObject().get("comboId").getAsString();
        assertEquals(comboId, sends.get(1).bodyObject().get("comboId").getAsString());
        assertEquals(comboId, sends.get(2).bodyObject().get("comboId").getAsString());

        StartHelper.waitFor(() -> backend.get(GiftxEndpoints.closedComboKey(comboId)) != null);
        assertNull(DiyGifts.comboKey(panel));
        assertEquals(View.VISIBLE, DiyGifts.view(panel, R.id.fl_diy_send).getVisibility());
        // Three sends of rose at 8 coins cost 24, so 100 leaves 76.
        assertEquals(76.0, backend.get(com.telroren.backend.PayEndpoints.walletKey("session-1"))
                .getAsJsonObject().get("balance").getAsDouble(), 0);
        // The room's gift line shows the closed combo once, with the count of its three sends (to
        // all seats: Bo is the only one seated).
        StartHelper.waitFor(() -> line.getText().length() > 0);
        assertEquals("Ana 送给 全麦 rosex3", line.getText().toString());
    }
}
