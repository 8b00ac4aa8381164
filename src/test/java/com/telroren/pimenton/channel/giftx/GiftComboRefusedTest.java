/*
 * Sends the 8-coin rose with only 5 coins, so the server refuses the first send, then checks that
 * the combo ended without being closed. Exactly one send request reached the server, the send
 * key's container is visible again, and no closeCombo request was recorded.
 */
package com.telroren.pimenton.channel.giftx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.GiftPanelDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A combo whose first send the server refuses ends at once: the send key comes back and no
 * combo is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftComboRefusedTest extends WithBackend {

    @Test
    public void refusedFirstSendEndsComboUnclosed() {
        // 5 coins for a gift of 8.
        GiftPanelDialog panel = DiyGifts.openDetail(backend, 5);
        DiyGifts.view(panel, R.id.tv_diy_send).performClick();
        // Waiting for the combo key to be gone marks the end of the refused combo before the
        // request counts and views are read.
        StartHelper.waitFor(() -> DiyGifts.comboKey(panel) == null);
        assertEquals(1, backend.received("voi2/voiGift/sendGiftNew").size());
        assertEquals(View.VISIBLE, DiyGifts.view(panel, R.id.fl_diy_send).getVisibility());
        assertTrue(backend.received("voi2/voiGift/closeCombo").isEmpty());
    }
}
