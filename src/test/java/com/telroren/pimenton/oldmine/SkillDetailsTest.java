/*
 * Puts a skill of user 77 into the backend, signs in as 42, and opens the skill page through
 * StartActivityManager with owner 77 and skill 3. The activity is built from the caught intent and
 * waited on until the skill name is bound. The test checks the owner, the joined features and the
 * follow button, then taps follow and waits for the followed label to replace it.
 */
package com.telroren.pimenton.oldmine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonParser;
import com.telroren.backend.MineEndpoints;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.oldlib.manager.StartActivityManager;
import com.telroren.pimenton.oldmine.view.activity.SkillDetailsActivity;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * Skill details, opened as a chat's skill card opens it: the skill the backend holds is shown,
 * and following its owner from the page reaches the backend and turns the button into "followed".
 */
@RunWith(RobolectricTestRunner.class)
public class SkillDetailsTest extends WithBackend {

    @Test
    public void showsTheSkillAndFollowsItsOwner() {
        StartHelper.storeConsent();
        StartHelper.start();
        backend.put(UserEndpoints.userKey("session-5"), JsonParser.parseString("{\"user\":{\"userName\":\"Ana\"}}"));
        // The key uses "77" and "3", the same ids passed to startSkillDetails below.
        backend.put(MineEndpoints.skillKey("77", "3"), JsonParser.parseString(
                "{\"userName\":\"Bo\",\"skillName\":\"Singing\",\"skillDesc\":\"Ballads\",\"price\":\"20\","
                        + "\"priceUnit\":\"coins/game\",\"features\":[{\"name\":\"warm\"},{\"name\":\"calm\"}]}"));
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-5");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        // The ids are longs here, while the backend key above uses strings.
        StartActivityManager.startSkillDetails(77L, 3L);
        StartHelper.idle();
        Intent started = app.getNextStartedActivity();
        assertNotNull(started);
        SkillDetailsActivity page = Robolectric.buildActivity(SkillDetailsActivity.class, started).setup().get();
        // contentEquals compares against the CharSequence from getText without converting it to a
        // String first.
        StartHelper.waitFor(() -> "Singing".contentEquals(page.binding.skillNameText.getText()));

        assertEquals("Bo", page.binding.userNameText.getText().toString());
        // The feature names are joined with a single space: "warm" and "calm" give "warm calm".
        assertEquals("warm calm", page.binding.featuresText.getText().toString());
        assertEquals(View.VISIBLE, page.binding.focusText.getVisibility());

        page.binding.focusText.performClick();
        // The follow result arrives asynchronously; the followed label becoming visible marks it.
        StartHelper.waitFor(() -> page.binding.focusedText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.binding.focusText.getVisibility());
        // The follow request carries the owner's id, 77, not the viewer's.
        assertEquals("77", backend.received("api2/relation/follow").get(0).bodyObject().get("userId").getAsString());
    }
}
