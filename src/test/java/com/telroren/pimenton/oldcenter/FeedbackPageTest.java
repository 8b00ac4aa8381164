/*
 * Signs user 42 in with a session token and writes a crash file so the log archive has content. It
 * then opens the feedback activity through its route and types feedback and a contact. Submitting
 * uploads the log archive and then posts the feedback, so the test checks the stored feedback
 * under the token and the backend's file list, linked by the archive url. latestToastText reads
 * the last toast whether it was shown as plain text or through a custom view.
 */
package com.telroren.pimenton.oldcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroren.backend.FeedbackEndpoints;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.oldcenter.funccode.feedback.FeedbackActivity;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.LogFileConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The feedback page, opened through its route by a signed-in user: the typed feedback is sent
 * (after the log archive upload) with the contact and the archive's address, the backend keeps it,
 * and the page toasts the success.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackPageTest extends WithBackend {

    @Test
    public void theTypedFeedbackReachesTheBackend() throws Exception {
        StartHelper.storeConsent();
        StartHelper.start();
        // The user record is seeded under the token before the session is set, so the app finds a
        // profile for that token.
        backend.put(UserEndpoints.userKey("session-7"), JsonParser.parseString("{\"user\":{\"userName\":\"Ana\"}}"));
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-7");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        // A crash report on the phone, for the log archive the page uploads with the feedback.
        File crash = new File(LogFileConfig.CRASH_DIR, "crash-1.txt");
        crash.getParentFile().mkdirs();
        // The crash file is written before the page opens, giving the archive one file to pack.
        Files.write(crash.toPath(), "crash".getBytes(StandardCharsets.UTF_8));

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        Router.navigate("/minecenter/FeedbackActivity");
        StartHelper.idle();
        Intent started = app.getNextStartedActivity();
        assertNotNull(started);
        assertEquals(FeedbackActivity.class.getName(), started.getComponent().getClassName());
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class, started).setup().get();
        StartHelper.idle();

        TextView submit = page.binding.tvSub;
        // Submit stays disabled while the feedback field is empty.
        assertFalse("nothing typed yet", submit.isEnabled());
        assertEquals("上传图片（0/3）", page.binding.tvImgNum.getText().toString());
        page.binding.etFeedback.setText("房间列表不刷新，请看看");
        page.binding.etContact.setText("qq 1234");
        assertTrue(submit.isEnabled());
        // The counter shows the feedback's length over a 500 limit; the typed text is 11
        // characters, so it reads 11/500.
        assertEquals("11/500", page.binding.tvInputNum.getText().toString());
        submit.performClick();

        // Feedback is stored as a list under the session token and appears only after both the
        // upload and the post finish, so it is polled.
        StartHelper.waitFor(() -> backend.get(FeedbackEndpoints.feedbackKey("session-7")) != null);
        JsonArray sent = backend.get(FeedbackEndpoints.feedbackKey("session-7")).getAsJsonArray();
        assertEquals(1, sent.size());
        JsonObject feedback = sent.get(0).getAsJsonObject();
        assertEquals("房间列表不刷新，请看看", feedback.get("context").getAsString());
        assertEquals("qq 1234", feedback.get("userInfo").getAsString());
        // No images were added, so the image list is empty, matching the 0/3 counter.
        assertEquals(0, feedback.getAsJsonArray("imgUrls").size());
        JsonArray files = backend.get(FeedbackEndpoints.FILES).getAsJsonArray();
        assertEquals(1, files.size());
        JsonObject archive = files.get(0).getAsJsonObject();
        // The archive's file name ends with the user id followed by the archive name, so it
        // belongs to user 42.
        assertTrue(archive.get("fileName").getAsString().endsWith("_42_" + LogFileConfig.LOG_ZIP_NAME));
        // The feedback's log url equals the url the upload recorded, showing the upload ran first
        // and its result was used.
        assertEquals(archive.get("url").getAsString(), feedback.get("logUrl").getAsString());

        // The success toast comes after the response, so it is polled as well.
        StartHelper.waitFor(() -> "提交成功".equals(latestToastText()));
    }

    /**
     * Returns the last toast's text. It first uses the text Robolectric recorded; failing that, it
     * reads the toast's view, which may be the TextView itself or a layout holding the standard
     * message view. It returns null when there is no toast or no such view.
     */
    private static String latestToastText() {
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null) {
            return text;
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        TextView message = view.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }
}
