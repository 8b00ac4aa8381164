/*
 * Seeds the marry game at status 2, with seat 1's user 51 choosing 52, enters as host 77 and shows
 * MicCoupleFragment. It checks the host's view of the choice, then steps the flow bar. The first
 * step3 tap sends change-status, but only the server's group message with status 3 selects step3.
 * A later step3 tap opens CoupleHeartDialog without a request, and the dialog's finish button
 * sends the second one.
 */
package com.telroren.pimenton.couple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonParser;
import com.telroren.backend.SeatScreenEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.mic.couple.CoupleHeartDialog;
import com.telroren.pimenton.channel.mic.couple.MicCoupleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * G10, the couple seat screen (mic type 17): the seats show the couple game of the room's data,
 * and the host steps the game on from the flow bar and ends it from the heart dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CoupleSeatsTest extends WithBackend {

    @Test
    public void seatsShowTheGameAndTheHostStepsIt() {
        backend.put(SeatScreenEndpoints.marryKey(CoupleRoom.ROOM), JsonParser.parseString(
                "{\"marryInfo\":{\"open\":true,\"status\":2,\"micUserMarryInfos\":[{\"uid\":\"51\",\"targetUid\":\"52\"}]}}"));
        ChannelPage page = CoupleRoom.enter(backend, "77");
        MicCoupleFragment seats = CoupleRoom.show(page, new MicCoupleFragment());
        // The host sees whom seat 1 chose: seat 2's mark.
        ImageView status = seats.getSeatViews().get(1).findViewById(R.id.iv_game_status);
        StartHelper.waitFor(() -> status.getVisibility() == View.VISIBLE);
        // The drawn mark is identified by its resource id, read through the drawable's shadow.
        assertEquals(R.mipmap.ic_marry_mic_select_2, shadowOf(status.getDrawable()).getCreatedFromResId());
        // Seat 2 made no choice in the seeded infos, so its status view stays hidden.
        assertEquals(View.GONE, seats.getSeatViews().get(2).findViewById(R.id.iv_game_status).getVisibility());
        View step3 = page.findViewById(R.id.step3);
        assertTrue(page.findViewById(R.id.step2).isSelected());
        assertFalse(step3.isSelected());

        step3.performClick();
        StartHelper.waitFor(() -> backend.received("room/room-template/marry/change-status").size() == 1);
        // dataContent is a JSON string nested inside the message JSON; step3 becomes selected from
        // this message, not from the click alone.
        CoupleRoom.serverPosts("{\"vcType\":1461,\"dataContent\":\"{\\\"open\\\":true,\\\"status\\\":3}\"}");
        StartHelper.waitFor(step3::isSelected);

        // At the reveal a step tap opens the heart dialog, whose button ends the game.
        step3.performClick();
        StartHelper.idle();
        CoupleHeartDialog dialog = (CoupleHeartDialog) page.getSupportFragmentManager().findFragmentByTag(CoupleHeartDialog.TAG);
        // Still one request, because opening the dialog sends nothing.
        assertEquals(1, backend.received("room/room-template/marry/change-status").size());
        dialog.requireView().findViewById(R.id.btn_finish_game).performClick();
        StartHelper.waitFor(() -> backend.received("room/room-template/marry/change-status").size() == 2);
    }
}
