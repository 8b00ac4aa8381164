/*
 * Checks the CP choice on MicCoupleFragment for guest 51, with the marry game seeded at status 2.
 * Seat views are indexed by seat number, so index 1 is the guest's own seat and index 2 is guest
 * 52's. The taps are spaced one second apart in main-looper time. The backend's recorded requests
 * show which taps reached the server and what they carried.
 */
package com.telroren.pimenton.couple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroren.backend.SeatScreenEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.mic.couple.MicCoupleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Choosing a CP while the game is at its choosing step (2): a seated guest taps a seat's mask; their
 * own seat is refused, another seat is chosen, and a second tap on it withdraws the choice. A guest's
 * tap on a game step does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CoupleChooseTest extends WithBackend {

    @Test
    public void aGuestChoosesAnotherSeatButNotTheirOwn() {
        backend.put(SeatScreenEndpoints.marryKey(CoupleRoom.ROOM), JsonParser.parseString(
                "{\"marryInfo\":{\"open\":true,\"status\":2}}"));
        ChannelPage page = CoupleRoom.enter(backend, "51");
        MicCoupleFragment seats = CoupleRoom.show(page, new MicCoupleFragment());
        View ownMask = seats.getSeatViews().get(1).findViewById(R.id.iv_couple_mask);
        View otherMask = seats.getSeatViews().get(2).findViewById(R.id.iv_couple_mask);
        StartHelper.waitFor(() -> otherMask.getVisibility() == View.VISIBLE);
        // Seat 3 has no user in CoupleRoom's mic list, so it gets no mask.
        assertEquals(View.GONE, seats.getSeatViews().get(3).findViewById(R.id.iv_couple_mask).getVisibility());
        // Only the host steps the game on.
        page.findViewById(R.id.step3).performClick();
        StartHelper.idle();
        // An empty change-status list proves the guest's step tap sent nothing.
        assertTrue(backend.received("room/room-template/marry/change-status").isEmpty());

        // The guest's own seat is refused locally with a toast and sends no select request.
        ownMask.performClick();
        assertEquals("不能选择自己", CoupleRoom.toastText());
        assertTrue(backend.received("room/room-template/marry/select").isEmpty());

        // Advances the main looper's clock by one second before the next tap, so consecutive taps
        // fall at distinct times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        otherMask.performClick();
        View love = seats.getSeatViews().get(2).findViewById(R.id.iv_love_select);
        StartHelper.waitFor(() -> love.getVisibility() == View.VISIBLE);
        // The first select request names seat 2's user 52 with cancel false; the second tap on the
        // same mask sends cancel true and hides the love mark.
        JsonObject choice = backend.received("room/room-template/marry/select").get(0).bodyObject();
        assertEquals("52", choice.get("uid").getAsString());
        assertEquals(false, choice.get("cancel").getAsBoolean());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        otherMask.performClick();
        StartHelper.waitFor(() -> love.getVisibility() == View.GONE);
        assertTrue(backend.received("room/room-template/marry/select").get(1).bodyObject().get("cancel").getAsBoolean());
    }
}
