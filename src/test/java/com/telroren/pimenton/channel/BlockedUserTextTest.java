/*
 * Enters the room as user 42 and sends a blocked user's text through the page's
 * BlockInputViewModel. It then checks both the callback result and what the backend stored for the
 * room.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.telroren.backend.SeatScreenEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.panel.input.BlockInputViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A blocked user's text in the room goes to the server under "context" and the sender hears it
 * was taken.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockedUserTextTest extends WithBackend {

    @Test
    public void blockedUserSendsText() {
        ChannelPage page = SeatTest.enterRoom("42");
        // Stays null until the callback runs, so the wait below tells "no answer yet" from an
        // answer of false.
        AtomicReference<Boolean> sent = new AtomicReference<>();
        // The view model is scoped to the page. The callback is a Kotlin function, so the lambda
        // must return Unit.INSTANCE.
        new ViewModelProvider(page).get(BlockInputViewModel.class).sendBlockMsg("hello", SeatTest.ROOM, ok -> {
            sent.set(ok);
            return kotlin.Unit.INSTANCE;
        });
        StartHelper.waitFor(() -> sent.get() != null);

        assertEquals(Boolean.TRUE, sent.get());
        // The first entry of the backend's blocked-text list for the room.
        JsonObject text = backend.get(SeatScreenEndpoints.blockedTextsKey(SeatTest.ROOM)).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("42", text.get("userId").getAsString());
        assertEquals("hello", text.get("context").getAsString());
    }
}
