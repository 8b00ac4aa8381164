/*
 * Enters the room as user 42 and drives the page's MicCoupleModel. It opens the couple template,
 * changes its game status, and chooses user 77 as CP. It then reads the template back. Each step
 * waits for its request or callback before the next one starts.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.mic.couple.MicCoupleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The couple template (mic type 17): the host opens it and moves the game on, a seated user
 * chooses a CP, and the template read back shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class CoupleTemplateTest extends WithBackend {

    @Test
    public void openChooseAndReadBack() {
        ChannelPage page = SeatTest.enterRoom("42");
        MicCoupleModel couple = new ViewModelProvider(page).get(MicCoupleModel.class);

        couple.openMarry();
        // The wait is for exactly one open request, so a second request would keep it waiting.
        StartHelper.waitFor(() -> backend.received("room/room-template/marry/open").size() == 1);
        couple.changeMarryStatus();
        StartHelper.waitFor(() -> backend.received("room/room-template/marry/change-status").size() == 1);
        AtomicBoolean chosen = new AtomicBoolean();
        // The callback is a Kotlin function; it sets the flag that the next wait polls.
        couple.selectTargetCp("77", false, () -> {
            chosen.set(true);
            return kotlin.Unit.INSTANCE;
        });
        StartHelper.waitFor(chosen::get);

        couple.getMarryInfo();
        // The read-back is asynchronous; the wait ends once user 42's entry is present.
        StartHelper.waitFor(() -> couple.findMarryInfoByUid("42") != null);
        assertTrue(couple.getMarryOpenStatus());
        // 2 is the game status the read-back holds after the single changeMarryStatus call.
        assertEquals(2, couple.getMarryGameStatus());
        assertEquals("77", couple.findMarryInfoByUid("42").getTargetUid());
    }
}
