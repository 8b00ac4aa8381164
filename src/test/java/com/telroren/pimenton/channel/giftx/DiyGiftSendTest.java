/*
 * Checks the whole DIY send path. DiyGifts opens the detail with 100 coins and a seated receiver.
 * The test switches design and words, sends, and then reads the request body and the wallet that
 * the backend recorded. The detail starts on rose at level 2, and picking the first list cell must
 * switch it to bud, whose price of 5 and id 31 must reach the server.
 */
package com.telroren.pimenton.channel.giftx;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.GiftPanelDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A DIY gift chosen in the panel opens its detail; the design and words chosen there go to the
 * server with the send, to the chosen user.
 */
@RunWith(RobolectricTestRunner.class)
public class DiyGiftSendTest extends WithBackend {

    @Test
    public void diyGiftChosenAndSent() {
        GiftPanelDialog panel = DiyGifts.openDetail(backend, 100);
        // The last design the user has unlocked is chosen first.
        assertEquals("rose", ((TextView) DiyGifts.view(panel, R.id.tv_diy_gift_name)).getText().toString());
        assertEquals("LV.2", ((TextView) DiyGifts.view(panel, R.id.tv_diy_level)).getText().toString());

        ((RecyclerView) DiyGifts.view(panel, R.id.rv_diy_gifts)).getChildAt(0).performClick();
        DiyGifts.view(panel, R.id.iv_diy_words_random).performClick();
        assertEquals("bud", ((TextView) DiyGifts.view(panel, R.id.tv_diy_gift_name)).getText().toString());
        assertEquals("5", ((TextView) DiyGifts.view(panel, R.id.tv_diy_price)).getText().toString());
        DiyGifts.view(panel, R.id.tv_diy_send).performClick();

        StartHelper.waitFor(() -> backend.received("voi2/voiGift/sendGiftNew").size() == 1);
        JsonObject sent = backend.received("voi2/voiGift/sendGiftNew").get(0).bodyObject();
        assertEquals(31, sent.get("giftId").getAsInt());
        assertEquals("hi", sent.get("adviceWord").getAsString());
        assertEquals("t1", sent.get("themeId").getAsString());
        // 77 is the user on seat 2, picked by DiyGifts before the detail opened.
        assertEquals("77", sent.get("accepterId").getAsString());
        assertEquals(1, sent.get("giftCount").getAsInt());
        // 100 coins minus bud's price of 5 leaves 95; the delta of 0 demands an exact match.
        assertEquals(95.0, backend.get(com.telroren.backend.PayEndpoints.walletKey("session-1"))
                .getAsJsonObject().get("balance").getAsDouble(), 0);
    }
}
