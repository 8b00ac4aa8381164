/*
 * Plays a manager's side of the mic queue against the in-process backend. User 60 enters
 * SeatTest's room with a seat permission and a role, and the queue starts with 51 and 52. The
 * bottom-menu label follows the queue's size as it shrinks and grows. The queue dialog puts Ann on
 * a seat chosen in her row, and an application in queue mode appends 60 to the queue. An empty
 * seat's menu then puts Ben straight onto that seat. list and row reach the pick dialog's rows
 * once they exist.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telroren.backend.RoomEndpoints;
import com.telroren.backend.SeatEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.AbsMicViewModel;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.mic.AbsMicFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * R6, the room's mic queue: its size in the bottom menu, the queue dialog where a manager picks a
 * queued user onto the seat chosen in the user's row, a user applying for a seat in queue mode,
 * and the pick dialog of an empty seat, where the user tapped takes that seat.
 */
@RunWith(RobolectricTestRunner.class)
public class MicQueueTest extends WithBackend {

    /**
     * Shares SeatTest's room, so the backend keys here match the room that SeatTest.enterRoom
     * opens.
     */
    private static final String ROOM = SeatTest.ROOM;

    @Test
    public void queueSizeShownAndQueuedUsersPickedFromTheQueueAndTheSeat() {
        // 51 and 52 queue in that order, which makes Ann the first row; 60 gets the permission the
        // wait below checks for.
        backend.put(SeatEndpoints.queueKey(ROOM), JsonParser.parseString("[\"51\",\"52\"]"));
        backend.put(SeatEndpoints.profileKey("51"), JsonParser.parseString("{\"userName\":\"Ann\"}"));
        backend.put(SeatEndpoints.profileKey("52"), JsonParser.parseString("{\"userName\":\"Ben\"}"));
        backend.put(RoomEndpoints.permissionsKey("60"), JsonParser.parseString("[\"ROOM_MIC_USER_UP\"]"));
        backend.put(RoomEndpoints.roleKey("60"), JsonParser.parseString("2002"));
        ChannelPage page = SeatTest.enterRoom("60");
        TextView queue = page.findViewById(R.id.tv_mic_queue);
        // The label reads 排队 followed by the queue's size, 2 for 51 and 52.
        StartHelper.waitFor(() -> "排队 2".equals(queue.getText().toString()));
        StartHelper.waitFor(() -> ServiceCenter.getService(ILiveModuleService.class).hasPermission(Constants.Permission.ROOM_MIC_USER_UP)
                && queue.getVisibility() == View.VISIBLE);

        // The queue: Ann's row opens the room's seats; seat 2 is chosen, then the row confirms.
        queue.performClick();
        RecyclerView rows = list(page, 2);
        assertEquals("Ann", ((TextView) row(rows, 0).findViewById(R.id.tv_name)).getText().toString());
        row(rows, 0).performClick();
        // The first tap on Ann's row opens its seat list, and its second entry is tapped; the wait
        // below expects that entry to be seat 2. The second tap on the row confirms the pick.
        RecyclerView seats = row(rows, 0).findViewById(R.id.rcv_mic_index_list);
        seats.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fl_avatar_container).performClick();
        row(rows, 0).performClick();
        StartHelper.waitFor(() -> "51".equals(SeatTest.userOnSeat(2)));
        // Once 51 is on a seat, 51 is gone from the backend's queue.
        assertFalse(backend.get(SeatEndpoints.queueKey(ROOM)).toString().contains("51"));
        // A room message with vcType 55 is sent before the label is expected to read 排队 1.
        SeatTest.hostSends("60", "{\"vcType\":55}");
        StartHelper.waitFor(() -> "排队 1".equals(queue.getText().toString()));

        // An application in queue mode joins the queue, and the room is told (the size asked again).
        new ViewModelProvider(page).get(AbsMicViewModel.class).upMicByUpMicType(1, () -> kotlin.Unit.INSTANCE);
        StartHelper.waitFor(() -> "排队 2".equals(queue.getText().toString()));
        // The application is appended after 52, so the stored queue ends as 52 then 60.
        assertEquals("[\"52\",\"60\"]", backend.get(SeatEndpoints.queueKey(ROOM)).toString());
        // The queue dialog is still open. Closing it stops list from returning it, with its two
        // rows, instead of the dialog opened from the seat menu below.
        dialog(page).dismiss();
        StartHelper.idle();

        // The empty seat 1 of the three-seat screen: its menu's 抱上麦 lists the queue, and the
        // user tapped takes seat 1.
        SeatTest.hostSends("60", "{\"vcType\":33,\"micrNumber\":\"4\",\"fromUid\":\"77\",\"fromNick\":\"Host\"}");
        // The fragment under mic_fragment_tag is taken only once it holds more than one seat view,
        // after the seat-count message has been handled.
        StartHelper.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("mic_fragment_tag") instanceof AbsMicFragment
                && ((AbsMicFragment<?, ?>) page.getSupportFragmentManager().findFragmentByTag("mic_fragment_tag")).getSeatViews().size() > 1);
        AbsMicFragment<?, ?> seatScreen = (AbsMicFragment<?, ?>) page.getSupportFragmentManager().findFragmentByTag("mic_fragment_tag");
        // Seat view 1 is the empty seat; tapping its avatar opens a popup menu, read back as the
        // latest popup window Robolectric recorded.
        seatScreen.getSeatViews().get(1).findViewById(R.id.flAvatar).performClick();
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Every menu entry is read as a TextView, and only the one reading 抱上麦 is clicked.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("抱上麦".contentEquals(((TextView) menu.getChildAt(i)).getText())) {
                menu.getChildAt(i).performClick();
            }
        }
        // The new dialog lists the queue, 52 then 60, so Ben is the first of its two rows.
        rows = list(page, 2);
        assertEquals("Ben", ((TextView) row(rows, 0).findViewById(R.id.tv_name)).getText().toString());
        // A single tap is enough here, since the seat is the one whose menu opened the dialog. The
        // dialog is gone once 52 sits on seat 1.
        row(rows, 0).performClick();
        StartHelper.waitFor(() -> "52".equals(SeatTest.userOnSeat(1)));
        StartHelper.waitFor(() -> dialog(page) == null);
    }

    /**
     * The pick dialog is found by its fragment tag; the result is null when none is attached.
     */
    private static DialogFragment dialog(ChannelPage page) {
        return (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("CommonPickMicDialog");
    }

    /** The list of the shown pick dialog, once it holds count users. */
    private static RecyclerView list(ChannelPage page, int count) {
        // Waits until the dialog is attached, has a view holding the list, and its adapter has
        // exactly count rows. This way a list still loading, or one showing another count, is not
        // returned.
        StartHelper.waitFor(() -> dialog(page) != null && dialog(page).getView() != null
                && dialog(page).getView().findViewById(R.id.recyclerview_mic_list) != null
                && ((RecyclerView) dialog(page).getView().findViewById(R.id.recyclerview_mic_list)).getAdapter().getItemCount() == count);
        return dialog(page).getView().findViewById(R.id.recyclerview_mic_list);
    }

    private static View row(RecyclerView rows, int position) {
        // Measures 1080 wide and up to 4000 high, then lays out, so the row's view holder exists;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
