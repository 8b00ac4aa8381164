/*
 * Stores an init response for user 7 with two callboard entries, opens home and waits for the
 * first campaign dialog. Closing it with iv_close must bring up a different dialog, and tapping
 * the second one's content must leave no dialog shown.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.gson.JsonParser;
import com.telroren.backend.HomePageEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The home page's start-up pop-ups come one at a time: each callboard the server holds shows
 * after the one before is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class PopQueueTest extends WithBackend {

    @Test
    public void theCallboardsShowOneAfterTheOther() {
        HomePages.signIn(backend);
        backend.put(HomePageEndpoints.initKey("7"), JsonParser.parseString("{\"privacyAgreement\":true,\"protectView\":true,"
                + "\"callboard\":[{\"img\":\"a.png\",\"type\":3,\"typeParam\":\"x\"},{\"img\":\"b.png\",\"type\":4,\"typeParam\":\"y\"}]}"));
        HomePages.open(Constants.HOME_TAB);
        StartHelper.waitFor(() -> StartHelper.shownDialog() != null
                && StartHelper.shownDialog().findViewById(R.id.campaign_dialog_ll) != null);
        Dialog first = StartHelper.shownDialog();

        first.findViewById(R.id.iv_close).performClick();
        StartHelper.idle();
        Dialog second = StartHelper.shownDialog();
        assertTrue(second != null && second.findViewById(R.id.campaign_dialog_ll) != null);
        // assertNotSame separates the second dialog from the first, so a first dialog that simply
        // stayed on screen fails the test.
        assertNotSame(first, second);

        second.findViewById(R.id.campaign_dialog_ll).performClick();
        StartHelper.idle();
        // Once the second and last callboard is tapped, no further dialog may be shown.
        assertNull(StartHelper.shownDialog());
    }
}
