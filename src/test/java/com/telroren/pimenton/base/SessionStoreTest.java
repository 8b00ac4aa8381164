/*
 * Logs in a user through IUserModule, then checks the user id, token and phone in a copy of the
 * app's settings file. It then calls clear and checks a second copy. Each AfterRestart.settings
 * call copies the file again, so the second read sees the state after clear.
 */
package com.telroren.pimenton.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The session of a log-in (user id, token, phone) is written to the app's store, comes back
 * from its file after a restart (AfterRestart), and clear() empties it there too.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionStoreTest {

    @Test
    public void sessionIsStoredAndClearedOnDisk() {
        IUserModule user = ServiceCenter.getService(IUserModule.class);
        LoginRsp login = new LoginRsp();
        login.setUserId("1001");
        login.setUserToken("token-1001");
        login.setPhone("13800000000");
        user.setUserInfo(login);

        SharedPreferences stored = AfterRestart.settings();
        assertEquals("1001", stored.getString("userId", ""));
        assertEquals("token-1001", stored.getString("token", ""));
        // The phone is only checked to be non-empty, not compared with the value given.
        assertFalse(stored.getString("phone", "").isEmpty());
        assertEquals("token-1001", user.getToken());
        // isHasBindPhone is true once a phone has been set.
        assertTrue(user.isHasBindPhone());

        user.clear();

        stored = AfterRestart.settings();
        // The default "x" tells a removed key apart from a stored empty string: clear leaves each
        // key holding "".
        assertEquals("", stored.getString("token", "x"));
        assertEquals("", stored.getString("userId", "x"));
        assertEquals("", stored.getString("phone", "x"));
        assertFalse(user.isHasBindPhone());
    }
}
