/*
 * Verifies the app-wide IM pop-up path for a dispatch invite. systemSends logs IM in as the
 * sender, sends a custom message to user 7, waits for the send to succeed and only then logs user
 * 7 in. The test then checks that the queued DispatchInvitePopup shows the body's title. It also
 * checks that tapping its content starts the activity named by typeParam, and that the popup then
 * leaves the service's list. The skill-order and teenager tests reuse systemSends.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.main.widge.DispatchInvitePopup;
import com.telroren.pimenton.temporary.GlobalImService;
import com.telroren.pimenton.temporary.api.IGlobalImService;
import com.telroren.pimenton.transmit.api.IIMLoginService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.nio.charset.StandardCharsets;

/**
 * A system message from another IM user reaches the app-wide IM listener, which queues its
 * pop-up on the home page; a tap on the pop-up makes the message's jump.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemImPopupTest extends WithBackend {

    private static void imLogin(String user) {
        boolean[] done = {false};
        // The callbacks write into a one-element array because lambdas may capture only
        // effectively final locals. A failure code ends the test with an AssertionError naming the
        // code.
        ServiceCenter.getService(IIMLoginService.class).login(user, "sig-" + user, () -> done[0] = true, code -> {
            throw new AssertionError("im login " + code);
        });
        // Blocks until the success callback has run, so each login is finished before the next
        // step starts.
        StartHelper.waitFor(() -> done[0]);
    }

    /** The system account ("9") sends user 7 a message while 7 is offline; 7 then logs in to IM. */
    static void systemSends(String data) {
        imLogin("9");
        // The whole JSON travels as the custom message's UTF-8 data bytes.
        V2TIMMessage msg = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8));
        boolean[] sent = {false};
        // A one-to-one send to user 7 with no group id and no offline push info. onlineUserOnly is
        // false, which lets the message be kept for a receiver who is not logged in.
        V2TIMManager.getMessageManager().sendMessage(msg, "7", null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage m) {
                sent[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }

            @Override
            public void onProgress(int progress) {
            }
        });
        StartHelper.waitFor(() -> sent[0]);
        imLogin("7");
    }

    @Test
    public void aDispatchInviteShowsItsPopupOnTheHomePage() {
        HomePages.signIn(backend);
        HomePages.open(Constants.HOME_TAB);

        // type 1 with typeParam names the page a tap opens, and the title inside msgBody is the
        // text the popup must show.
        systemSends("{\"chattype\":99,\"msgType\":40,\"type\":1,\"typeParam\":\"/main/MessageSettingActivity\","
                + "\"msgBody\":\"{\\\"title\\\":\\\"New order\\\",\\\"content\\\":\\\"A room invites you\\\"}\"}");
        GlobalImService service = (GlobalImService) ServiceCenter.getService(IGlobalImService.class);
        StartHelper.waitFor(() -> service.getPopups().size() == 1);
        DispatchInvitePopup popup = (DispatchInvitePopup) service.getPopups().get(0);
        assertTrue(popup.isShowing());
        assertEquals("New order", ((TextView) popup.getContentView().findViewById(R.id.tv_title)).getText().toString());

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        // The tap goes to the content area of the popup's view, which is what performs the jump.
        popup.getContentView().findViewById(R.id.content_layout).performClick();
        StartHelper.waitFor(() -> app.peekNextStartedActivity() != null);
        assertEquals("com.telroren.pimenton.main.mvvm.view.MessageSettingActivity",
                app.getNextStartedActivity().getComponent().getClassName());
        // The jump is followed by the popup leaving the service's list, so no stale popup stays
        // queued.
        StartHelper.waitFor(() -> service.getPopups().isEmpty());
    }
}
