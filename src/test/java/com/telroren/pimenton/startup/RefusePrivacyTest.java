/*
 * Starts without consent, clicks refuse in the privacy dialog, then checks the state the refusal
 * leaves behind through the compliance service and the start page.
 */
package com.telroren.pimenton.startup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.R;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.compliance.ISafetyComplianceService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S1, refused: the dialog closes, the start page finishes and no consent is stored. */
@RunWith(RobolectricTestRunner.class)
public class RefusePrivacyTest {

    @Test
    public void refusingThePrivacyPolicyLeavesTheApp() {
        StartupPage page = StartHelper.start();
        StartHelper.shownDialog().findViewById(R.id.btn_refuse).performClick();
        // Runs the click's pending dismissal and finish before the checks read the result.
        StartHelper.idle();

        assertNull(StartHelper.shownDialog());
        assertTrue(page.isFinishing());
        assertFalse(ServiceCenter.getService(ISafetyComplianceService.class).isAgreePolicy());
    }
}
