/*
 * Drives a seat invitation for user 42 from start to end. The host sends an invitation room
 * message through the in-process IM, and the pop-up it raises is refused. A second invitation is
 * then accepted. Refusing must post handle false to handleInvite and leave seat 1 empty. Accepting
 * must seat 42 and start the room page again with a ticket marked from-float, and a later seat
 * notice must make the room model see itself on mic.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The host invites a user onto a seat by a room message; the invited user answers in the
 * invitation pop-up.
 */
@RunWith(RobolectricTestRunner.class)
public class SeatInviteTest extends WithBackend {

    /**
     * fromUid 77 is the host that SeatTest.enterRoom seats on seat 0, and targetUid 42 is the user
     * under test; dataContent is itself a JSON string that carries the name the pop-up shows.
     */
    static final String INVITE = "{\"vcType\":20,\"fromUid\":\"77\",\"targetUid\":\"42\","
            + "\"dataContent\":\"{\\\"name\\\":\\\"Host\\\"}\"}";

    @Test
    public void invitedUserRefusesThenAcceptsAndTakesASeat() {
        ChannelPage page = SeatTest.enterRoom("42");
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Cleared so that the later getNextStartedActivity sees only activities started from this
        // point on.
        app.clearNextStartedActivities();

        View popup = invite(app);
        assertEquals("Host", ((TextView) popup.findViewById(R.id.tv_name)).getText().toString());
        popup.findViewById(R.id.btn_refuse).performClick();
        StartHelper.waitFor(() -> !backend.received("voi2/voiRoom/handleInvite").isEmpty());
        // The handle field is compared as JSON text, so a boolean false reads as "false".
        assertEquals("false", backend.received("voi2/voiRoom/handleInvite").get(0).bodyObject().get("handle").toString());
        assertEquals("", SeatTest.userOnSeat(1));

        // A fresh invitation is needed because the first pop-up has already been answered; invite
        // waits for a pop-up window that differs from the last one.
        invite(app).findViewById(R.id.btn_accept).performClick();
        StartHelper.waitFor(() -> "42".equals(SeatTest.userOnSeat(1)));
        Intent reentered = app.getNextStartedActivity();
        // The activity that accepting starts must carry a ticket whose isIsFromFloat is true.
        assertTrue(((TicketParams) reentered.getSerializableExtra(Router.KEY_TICKET_PARAMS)).isIsFromFloat());

        // The server's seat notice: the room reloads its seats.
        SeatTest.hostSends("42", "{\"vcType\":23,\"targetNick\":\"Guest\",\"content\":\" 上麦 \",\"fromNick\":\"Host\"}");
        StartHelper.waitFor(room::isSelfOnMic);
    }

    /** The host's invitation reaches user 42, who sees a new pop-up. */
    private static View invite(ShadowApplication app) {
        // Captured so the wait can tell a newly shown pop-up from one an earlier invitation left
        // behind, since getLatestPopupWindow keeps returning the last one shown.
        PopupWindow before = app.getLatestPopupWindow();
        SeatTest.hostSends("42", INVITE);
        StartHelper.waitFor(() -> app.getLatestPopupWindow() != null && app.getLatestPopupWindow() != before);
        return app.getLatestPopupWindow().getContentView();
    }
}
