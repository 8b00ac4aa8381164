/*
 * Shared setup for the home page tests. signIn starts the app, stores user 7's profile in the
 * backend under the key built from TOKEN, and gives the user module a login with the same id and
 * token, so later requests made with that token find her. open drives the real route and rebuilds
 * the activity from the intent that the route started, so callers sign in first.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.telroren.backend.BackendStandIn;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** What the home page tests share: a signed-in user and the home page opened by its route. */
final class HomePages {

    /**
     * Session token used by signIn for the backend key and the login, and checked again by tests
     * whose URLs carry it, such as the mine tab's room link.
     */
    static final String TOKEN = "home-7";

    private HomePages() {
    }

    /** Starts the app with user 7 ("Ana") signed in, as the backend holds her. */
    static void signIn(BackendStandIn backend) {
        StartHelper.storeConsent();
        StartHelper.start();
        backend.put(UserEndpoints.userKey(TOKEN), JsonParser.parseString(
                "{\"user\":{\"userId\":\"7\",\"userName\":\"Ana\",\"userNumber\":\"100007\",\"gender\":\"0\",\"age\":22}}"));
        LoginRsp login = new LoginRsp();
        login.setUserId("7");
        login.setUserToken(TOKEN);
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
    }

    /** Opens the home page on the tab through the app's route and returns it. */
    static Homepage open(int tab) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Cleared so the intent read below is the one this route started, not one left over from
        // sign-in.
        app.clearNextStartedActivities();
        Router.toHomePage(tab);
        StartHelper.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent started = app.getNextStartedActivity();
        assertEquals(Homepage.class.getName(), started.getComponent().getClassName());
        Homepage page = Robolectric.buildActivity(Homepage.class, started).setup().get();
        StartHelper.idle();
        return page;
    }
}
