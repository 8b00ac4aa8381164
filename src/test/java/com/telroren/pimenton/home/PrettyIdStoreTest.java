/*
 * Robolectric test that serves the store flag as config, signs in, opens the home tab and waits
 * until the dynamic config service reports the flag before any click. It then clicks two
 * IdNumberView instances in turn: one set up with a room number must start no activity, and one
 * set up with a user number must start the web activity with a URL ending in "/7". Finally it
 * measures, lays out and draws the user view at level 3, redraws it at level 2 and compares the
 * paint's shader objects.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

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
 * opens nothing. A shown pretty id takes a new level's colours.
 */
@RunWith(RobolectricTestRunner.class)
public class PrettyIdStoreTest extends WithBackend {

    @Test
    public void aUsersPrettyIdOpensTheStoreAndARoomsDoesNot() {
        backend.put(ConfigEndpoints.CONFIG, Map.of("showNiceStore", true));
        HomePages.signIn(backend);
        Homepage page = HomePages.open(Constants.HOME_TAB);
        StartHelper.waitFor(() -> ServiceCenter.getService(IDynamicConfigService.class).getConfigBoolean("showNiceStore", false));
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Drops any activity started while the home page opened, so the peeks below see only what
        // the clicks start.
        app.clearNextStartedActivities();

        IdNumberView roomId = new IdNumberView(page);
        roomId.setRoomNumber("8801", 6666, 2);
        roomId.findViewById(R.id.tv_userid_special).performClick();
        // idle runs the pending work once before asserting that nothing started; waitFor cannot
        // prove an absence.
        StartHelper.idle();
        assertNull(app.peekNextStartedActivity());

        IdNumberView userId = new IdNumberView(page);
        userId.setUserNumber("100007", 8888, 3);
        userId.findViewById(R.id.tv_userid_special).performClick();
        // The user id click starts its activity asynchronously, hence the wait on the next started
        // activity.
        StartHelper.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent started = app.getNextStartedActivity();
        assertEquals(CallboradWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("callborad_webUrl").endsWith("/7"));

        // A shown pretty id given another level draws with that level's gradient.
        TextView special = userId.findViewById(R.id.tv_userid_special);
        // The view is measured and laid out before drawing so the text view has a real size; the
        // shader is read only after a draw.
        userId.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
        userId.layout(0, 0, userId.getMeasuredWidth(), userId.getMeasuredHeight());
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 200, Bitmap.Config.ARGB_8888));
        special.draw(canvas);
        Shader level3 = special.getPaint().getShader();
        userId.setUserNumber("100007", 8888, 2);
        special.draw(canvas);
        // assertNotSame compares identity, so this checks that a new Shader object was set after
        // the level change, not its colours.
        assertNotSame(level3, special.getPaint().getShader());
    }
}
