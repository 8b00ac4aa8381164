/*
 * Opens the custom count dialog from the gift panel's count list and confirms two values. 0 is
 * refused: the dialog stays open and the panel keeps its count of x1. 520 is taken: the dialog
 * closes and the panel shows x520. The room has empty gift tabs and no seats, since only the count
 * control is exercised.
 */
package com.telroren.pimenton.channel.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.telroren.backend.GiftTabEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.GiftPanelDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * A custom count is taken only within 1 to 9999; a taken one becomes the panel's count and an
 * entry of the count list.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCountTest extends WithBackend {

    @Test
    public void customCountKeptWithinRange() {
        backend.put(GiftTabEndpoints.GIFT_TABS, JsonParser.parseString("[]"));
        GiftPanelDialog panel = GiftPanels.openPanel(GiftPanels.enterRoom(backend, 100, "[]"));
        TextView count = panel.getView().findViewById(R.id.tv_room_gift_count);
        count.performClick();
        StartHelper.idle();
        panel.getView().findViewById(R.id.btnCustomCount).performClick();
        StartHelper.idle();
        // The custom count dialog is not a fragment, so it is found as the latest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.editCountInput);

        input.setText("0");
        dialog.findViewById(R.id.btnConfirmGiftCount).performClick();
        // 0 is below the lower bound of 1, so the dialog stays open and the count keeps its
        // earlier value.
        assertTrue(dialog.isShowing());
        assertEquals("x1", count.getText().toString());

        input.setText("520");
        dialog.findViewById(R.id.btnConfirmGiftCount).performClick();
        StartHelper.idle();
        assertFalse(dialog.isShowing());
        assertEquals("x520", count.getText().toString());
    }
}
