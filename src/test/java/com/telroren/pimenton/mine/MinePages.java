/*
 * Shared helpers for the mine tests. signIn starts the app, seeds the backend's user record under
 * the token and sets the session as user 7; nextStarted returns whatever activity a route started.
 * signIn clears recorded starts as its last step, so nextStarted sees only starts made after
 * sign-in.
 */
package com.telroren.pimenton.mine;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonParser;
import com.telroren.backend.BackendStandIn;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.robolectric.RuntimeEnvironment;

/** The started app with a signed-in user, and the page a route opened. */
final class MinePages {

    private MinePages() {
    }

    /** Starts the app and signs in user 7 with token, whose profile the backend holds as userJson. */
    static void signIn(BackendStandIn backend, String token, String userJson) {
        StartHelper.storeConsent();
        StartHelper.start();
        // The backend keeps each user under its token, wrapped in a user object, which is the
        // shape the tests read back.
        backend.put(UserEndpoints.userKey(token), JsonParser.parseString("{\"user\":" + userJson + "}"));
        LoginRsp login = new LoginRsp();
        login.setUserId("7");
        login.setUserToken(token);
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        // Starting the app can record activity starts; clearing them keeps nextStarted from
        // returning those.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The screen opened next (by route), or null. */
    static Intent nextStarted() {
        // Idling first runs posted navigation so its start has been recorded before it is read.
        StartHelper.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
