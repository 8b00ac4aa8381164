/*
 * Shared steps for the login-module tests. One step starts the app with a signed-in user whose
 * profile the test backend serves. Another runs a router call and builds the fragment page it
 * started. Two more read the body of the latest backend call and the text of the latest toast.
 * signIn must come first, because it clears the started-activity queue that nextStarted and open
 * then read.
 */
package com.telroren.pimenton.login;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroren.backend.BackendStandIn;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.ui.FragmentHostActivity;
import com.telroren.pimenton.userinfo.api.IUserModule;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** The started app with a signed-in user, and the account pages opened the way the app opens them. */
final class AccountPages {

    private AccountPages() {
    }

    /** Starts the app and signs in user 7 with token, whose profile the backend holds as userJson. */
    static void signIn(BackendStandIn backend, String token, String userJson) {
        StartHelper.storeConsent();
        StartHelper.start();
        // The profile is stored under the token key and wrapped in a "user" object, which is the
        // shape the user endpoint serves.
        backend.put(UserEndpoints.userKey(token), JsonParser.parseString("{\"user\":" + userJson + "}"));
        LoginRsp login = new LoginRsp();
        login.setUserId("7");
        login.setUserToken(token);
        // Signs in by setting the login response directly on the user module, so no log-in page or
        // backend login call is involved.
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        // Drops activities started during start-up so the next read returns only what the test
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The screen opened next (by route), or null. */
    static Intent nextStarted() {
        // Idles first so that starts posted by a click or a route have been recorded before the
        // queue is read.
        StartHelper.idle();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        return app.getNextStartedActivity();
    }

    /** Runs route (a Router call that opens a fragment page) and builds the page it started. */
    static FragmentHostActivity open(Runnable route) {
        route.run();
        Intent started = nextStarted();
        assertNotNull("a page was opened", started);
        // The intent must be present (asserted above), because the page is built from it rather
        // than launched.
        FragmentHostActivity page = Robolectric.buildActivity(FragmentHostActivity.class, started).setup().get();
        StartHelper.idle();
        return page;
    }

    static JsonObject last(List<BackendStandIn.Call> calls) {
        // Returns the body of the last recorded call. The caller must make sure at least one call
        // exists.
        return calls.get(calls.size() - 1).bodyObject();
    }

    static String latestToast() {
        // Robolectric's recorded text is used when present. Otherwise the text is read from the
        // toast's custom view.
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        return view instanceof TextView ? ((TextView) view).getText().toString()
                : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }
}
