/*
 * Stores consent and a mode-1 launch ad, starts the app, and checks the countdown on the start
 * page's skip button. The first state is read before any time passes. idleFor then advances the
 * main looper's clock by three seconds, matching adTimes 3, so the countdown reaches zero and the
 * hand-off runs.
 */
package com.telroren.pimenton.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.datastore.preferences.core.PreferencesKeys;

import com.telroren.pimenton.R;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.login.core.LoginPageNavigator;
import com.telroren.pimenton.utils.DataStoreHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A stored launch ad of mode 1 counts down, then hands off (here to log-in). */
@RunWith(RobolectricTestRunner.class)
public class LaunchAdTest {

    @Test
    public void theLaunchAdCountsDownThenHandsOff() {
        StartHelper.storeConsent();
        DataStoreHelper.INSTANCE.put(PreferencesKeys.stringKey("app_init_info"),
                "{\"starAd\":{\"adMode\":1,\"adTimes\":3,\"adType\":2,\"adUrl\":\"https://ad.example/\"}}");

        StartupPage page = StartHelper.start();
        TextView skip = page.findViewById(R.id.time_but);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.start_ad).getVisibility());
        assertTrue(skip.getText().toString().endsWith("s 跳过"));
        // While the ad runs no dialog shows at all, so neither log-in nor any other hand-off has
        // started.
        assertNull("no hand-off before the countdown ends", StartHelper.shownDialog());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The text ends at 0s, the last tick of the three-second count.
        assertEquals("0s 跳过", skip.getText().toString());
        assertTrue("log-in was asked for", StartHelper.lastDialog() instanceof LoginPageNavigator);
    }
}
