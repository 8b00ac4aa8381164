/*
 * Submits feedback from the feedback activity opened by route, without signing anyone in, then
 * reads the next started activity, which must be the result page. Clicking continue there finishes
 * the result page and empties both fields of the feedback page the test still holds.
 */
package com.telroren.pimenton.oldcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.oldcenter.funccode.feedback.FeedbackActivity;
import com.telroren.pimenton.oldcenter.funccode.feedback.FeedbackResultActivity;
import com.telroren.pimenton.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The feedback page hands off to its result page on submit; "continue" there returns to an
 * emptied feedback page.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackResultTest extends WithBackend {

    @Test
    public void submitOpensTheResultAndContinueEmptiesTheFeedbackPage() {
        StartHelper.storeConsent();
        StartHelper.start();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Clearing recorded starts makes the next started activity the one the route opens.
        app.clearNextStartedActivities();
        Router.navigate("/minecenter/FeedbackActivity");
        StartHelper.idle();
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class, app.getNextStartedActivity()).setup().get();
        page.binding.etFeedback.setText("房间列表不刷新，请看看");
        page.binding.etContact.setText("qq 1234");
        page.binding.tvSub.performClick();
        // Idling lets the submit's handling run and record the result page's start.
        StartHelper.idle();

        Intent started = app.getNextStartedActivity();
        assertEquals(FeedbackResultActivity.class.getName(), started.getComponent().getClassName());
        FeedbackResultActivity result = Robolectric.buildActivity(FeedbackResultActivity.class, started).setup().get();
        // Continue must act on the feedback page that is already open, not start a new one.
        result.binding.tvContinue.performClick();
        StartHelper.idle();

        assertTrue(result.isFinishing());
        // Both fields of the original page are cleared, ready for a new entry.
        assertEquals("", page.binding.etFeedback.getText().toString());
        assertEquals("", page.binding.etContact.getText().toString());
    }
}
