/*
 * Checks that storing the privacy consent puts a true value under the compliance service's
 * agree-policy key in the DataStore file. The test reads the file through a new DataStore, so the
 * in-process value cannot answer.
 */
package com.telroren.pimenton.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.compliance.ISafetyComplianceService;
import com.telroren.pimenton.compliance.core.SafetyComplianceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The privacy consent is written to the DataStore file and comes back after a restart
 * (AfterRestart reads a copy of the file with a new DataStore).
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentStoreTest {

    @Test
    public void consentSurvivesARestart() {
        ISafetyComplianceService compliance = ServiceCenter.getService(ISafetyComplianceService.class);
        // The starting state is no consent, so the true value read later must come from
        // storeConsent.
        assertFalse(compliance.isAgreePolicy());

        StartHelper.storeConsent();

        // The key comes from the concrete SafetyComplianceService, so the cast fails if the
        // service is another class. A missing key reads null and fails against Boolean.TRUE.
        assertEquals(Boolean.TRUE,
                AfterRestart.dataStore().get(((SafetyComplianceService) compliance).getAgreePolicy()));
    }
}
