/*
 * Seeds the mic queue with user 61, their profile and the ROOM_MIC_USER_UP permission for 77, then
 * drives CouplePickMicListFragment through a pick-up. Taps on the row alternate: the first opens
 * the row's seat list and the second confirms the chosen seat. The result is read back by
 * userOnSeat from the backend's stored mic list, which the pick request updates.
 */
package com.telroren.pimenton.couple;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.telroren.backend.RoomEndpoints;
import com.telroren.backend.SeatEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.mic.pick.CouplePickMicListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * R6, the couple room's mic queue: the picker lists the queued users from the server, and a
 * manager picks one onto the seat chosen in the user's row.
 */
@RunWith(RobolectricTestRunner.class)
public class CouplePickMicTest extends WithBackend {

    @Test
    public void aQueuedUserIsPickedOntoTheChosenSeat() {
        backend.put(SeatEndpoints.queueKey(CoupleRoom.ROOM), JsonParser.parseString("[\"61\"]"));
        backend.put(SeatEndpoints.profileKey("61"), JsonParser.parseString("{\"userName\":\"Queued\",\"gender\":\"1\"}"));
        backend.put(RoomEndpoints.permissionsKey("77"), JsonParser.parseString("[\"ROOM_MIC_USER_UP\"]"));
        ChannelPage page = CoupleRoom.enter(backend, "77");
        // The permission arrives after entry, so the fragment is shown only once the live service
        // reports it granted.
        StartHelper.waitFor(() -> ServiceCenter.getService(ILiveModuleService.class).hasPermission(Constants.Permission.ROOM_MIC_USER_UP));
        // The cast narrows the fragment returned through show to the list fragment's own type.
        CouplePickMicListFragment list = (CouplePickMicListFragment) CoupleRoom.show(page, CouplePickMicListFragment.Companion.newInstance(1));
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerview_mic_list);
        StartHelper.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("Queued", ((TextView) row(rows).findViewById(R.id.tv_name)).getText().toString());

        // The row opens the room's guest seats; the free seat 3 is chosen, then the row confirms.
        row(rows).performClick();
        RecyclerView seatList = row(rows).findViewById(R.id.rcv_mic_index_list);
        assertEquals(View.VISIBLE, seatList.getVisibility());
        // Taps the avatar container of the seat item at adapter position 2, the view that takes
        // the seat click, before the row is tapped again to confirm.
        seatList.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.fl_avatar_container).performClick();
        row(rows).performClick();
        StartHelper.waitFor(() -> "61".equals(userOnSeat(3)));
    }

    /**
     * Re-measures with the height capped at 4000 on every call, so the row is laid out and bound
     * again after any rebinding a click caused, then returns position 0's view.
     */
    private static View row(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Scans the backend's stored mic list for the entry with this index and returns its userId; it
     * returns null when that seat has no userId or no entry has the index.
     */
    private static String userOnSeat(int index) {
        for (JsonElement mic : backend.get(RoomEndpoints.micsKey(CoupleRoom.ROOM)).getAsJsonArray()) {
            if (mic.getAsJsonObject().get("index").getAsInt() == index && mic.getAsJsonObject().has("userId")) {
                return mic.getAsJsonObject().get("userId").getAsString();
            }
        }
        return null;
    }
}
