/*
 * Stores an init answer with the privacy and protect flags and one callboard entry, plus a version
 * record newer than the installed build, then opens the home tab. The update AlertDialog must show
 * first, with the version's content as its message. Its negative button closes it, and the next
 * queued pop, the campaign dialog, must then be shown.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonParser;
import com.telroren.backend.CheckUpdateEndpoints;
import com.telroren.backend.HomePageEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * H4 check-update: the home page's start-up pops begin with the update dialog when the server holds
 * a newer version than the installed one (versionCode 1); "later" closes it and the queue goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePopTest extends WithBackend {

    /**
     * Package-level so other tests can reuse it. The single callboard entry is what yields the
     * campaign dialog that follows the update dialog.
     */
    static void holdInit(com.telroren.backend.BackendStandIn backend) {
        backend.put(HomePageEndpoints.initKey("7"), JsonParser.parseString("{\"privacyAgreement\":true,\"protectView\":true,"
                + "\"callboard\":[{\"img\":\"a.png\",\"type\":3,\"typeParam\":\"x\"}]}"));
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogFirst() {
        HomePages.signIn(backend);
        holdInit(backend);
        backend.put(CheckUpdateEndpoints.VERSION_KEY, JsonParser.parseString(
                "{\"versionCode\":2,\"versionName\":\"2.0\",\"content\":\"Faster rooms\",\"downloadUrl\":\"https://example.com/app.apk\"}"));
        HomePages.open(Constants.HOME_TAB);
        // shownDialog is polled until it is an AlertDialog, the type the update dialog is cast to
        // below.
        StartHelper.waitFor(() -> StartHelper.shownDialog() instanceof AlertDialog);
        AlertDialog update = (AlertDialog) StartHelper.shownDialog();
        assertEquals("Faster rooms", update.<android.widget.TextView>findViewById(android.R.id.message).getText().toString());

        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // One idle pass lets the pop queue move on and show its next dialog.
        StartHelper.idle();
        Dialog next = StartHelper.shownDialog();
        assertTrue(next != null && next.findViewById(R.id.campaign_dialog_ll) != null);
        // assertNotSame makes sure the update dialog is not still the one reported as shown.
        assertNotSame(update, next);
    }
}
