/*
 * Prepares a returning user before the start: consent is stored, a user with id, token and phone
 * is set through IUserModule, and an app_init_info entry with a launch ad is put in the data
 * store. The start must then show no dialog and finish the start page.
 */
package com.telroren.pimenton.startup;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.PreferencesKeys;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.DataStoreHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With consent and a logged-in user with a phone stored, the start shows no dialog and goes
 * straight to the home page; a stored launch ad of another mode than 1 does not stop it (S3).
 */
@RunWith(RobolectricTestRunner.class)
public class LaterStartTest {

    @Test
    public void aLoggedInUserGoesStraightHome() {
        StartHelper.storeConsent();
        LoginRsp login = new LoginRsp();
        login.setUserId("1001");
        login.setUserToken("token-1001");
        login.setPhone("13800000000");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        // The ad JSON goes under the string key app_init_info, the same key LaunchAdTest fills.
        // Here adMode is 2, where LaunchAdTest uses 1 to get the countdown.
        DataStoreHelper.INSTANCE.put(PreferencesKeys.stringKey("app_init_info"),
                "{\"starAd\":{\"adMode\":2,\"adTimes\":3,\"adType\":2,\"adUrl\":\"https://ad.example/\"}}");

        StartupPage page = StartHelper.start();

        assertNull(StartHelper.shownDialog());
        assertTrue("the home branch closes the start page", page.isFinishing());
    }
}
