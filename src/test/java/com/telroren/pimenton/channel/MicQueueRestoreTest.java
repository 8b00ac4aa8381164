package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonParser;
import com.telroren.backend.RoomEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/**
 * The room's mic queue dialog, open when the room page is re-created (turned), comes back as the
 * room's whole queue.
 */
@RunWith(RobolectricTestRunner.class)
public class MicQueueRestoreTest extends WithBackend {

    @Test
    public void theQueueDialogComesBackWhenTheRoomPageIsRecreated() {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("60");
        login.setUserToken("session-60");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        backend.put(RoomEndpoints.permissionsKey("60"), JsonParser.parseString("[\"ROOM_MIC_USER_UP\"]"));
        backend.put(RoomEndpoints.roleKey("60"), JsonParser.parseString("2002"));
        backend.put(RoomEndpoints.roomKey(SeatTest.ROOM), JsonParser.parseString(
                "{\"roomInfo\":{\"roomNumber\":\"8805\",\"roomStatus\":\"1\",\"playState\":\"2\",\"micrNumber\":3},\"rtcType\":2}"));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        Router.enterRoom(new TicketParams.Builder().setRoomId(SeatTest.ROOM).build());
        StartHelper.idle();
        ActivityController<ChannelPage> controller = Robolectric.buildActivity(ChannelPage.class, app.getNextStartedActivity()).setup();
        TextView queue = controller.get().findViewById(R.id.tv_mic_queue);
        StartHelper.waitFor(() -> queue.getVisibility() == View.VISIBLE);
        queue.performClick();
        StartHelper.waitFor(() -> dialog(controller.get()) != null);

        controller.recreate();
        StartHelper.idle();
        assertEquals("排队上麦", ((TextView) dialog(controller.get()).getView().findViewById(R.id.tv_pick_mic_title)).getText().toString());
    }

    private static DialogFragment dialog(ChannelPage page) {
        return (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("CommonPickMicDialog");
    }
}
