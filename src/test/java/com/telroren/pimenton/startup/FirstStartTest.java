/*
 * Starts the app with no consent stored and walks the first-start path. The privacy dialog shows
 * and ARouter is not yet initialised; clicking agree stores consent; the app then shows the log-in
 * navigator while the start page stays open.
 */
package com.telroren.pimenton.startup;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.R;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.compliance.ISafetyComplianceService;
import com.telroren.pimenton.compliance.core.PrivacyPolicyDialog;
import com.telroren.pimenton.login.core.LoginPageNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first start asks for consent; accepting stores it, initialises the app, opens log-in. */
@RunWith(RobolectricTestRunner.class)
public class FirstStartTest {

    @Test
    public void acceptingThePrivacyPolicyStartsTheAppAndOpensLogIn() {
        StartupPage page = StartHelper.start();
        assertTrue(StartHelper.shownDialog() instanceof PrivacyPolicyDialog);
        assertFalse("nothing starts before consent", arouterReady());

        StartHelper.shownDialog().findViewById(R.id.btn_agree).performClick();
        // Waits on the compliance service's stored flag, so the checks below run only after the
        // agree click has been handled.
        StartHelper.waitFor(() -> ServiceCenter.getService(ISafetyComplianceService.class).isAgreePolicy());

        assertTrue("the Application's init() ran", arouterReady());
        assertTrue(StartHelper.shownDialog() instanceof LoginPageNavigator);
        assertFalse(page.isFinishing());
    }

    /**
     * ARouter.getInstance throws a RuntimeException until ARouter has been initialised, so
     * catching it tells whether the Application's init has run.
     */
    private static boolean arouterReady() {
        try {
            ARouter.getInstance();
            return true;
        } catch (RuntimeException notInitialised) {
            return false;
        }
    }
}
