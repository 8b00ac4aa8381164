/*
 * Signs in, opens the home tab and feeds a system IM message with msgType 47 and a spam reason.
 * The test waits for the logout request and advances the main looper a second so the notice can
 * appear. It then checks the shown dialog's type and its reason text.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.login.core.block.BlockHintDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A block system message ends the session and shows the block notice with its reason. */
@RunWith(RobolectricTestRunner.class)
public class BlockImTest extends WithBackend {

    @Test
    public void aBlockEndsTheSessionWithItsNotice() {
        HomePages.signIn(backend);
        HomePages.open(Constants.HOME_TAB);

        // msgBody is itself a JSON string escaped inside the message JSON; its reason ends up
        // after the label in the dialog's second hint.
        SystemImPopupTest.systemSends("{\"chattype\":99,\"msgType\":47,\"msgBody\":\"{\\\"reason\\\":\\\"spam\\\"}\"}");
        StartHelper.waitFor(() -> !backend.received("api2/user/login/logout").isEmpty());
        // The logout request is recorded before the dialog is shown, so looper time is advanced
        // past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog block = StartHelper.shownDialog();
        assertTrue(block instanceof BlockHintDialog);
        assertEquals("封禁原因: spam", ((TextView) block.findViewById(R.id.tvBlockHint2)).getText().toString());
    }
}
