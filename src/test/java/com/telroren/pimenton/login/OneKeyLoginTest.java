/*
 * Runs the app's start with consent already stored and a phone number supplied through a system
 * property, then waits until a session token exists. It checks that the first login call used the
 * one-key sign type, that the user counts as having a bound phone, and that the login service
 * logged its hand-off to the complete-profile page.
 */
package com.telroren.pimenton.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * One-key carrier log-in from the start's hand-off: with the phone's number set up, the carrier
 * stand-in's token logs in as that number; the new user, with a phone, goes on to complete the
 * profile.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest extends WithBackend {

    @After
    public void clearNumber() {
        // The number is a JVM-wide system property, so it is cleared after each test to keep it
        // from reaching other tests in the same run.
        System.clearProperty("onekey.phone");
    }

    @Test
    public void oneKeyLogInAtStart() {
        System.setProperty("onekey.phone", "13700137000");
        StartHelper.storeConsent();
        StartHelper.start();

        IUserModule users = ServiceCenter.getService(IUserModule.class);
        // The one-key login runs asynchronously from the start; a non-empty token marks that it
        // finished.
        StartHelper.waitFor(() -> !users.getToken().isEmpty());
        // Index zero is the first login body recorded, the one the start's hand-off sent.
        JsonObject login = backend.received("api2/user/login").get(0).bodyObject();
        assertEquals("ONE_KEY", login.get("signType").getAsString());
        assertTrue(users.isHasBindPhone());
        assertTrue("handed on to complete the profile", ShadowLog.getLogsForTag("LoginNetService").stream()
                .anyMatch(log -> log.msg.contains("onLoginSuccess to completeInfo page")));
    }
}
