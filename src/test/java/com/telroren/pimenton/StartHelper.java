/*
 * Start-up steps shared by Robolectric tests. start makes the device phone-like, builds
 * StartupPage and drains the main looper. storeConsent records policy agreement through the
 * registered compliance service. waitFor polls a condition while running main-looper tasks, and
 * lastDialog and shownDialog read the latest dialog Robolectric recorded.
 */
package com.telroren.pimenton;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.compliance.ISafetyComplianceService;
import com.telroren.pimenton.startup.StartupPage;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/**
 * What the start tests share: the start as a phone makes it, stored consent, and waiting for work
 * that the app does on background threads (DataStore writes).
 */
public final class StartHelper {

    private StartHelper() {
    }

    public static StartupPage start() {
        PlainPhone.setUp();
        StartupPage page = Robolectric.buildActivity(StartupPage.class).setup().get();
        // Drains the tasks the page posted while starting, so the returned page already reflects
        // them.
        idle();
        return page;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Consent as the privacy dialog stores it, before the start. */
    public static void storeConsent() {
        ServiceCenter.getService(ISafetyComplianceService.class).agreePolicy(true);
        // agreePolicy may finish its write later. The loop therefore waits until the service reads
        // the consent back before the start that depends on it.
        waitFor(() -> ServiceCenter.getService(ISafetyComplianceService.class).isAgreePolicy());
    }

    public static void waitFor(BooleanSupplier condition) {
        // The deadline is ten seconds of wall time. Each round idles the main looper and then
        // sleeps 20 ms, so background results that post back to the main thread get delivered.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /** The last dialog that was shown, showing or not. */
    public static Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }
}
