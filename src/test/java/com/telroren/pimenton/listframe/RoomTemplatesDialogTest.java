/*
 * Starts the app against the test backend and opens a room page through the router. It then shows
 * the room-template dialog and clicks its rows. The backend holds two canned answers: the room
 * record and a template tree. Row positions and the expected values all come from that tree. Three
 * helpers do the work the dialog flow needs: laying out a RecyclerView so its rows exist, reading
 * the latest toast, and building the room activity from the intent the router started.
 */
package com.telroren.pimenton.listframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telroren.backend.RoomEndpoints;
import com.telroren.backend.RoomTemplateEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.panel.template.RoomTemplatesDialog;
import com.telroren.pimenton.channel.voicebean.eventbean.VoiceRoomEvent;
import com.telroren.pimenton.router.Router;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The room-template panel: the room's templates come from the server as rows; an unavailable one
 * cannot be picked, the game group asks for one of its games, and the chosen game is applied as
 * the room's switch event.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomTemplatesDialogTest extends WithBackend {

    @Test
    public void chosenGameTemplateIsApplied() {
        StartHelper.storeConsent();
        StartHelper.start();
        // The room record has to be present before the page opens, because the dialog is only
        // shown after room info has loaded (see the waitFor below).
        backend.put(RoomEndpoints.roomKey("1005"), JsonParser.parseString(
                "{\"roomInfo\":{\"roomNumber\":\"8805\",\"roomStatus\":\"1\",\"playState\":\"1\",\"micrNumber\":9},\"rtcType\":2}"));
        // The tree has three top-level rows in this order: Party (9), Games (0, with Auction 13
        // and Draw 14 nested), and Closed (5, unavailable). So major row 1 is Games, row 2 is
        // Closed, and games row 0 is Auction, whose value 13 comes back in the applied event.
        backend.put(RoomTemplateEndpoints.templatesKey("1005"), JsonParser.parseString("{\"templates\":["
                + "{\"value\":9,\"name\":\"Party\",\"available\":true},"
                + "{\"value\":0,\"name\":\"Games\",\"available\":true,\"templates\":["
                + "{\"value\":13,\"name\":\"Auction\",\"available\":true},{\"value\":14,\"name\":\"Draw\",\"available\":true}]},"
                + "{\"value\":5,\"name\":\"Closed\",\"available\":false}],"
                + "\"currentTemplate\":{\"value\":9,\"name\":\"Party\",\"available\":true}}"));
        ChannelPage page = openRoom(new TicketParams.Builder().setRoomId("1005").build());
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        // Showing the dialog before room info arrives would run it against a room with no data.
        StartHelper.waitFor(() -> room.getRoomInfo() != null);

        RoomTemplatesDialog.Companion.show(page);
        StartHelper.waitFor(() -> ShadowDialog.getLatestDialog() instanceof RoomTemplatesDialog);
        RoomTemplatesDialog dialog = (RoomTemplatesDialog) ShadowDialog.getLatestDialog();
        // The template list is requested with the room id as a query parameter, not in a body.
        assertEquals("1005", backend.received("room/room-template/list-templates").get(0).query("roomId"));
        RecyclerView major = dialog.findViewById(R.id.rcv_major_template);
        RecyclerView games = dialog.findViewById(R.id.rcv_secondary_template);
        // Three top-level rows appear. The nested games are not counted here, and their list stays
        // hidden until Games is picked.
        assertEquals(3, major.getAdapter().getItemCount());
        assertEquals(View.GONE, games.getVisibility());

        // The unavailable template is not taken; the game group shows its games and needs one.
        row(major, 2).performClick();
        // Clicking the unavailable Closed row changes nothing, so the games list stays hidden.
        assertEquals(View.GONE, games.getVisibility());
        row(major, 1).performClick();
        // Lets the posted work from the Games click run before the games list is checked.
        StartHelper.idle();
        assertEquals(View.VISIBLE, games.getVisibility());
        assertEquals(2, games.getAdapter().getItemCount());
        dialog.findViewById(R.id.tv_submit).performClick();
        // Submitting with only the group picked is refused with a toast asking for a template
        // first, and no switch event is posted (checked next).
        StartHelper.waitFor(() -> "请先选择房间模板".equals(toastText()));
        assertNull(EventBus.getDefault().getStickyEvent(VoiceRoomEvent.CutRoomModuleEvent.class));

        // Picking Auction makes the next submit succeed.
        row(games, 0).performClick();
        dialog.findViewById(R.id.tv_submit).performClick();
        VoiceRoomEvent.CutRoomModuleEvent applied =
                EventBus.getDefault().getStickyEvent(VoiceRoomEvent.CutRoomModuleEvent.class);
        // The sticky event carries the chosen template's value (13 for Auction) as its mic number,
        // and a successful submit closes the dialog.
        assertEquals(13, applied.getCurMicNum());
        assertFalse(dialog.isShowing());
    }

    /**
     * Prefers the text of a custom toast view, which is either a TextView or a layout holding
     * android.R.id.message. With no toast, or no such view, it falls back to Robolectric's
     * recorded toast text.
     */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        TextView text = view instanceof TextView ? (TextView) view : view == null ? null : view.findViewById(android.R.id.message);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Measures at an exact width of 1080 and an unspecified height so every row is laid out.
        // Without a layout pass, findViewHolderForAdapterPosition returns null for rows that were
        // never bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " is laid out", holder != null);
        return holder.itemView;
    }

    private static ChannelPage openRoom(TicketParams params) {
        // Clears earlier queued starts so the intent read below is the one Router.enterRoom
        // produced.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Router.enterRoom(params);
        StartHelper.idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Robolectric only records started activities, so the room page is built here from the
        // captured intent.
        ChannelPage page = Robolectric.buildActivity(ChannelPage.class, started).setup().get();
        StartHelper.idle();
        return page;
    }
}
