/*
 * Sets two user settings through IUserSettingsConfigService and reads them from a copy of the
 * app's settings file, which a new SharedPreferences opens. It also checks the in-process getters.
 */
package com.telroren.pimenton.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.ops.api.IUserSettingsConfigService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The user settings are written to the app's store and come back from its file after a
 * restart (AfterRestart opens a copy of the file with a new SharedPreferences).
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingsStoreTest {

    @Test
    public void userSettingsSurviveARestart() {
        IUserSettingsConfigService settings = ServiceCenter.getService(IUserSettingsConfigService.class);
        settings.setNotify(true);
        settings.setEnterRoomStealth(true);

        SharedPreferences stored = AfterRestart.settings();
        // The default false means only a stored true passes.
        assertTrue(stored.getBoolean("notify", false));
        assertTrue(stored.getBoolean("enterRoomStealth", false));
        assertTrue(settings.isNotify());
        // isDisturb was never set, so this checks the getter's default.
        assertFalse("unset settings read false", settings.isDisturb());
    }
}
