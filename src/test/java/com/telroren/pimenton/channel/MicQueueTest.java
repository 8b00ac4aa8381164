package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonParser;
import com.telroren.backend.SeatEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel;
import com.telroren.pimenton.channel.liveroom.ChannelPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * R6, the room's mic queue: its size in the bottom menu, a manager picking a queued user onto a
 * seat, and a user applying for a seat in queue mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MicQueueTest extends WithBackend {

    private static final String ROOM = SeatTest.ROOM;

    @Test
    public void queueSizeShownAndQueuedUserPickedOntoSeat() {
        backend.put(SeatEndpoints.queueKey(ROOM), JsonParser.parseString("[\"51\",\"52\"]"));
        ChannelPage page = SeatTest.enterRoom("60");
        TextView queue = page.findViewById(R.id.tv_mic_queue);
        StartHelper.waitFor(() -> "排队 2".equals(queue.getText().toString()));

        AtomicBoolean picked = new AtomicBoolean();
        new ViewModelProvider(page).get(AbsMicViewModel.class).embraceMic(1, 2, "51", () -> {
            picked.set(true);
            return kotlin.Unit.INSTANCE;
        });
        StartHelper.waitFor(picked::get);
        assertEquals("51", SeatTest.userOnSeat(2));
        assertFalse(backend.get(SeatEndpoints.queueKey(ROOM)).toString().contains("51"));
        SeatTest.hostSends("60", "{\"vcType\":55}");
        StartHelper.waitFor(() -> "排队 1".equals(queue.getText().toString()));

        // An application in queue mode joins the queue, and the room is told (the size asked again).
        new ViewModelProvider(page).get(AbsMicViewModel.class).upMicByUpMicType(1, () -> kotlin.Unit.INSTANCE);
        StartHelper.waitFor(() -> "排队 2".equals(queue.getText().toString()));
        assertEquals("[\"52\",\"60\"]", backend.get(SeatEndpoints.queueKey(ROOM)).toString());
    }

}
