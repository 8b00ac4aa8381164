/*
 * Sets versionCode 1 on the server after UpdatePopTest.holdInit has set up the backend, opens home
 * and waits for the first dialog. That dialog must be the campaign dialog, which shows that no
 * update dialog came ahead of it.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.telroren.backend.CheckUpdateEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Check-update rule: a server version not newer than the installed one (1) shows no update dialog. */
@RunWith(RobolectricTestRunner.class)
public class NoUpdatePopTest extends WithBackend {

    @Test
    public void noNewerVersionShowsNoUpdateDialog() {
        HomePages.signIn(backend);
        UpdatePopTest.holdInit(backend);
        backend.put(CheckUpdateEndpoints.VERSION_KEY, JsonParser.parseString("{\"versionCode\":1,\"versionName\":\"1.0\"}"));
        HomePages.open(Constants.HOME_TAB);
        StartHelper.waitFor(() -> StartHelper.shownDialog() != null);
        assertTrue(StartHelper.shownDialog().findViewById(R.id.campaign_dialog_ll) != null);
    }
}
