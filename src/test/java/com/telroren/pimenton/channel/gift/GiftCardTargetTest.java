/*
 * Opens user 88's card in a room whose seats hold 42, 77 and 88, presses the card's gift key and
 * sends from the panel that opens. The panel names only Cy as the target, and the single send
 * request goes to 88 alone. GiftTargetsTest, by contrast, gives to every seat user at once.
 */
package com.telroren.pimenton.channel.gift;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telroren.backend.SeatEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.gift.GiftPanelDialog;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.panel.PersonalDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A user card's gift key opens the panel for that user alone.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardTargetTest extends WithBackend {

    @Test
    public void userCardGiftKeyGivesToThatUserOnly() {
        // The gift tabs and the one-gift list must be on the backend before the room is entered.
        GiftTargetsTest.gifts();
        // The profile for 88 is seeded so the card has a name and number to show.
        backend.put(SeatEndpoints.profileKey("88"), JsonParser.parseString("{\"userName\":\"Cy\",\"userNumber\":\"8800\"}"));
        ChannelPage page = GiftPanels.enterRoom(backend, 100, GiftTargetsTest.MICS);
        ServiceCenter.getService(ILiveModuleService.class).showUserCard(page, "88", "Cy");
        StartHelper.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("PersonalCardDialog") != null);
        // After the card dialog is found by its tag, idle lets its views finish before the gift
        // key is clicked.
        StartHelper.idle();
        ((PersonalDialog) page.getSupportFragmentManager().findFragmentByTag("PersonalCardDialog"))
                .getDialog().findViewById(R.id.tv_send_gift).performClick();
        StartHelper.idle();

        GiftPanelDialog panel = (GiftPanelDialog) page.getSupportFragmentManager().findFragmentByTag("GiftPanelDialog");
        // This waits until tab 0's first page shows exactly one gift cell.
        RecyclerView cells = GiftPanels.cells(panel, 0, 1);
        assertEquals("Cy", ((TextView) panel.getView().findViewById(R.id.userNameView)).getText().toString());
        cells.getChildAt(0).performClick();
        GiftPanels.send(panel).performClick();
        StartHelper.waitFor(() -> backend.received("voi2/voiGift/sendGiftNew").size() == 1);
        // The accepter is "88" alone, where the all-mic send in GiftTargetsTest gives "77,88".
        assertEquals("88", backend.received("voi2/voiGift/sendGiftNew").get(0).bodyObject().get("accepterId").getAsString());
    }
}
