/*
 * Turns the showNiceStore config on, signs in and opens home, then waits until the dynamic config
 * service reports the flag. A tap on a room's pretty id must start nothing. A tap on a user's
 * pretty id must then start CallboradWebViewActivity with a URL that ends in the signed-in user's
 * id 7, not in the shown number 100007.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telroren.backend.ConfigEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.R;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.biz.ui.IdNumberView;
import com.telroren.pimenton.oldlib.widget.customwebview.CallboradWebViewActivity;
import com.telroren.pimenton.ops.api.IDynamicConfigService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.Map;

/**
 * With the "showNiceStore" flag on, a tap on a user's pretty id (CallboardLauncher, set up by
 * the home page) opens the pretty-number store page for the signed-in user; a room's pretty id
 * opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PrettyIdStoreTest extends WithBackend {

    @Test
    public void aUsersPrettyIdOpensTheStoreAndARoomsDoesNot() {
        backend.put(ConfigEndpoints.CONFIG, Map.of("showNiceStore", true));
        HomePages.signIn(backend);
        Homepage page = HomePages.open(Constants.HOME_TAB);
        // The flag arrives after start-up, so the taps wait until the config service reports it as
        // true.
        StartHelper.waitFor(() -> ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("showNiceStore", false));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();

        IdNumberView roomId = new IdNumberView(page);
        roomId.setRoomNumber("8801", 6666, 2);
        roomId.findViewById(R.id.tv_userid_special).performClick();
        StartHelper.idle();
        // Checked before the user tap, so an activity started by the room tap cannot be mistaken
        // for the user's.
        assertNull(app.peekNextStartedActivity());

        IdNumberView userId = new IdNumberView(page);
        userId.setUserNumber("100007", 8888, 3);
        userId.findViewById(R.id.tv_userid_special).performClick();
        StartHelper.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent started = app.getNextStartedActivity();
        assertEquals(CallboradWebViewActivity.class.getName(), started.getComponent().getClassName());
        // The store URL ends in the signed-in user's id, whatever number the tapped view shows.
        assertTrue(started.getStringExtra("callborad_webUrl").endsWith("/7"));
    }
}
