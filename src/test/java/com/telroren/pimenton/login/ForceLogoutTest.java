/*
 * Checks two ways a session ends: IM logging the account off because it logged in elsewhere, and
 * an explicit block. Each must send a logout call to the backend. Its notice appears only after
 * the main looper has moved on by a second, so each step waits for the logout, advances the looper
 * clock, then reads the shown dialog. The logout count adds up across both steps, so the block
 * step waits for a total of two calls.
 */
package com.telroren.pimenton.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.login.core.block.BlockHintDialog;
import com.telroren.pimenton.oldlib.widget.dialog.CustomHintDialog;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * A forced log-out (IM kicked the user off) and a block clear the session, tell the backend,
 * and a second later show their notice over the top page: the hint given, or the block's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ForceLogoutTest extends WithBackend {

    @Test
    public void forcedLogoutAndBlockEndTheSessionAndShowTheirNotice() {
        AccountPages.signIn(backend, "fl-1", "{\"userId\":\"7\"}");
        IUserModule users = ServiceCenter.getService(IUserModule.class);
        ILoginModule login = ServiceCenter.getService(ILoginModule.class);
        // A plain activity is started so there is a top page for the notices to appear over.
        Robolectric.buildActivity(Activity.class).setup();

        // The IM account logs in on another device, which logs this one off.
        V2TIMManager.getInstance().login("7", "", null);
        IMStore.loginElsewhere("7");
        StartHelper.waitFor(() -> !backend.received("api2/user/login/logout").isEmpty());
        // The token is checked as soon as the logout call is seen, before the delayed notice
        // appears.
        assertTrue(users.getToken().isEmpty());
        // The notice is posted a second later, so the looper clock is advanced by one second
        // before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog hint = StartHelper.shownDialog();
        assertTrue(hint instanceof CustomHintDialog);
        assertEquals("您的账号已在其它终端登录", ((TextView) hint.findViewById(R.id.tv_hint_content)).getText().toString());
        // The first notice is dismissed so it is not the dialog found when the block notice is
        // read.
        hint.dismiss();

        // The block payload is a JSON string. Its reason field appears on the dialog's second hint
        // line after a fixed label, and the empty end field is sent as it is.
        login.blockUser("{\"head\":\"账号已封禁\",\"reason\":\"违规发言\",\"openTime\":\"2027-01-01\",\"end\":\"\"}");
        // The count is two because the IM log-off already produced the first logout call.
        StartHelper.waitFor(() -> backend.received("api2/user/login/logout").size() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog block = StartHelper.shownDialog();
        assertTrue(block instanceof BlockHintDialog);
        assertEquals("封禁原因: 违规发言", ((TextView) block.findViewById(R.id.tvBlockHint2)).getText().toString());
    }
}
