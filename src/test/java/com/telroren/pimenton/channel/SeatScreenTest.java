/*
 * Checks that the three-seat fragment's views follow the backend's mic list while user 42 takes
 * seat 1 and then leaves it. A host message sets the mic number to 4, and the fragment is added to
 * the page by hand. The user takes the seat through the fragment and leaves through
 * AbsMicViewModel. After each change the mic list is requested again, and the test waits for the
 * seat view to show the new state.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.mic.MicThreeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The seat screen (R5/R7): the seat views of the three-seat template follow the room's mic list
 * as a user takes and leaves a seat.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatScreenTest extends WithBackend {

    @Test
    public void seatViewsFollowTakingAndLeavingASeat() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ChannelPage page = SeatTest.enterRoom("42");
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        // The host switches the room to the three-seat template.
        SeatTest.hostSends("42", "{\"vcType\":33,\"micrNumber\":\"4\",\"fromUid\":\"77\",\"fromNick\":\"Host\"}");
        // The message carries micrNumber as the string "4"; the wait ends when the room model
        // holds it as the int 4.
        StartHelper.waitFor(() -> room.getMicNumber() == 4);
        // Put in the room page as MicListContainer does for mic type 4.
        MicThreeFragment seats = new MicThreeFragment();
        // commitNow adds the fragment at once, so its seat views exist before the idle and the
        // assertions that follow.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, seats).commitNow();
        StartHelper.idle();
        // Seat view 0 holds host 77 from SeatTest's mic list; seat 1 starts empty, so it shows its
        // numbered default label.
        assertEquals("77", seats.getSeatViews().get(0).getMicInfo().getUserId());
        assertEquals("1号麦", seatName(seats, 1));

        seats.upMic(1);
        StartHelper.waitFor(() -> "42".equals(SeatTest.userOnSeat(1)));
        // The seat views are checked only after the mic list is requested again, so the wait
        // covers the refresh from the backend.
        room.requestMicList(SeatTest.ROOM);
        StartHelper.waitFor(() -> seats.getSeatPosition("42") == 1);

        // This is the call SeatTest makes, at position 1; operation 2 leaves the seat, where
        // SeatTest uses operation 1 to take it.
        new ViewModelProvider(page).get(AbsMicViewModel.class).upOrDownMic(1, 2, null);
        StartHelper.waitFor(() -> SeatTest.userOnSeat(1).isEmpty());
        room.requestMicList(SeatTest.ROOM);
        StartHelper.waitFor(() -> "1号麦".equals(seatName(seats, 1)));
    }

    /**
     * Reads the tv_name text inside the seat view at position; the cast expects that child to be a
     * TextView.
     */
    private static String seatName(MicThreeFragment seats, int position) {
        return ((TextView) seats.findSeatChildView(position, R.id.tv_name)).getText().toString();
    }
}
