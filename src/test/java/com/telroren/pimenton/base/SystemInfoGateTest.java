/*
 * Puts Android id, IMEI and operator name on the Robolectric device and grants READ_PHONE_STATE,
 * so that an empty answer before consent comes from the gate and not from missing data. The gate
 * is opened by a static call and stays open for the later calls in the test, so the before-consent
 * asserts must come first.
 */
package com.telroren.pimenton.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.telroren.pimenton.SystemInfoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Before the privacy consent SystemInfoUtils reads nothing from the device; after
 * grantAgreementPermission it answers the device's values.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemInfoGateTest {

    @Test
    public void deviceValuesOnlyAfterConsent() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setImei("861234567890123");
        shadowOf(telephony).setNetworkOperatorName("Carrier");

        assertEquals("", SystemInfoUtils.getAndroidId());
        assertEquals("", SystemInfoUtils.getImei());
        assertEquals("", SystemInfoUtils.getNetworkOperatorName());
        // Before consent the IP address answers -1 and the process list is empty.
        assertEquals(-1, SystemInfoUtils.getIpAddress());
        assertTrue(SystemInfoUtils.getRunningAppProcesses2().isEmpty());

        SystemInfoUtils.grantAgreementPermission();

        // After the gate opens only these three values are checked; the IP address and process
        // list are not checked again.
        assertEquals("a1b2c3d4", SystemInfoUtils.getAndroidId());
        assertEquals("861234567890123", SystemInfoUtils.getImei());
        assertEquals("Carrier", SystemInfoUtils.getNetworkOperatorName());
    }
}
