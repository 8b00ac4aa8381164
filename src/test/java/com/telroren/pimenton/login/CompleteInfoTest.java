/*
 * Drives the complete-profile flow against the backend the base class provides. It signs in,
 * routes to the page, checks the prefilled name, changes name and sex, then checks both the body
 * the page posted and the user record the backend kept. The route call only records a start, so
 * the activity is built from that recorded intent and reads the same extras the router sent.
 */
package com.telroren.pimenton.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telroren.backend.UserEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.login.core.CompleteInfoActivity;
import com.telroren.pimenton.login.core.R;
import com.telroren.pimenton.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * After registering, the complete-profile page (/login/CompleteInfoActivity, opened by
 * Router.openCompleteInfoPage) shows the name the log-in gave; the name and sex chosen are kept at
 * the backend and, with no real-name step configured, the user goes home.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteInfoTest extends WithBackend {

    @Test
    public void theProfileIsCompletedAndTheUserGoesHome() {
        AccountPages.signIn(backend, "ci-1", "{\"userId\":\"7\"}");
        Router.openCompleteInfoPage("Rosa", 1);
        Intent started = AccountPages.nextStarted();
        // setup() runs create, start and resume; idling afterwards lets posted work fill the
        // nickname field before it is read.
        CompleteInfoActivity page = Robolectric.buildActivity(CompleteInfoActivity.class, started).setup().get();
        StartHelper.idle();
        EditText name = page.findViewById(R.id.et_nick_name);
        assertEquals("Rosa", name.getText().toString());

        name.setText("Rosa Li");
        page.findViewById(R.id.ll_girl_select).performClick();
        page.findViewById(R.id.bt_submit).performClick();
        // Submitting is asynchronous, so the test polls until the user-info path has at least one
        // recorded call before taking the last body.
        StartHelper.waitFor(() -> !backend.received("api2/user/info").isEmpty());
        JsonObject sent = AccountPages.last(backend.received("api2/user/info"));
        assertEquals("Rosa Li", sent.get("userName").getAsString());
        assertEquals("FEMALE", sent.get("gender").getAsString());
        // Home navigation is seen only through the router's log tag, because no home activity is
        // built here.
        StartHelper.waitFor(() -> ShadowLog.getLogsForTag("Router").stream().anyMatch(log -> log.msg.contains("toHomePage")));
        // The backend keys the user record by token, so the sign-in token finds the saved profile.
        JsonObject user = backend.get(UserEndpoints.userKey("ci-1")).getAsJsonObject().getAsJsonObject("user");
        assertEquals("Rosa Li", user.get("userName").getAsString());
    }
}
