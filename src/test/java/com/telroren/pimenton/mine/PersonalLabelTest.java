/*
 * Seeds three offered interests, then opens the labels activity through the router with isRegister
 * false. Once they are laid out as three views in one flow layout, it checks the two-label
 * minimum. With one pick, done sends no save; with a second pick, done saves the picked ids in
 * list order, posts a sticky refresh event and finishes.
 */
package com.telroren.pimenton.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.JsonParser;
import com.telroren.backend.MineEditEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.main.mvvm.view.PersonalLabelActivity;
import com.telroren.pimenton.protocol.eventbus.RfPersonLabelEvent;
import com.telroren.pimenton.router.Router;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The labels page (/main/PersonalLabelActivity, from the profile with isRegister false) shows
 * the labels the backend offers; done sends nothing until two are picked, then saves the picked
 * ids, tells the profile to refresh and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalLabelTest extends WithBackend {

    @Test
    public void twoPickedLabelsAreSaved() {
        MinePages.signIn(backend, "pl-1", "{\"userName\":\"Ana\"}");
        // Three interests with ids 11, 12 and 13; the first and third are picked below.
        backend.put(MineEditEndpoints.INTERESTS, JsonParser.parseString("[{\"interestId\":11,\"interestName\":\"音乐\",\"randomTag\":0},"
                + "{\"interestId\":12,\"interestName\":\"游戏\",\"randomTag\":1},{\"interestId\":13,\"interestName\":\"电影\",\"randomTag\":2}]"));
        Map<String, Object> extras = new HashMap<>();
        extras.put("isRegister", false);
        Router.navigate("/main/PersonalLabelActivity", extras);
        Intent started = MinePages.nextStarted();
        assertNotNull(started);
        PersonalLabelActivity page = Robolectric.buildActivity(PersonalLabelActivity.class, started).setup().get();
        // The labels load asynchronously, and the scroll view gets its single flow child only
        // after they arrive.
        StartHelper.waitFor(() -> page.binding.labelScrollView.getChildCount() == 1);
        ViewGroup flow = (ViewGroup) page.binding.labelScrollView.getChildAt(0);
        assertEquals(3, flow.getChildCount());

        flow.getChildAt(0).performClick();
        page.binding.tvDone.performClick();
        StartHelper.idle();
        // With one label picked, done sends nothing, so no save call is recorded.
        assertTrue(backend.received("api2/user/interest/save").isEmpty());

        flow.getChildAt(2).performClick();
        // The done button's text counts the picked labels, here 2.
        assertEquals("（已选2 个）我选好了", page.binding.tvDone.getText().toString());
        page.binding.tvDone.performClick();
        StartHelper.waitFor(page::isFinishing);
        // Picking children 0 and 2 gives ids 11 and 13, stored under the token as the array
        // [11,13].
        assertEquals("[11,13]", backend.get(MineEditEndpoints.savedInterestsKey("pl-1")).toString());
        // Because the event is sticky, it stays readable from EventBus after it is posted.
        assertNotNull(EventBus.getDefault().getStickyEvent(RfPersonLabelEvent.class));
    }
}
