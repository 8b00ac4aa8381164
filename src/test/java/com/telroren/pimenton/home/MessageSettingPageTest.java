/*
 * Tests the message settings page against the backend. The first test signs user 42 in by hand,
 * stores her settings, opens the page by its route, checks the switches and the disturb subtitle,
 * turns notify off and reopens the page to read the saved value back. The second builds the
 * activity without an app start and checks that the disturb row stays hidden when hasDisturb is
 * false.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.telroren.backend.HomeEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.main.mvvm.view.MessageSettingActivity;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.ui.widgets.TelrorenSettingsListItem;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The message settings page, opened through its route, shows the user's settings from the
 * backend; a switch turned off is saved there and shows off when the page opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageSettingPageTest extends WithBackend {

    @Test
    public void aSwitchIsSavedAndReadBack() {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-42");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        // Keyed by the id 42 signed in above; hasDisturb true is the case in which the disturb row
        // is expected to show.
        backend.put(HomeEndpoints.settingsKey("42"), JsonParser.parseString(
                "{\"notify\":true,\"hasDisturb\":true,\"disturb\":false,\"disturbNum\":5}"));

        MessageSettingActivity page = open();
        TelrorenSettingsListItem notify = page.binding.msgNotifyItem;
        TelrorenSettingsListItem disturb = page.binding.disturbItem;
        // Waiting for the disturb row to show means the stored settings have been applied before
        // the switch states are read.
        StartHelper.waitFor(() -> disturb.getVisibility() == View.VISIBLE);
        assertTrue(switchOf(notify).isChecked());
        assertFalse(switchOf(disturb).isChecked());
        // The expected subtitle contains the stored disturbNum of 5.
        assertTrue(shows(disturb, "开启后最多接收5条陌生人私聊消息"));

        switchOf(notify).performClick();
        // The recorded body is exactly the one changed field, not the whole settings object.
        StartHelper.waitFor(() -> !backend.received("api2/user/updateUserSettings").isEmpty());
        assertEquals("{\"notify\":false}", backend.received("api2/user/updateUserSettings").get(0).body.toString());
        // Waits until the backend's stored settings hold notify false, so the reopened page reads
        // the saved value and not the original one.
        StartHelper.waitFor(() -> !backend.get(HomeEndpoints.settingsKey("42")).getAsJsonObject().get("notify").getAsBoolean());

        MessageSettingActivity again = open();
        StartHelper.waitFor(() -> again.binding.disturbItem.getVisibility() == View.VISIBLE);
        assertFalse("read back off", switchOf(again.binding.msgNotifyItem).isChecked());
    }

    /** A store without the stranger-disturb option hides its row. */
    @Test
    public void noDisturbOptionHidesItsRow() {
        StartHelper.storeConsent();
        backend.put(HomeEndpoints.settingsKey(""), JsonParser.parseString("{\"notify\":true,\"hasDisturb\":false}"));
        // Opened directly, with no app start: ARouter, once started, keeps its first application.
        MessageSettingActivity page = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        // A checked notify switch shows that the settings have loaded before the row's visibility
        // is checked.
        StartHelper.waitFor(() -> switchOf(page.binding.msgNotifyItem).isChecked());
        assertEquals(View.GONE, page.binding.disturbItem.getVisibility());
    }

    /**
     * Navigates by the route, checks that it resolved to MessageSettingActivity, builds the
     * activity from the started intent and idles so that work posted during setup runs before the
     * caller looks.
     */
    private static MessageSettingActivity open() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        Router.navigate("/main/MessageSettingActivity");
        StartHelper.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent started = app.getNextStartedActivity();
        assertEquals(MessageSettingActivity.class.getName(), started.getComponent().getClassName());
        MessageSettingActivity page = Robolectric.buildActivity(MessageSettingActivity.class, started).setup().get();
        StartHelper.idle();
        return page;
    }

    /**
     * The switch is taken to be the row's third child, so a change in the row's child order breaks
     * this cast.
     */
    private static CompoundButton switchOf(TelrorenSettingsListItem item) {
        return (CompoundButton) item.getChildAt(2);
    }

    /**
     * The subtitle is taken to be the row's second child, and the match is on the whole text.
     */
    private static boolean shows(TelrorenSettingsListItem item, String text) {
        TextView sub = (TextView) item.getChildAt(1);
        return text.equals(sub.getText().toString());
    }
}
