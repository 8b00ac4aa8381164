/*
 * Enters SeatTest's room as 42, shows the room's floating window through ILiveModule and taps its
 * close icon. Leaving must then reach the server once, hide the window and finish the page.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.api.ILiveModule;
import com.telroren.pimenton.channel.liveroom.ChannelPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The room's floating window: shown for the room the user is in, its close icon leaves the room
 * (server told, page closed) and takes the window away.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomFloatWindowTest extends WithBackend {

    @Test
    public void closeIconOfTheBubbleLeavesTheRoom() {
        ChannelPage page = SeatTest.enterRoom("42");
        ILiveModule live = ServiceCenter.getService(ILiveModule.class);

        assertTrue(live.initRoomFloatWindow());
        // The close icon's id comes from the oldlib module's resources, and the icon is looked up
        // in the page window's view tree.
        View close = page.getWindow().getDecorView().findViewById(com.telroren.pimenton.oldlib.R.id.img_close);
        assertNotNull(close);
        close.performClick();
        // Waits for exactly one leaveRoom request before the window and the page are checked.
        StartHelper.waitFor(() -> backend.received("voi2/room/leaveRoom").size() == 1);

        assertFalse(live.isLiveFloatShowing());
        assertTrue(page.isFinishing());
    }
}
