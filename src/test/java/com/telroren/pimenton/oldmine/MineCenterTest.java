/*
 * Puts the viewer's profile into the backend under token session-5, then user 77's profile and the
 * share platforms of room 1005, signs in, and opens 77's profile through StartActivityManager. The
 * test builds the activity from the caught intent and checks the text, the tab count, the vertical
 * order of the header, tabs and follow bar, and the single row of interest labels. It then
 * switches to the data tab and lays out its list, taps follow and checks the request and the
 * hidden button, and finally taps share and reads the dialog's platform list.
 */
package com.telroren.pimenton.oldmine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telroren.backend.RoomShareEndpoints;
import com.telroren.backend.SeatEndpoints;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.share.R;
import com.telroren.pimenton.oldlib.manager.StartActivityManager;
import com.telroren.pimenton.oldmine.view.activity.MineCenterActivity;
import com.telroren.pimenton.oldmine.view.fragment.MineCenterDataFragment;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * A user's profile, opened from its route: the profile the backend holds is shown with its tabs,
 * laid out from the header down to the follow/chat bar, its data tab shows its rows, following
 * the user from the page reaches the backend, and the share button offers the share platforms of
 * the room the user is in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineCenterTest extends WithBackend {

    @Test
    public void showsTheProfileAndFollowsTheUser() {
        StartHelper.storeConsent();
        StartHelper.start();
        // The viewer's profile is keyed by token, but 77's profile is keyed by user id, so both
        // must match what is used below.
        backend.put(UserEndpoints.userKey("session-5"), JsonParser.parseString("{\"user\":{\"userName\":\"Ana\"}}"));
        // roomId 1005 here is what links this profile to the share platforms put under the same
        // room id next.
        backend.put(SeatEndpoints.profileKey("77"), JsonParser.parseString(
                "{\"userName\":\"Bo\",\"userNumber\":\"7700\",\"gender\":\"1\",\"age\":\"20\",\"birthday\":\"\","
                        + "\"desc\":\"hello\",\"hasSkill\":false,\"roomId\":\"1005\","
                        + "\"interestList\":[{\"interestName\":\"Musica\"},{\"interestName\":\"Cafe\"},{\"interestName\":\"Cine\"}]}"));
        // One platform entry is stored, so the dialog's list is expected to hold exactly one item.
        backend.put(RoomShareEndpoints.platformsKey("1005"), JsonParser.parseString(
                "{\"shareTypeArray\":[{\"platformType\":\"4\",\"platformName\":\"复制链接\",\"shareType\":\"2\"}]}"));
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-5");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        // Opens the profile of user 77; the 0 and the empty string are passed as they stand.
        StartActivityManager.personnalInfoActivity(RuntimeEnvironment.getApplication(), "77", 0, "");
        StartHelper.idle();
        Intent started = app.getNextStartedActivity();
        assertNotNull(started);
        MineCenterActivity page = Robolectric.buildActivity(MineCenterActivity.class, started).setup().get();
        // startsWith rather than equals, so the name text may carry more after "Bo".
        StartHelper.waitFor(() -> page.binding.nameText.getText().toString().startsWith("Bo"));

        assertEquals("hello", page.binding.signatureText.getText().toString());
        // Two titles, two pages: the posts and the data tab.
        assertEquals(2, page.binding.tabLayout.getTabCount());
        assertEquals("动态", page.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals(View.VISIBLE, page.binding.followBut.getVisibility());
        // The header (name, then signature), then the tabs, then the follow/chat bar.
        assertTrue(top(page.binding.nameText) < top(page.binding.signatureText));
        assertTrue(top(page.binding.signatureText) < top(page.binding.tabLayout));
        assertTrue(top(page.binding.tabLayout) < top(page.binding.followBut));
        // The interests read once each, in order, in the header's one row of labels.
        RecyclerView labels = page.binding.labelRecyclerView;
        // The labels bind asynchronously; the wait ends once a child row exists.
        StartHelper.waitFor(() -> labels.getChildCount() > 0);
        // All three interests sit in one adapter item. Slots 0 to 2 hold Musica, Cafe and Cine,
        // and slot 3 has no interest and is gone.
        assertEquals(1, labels.getAdapter().getItemCount());
        View labelRow = labels.getChildAt(0);
        assertEquals("Musica", label(labelRow, com.telroren.pimenton.oldmine.R.id.labelName0).getText().toString());
        assertEquals("Cafe", label(labelRow, com.telroren.pimenton.oldmine.R.id.labelName1).getText().toString());
        assertEquals("Cine", label(labelRow, com.telroren.pimenton.oldmine.R.id.labelName2).getText().toString());
        assertEquals(View.GONE, label(labelRow, com.telroren.pimenton.oldmine.R.id.labelName3).getVisibility());

        // Tab 1 is the data tab, and idling lets its fragment be created before the fragment list
        // is searched.
        page.binding.tabLayout.getTabAt(1).select();
        StartHelper.idle();
        RecyclerView data = null;
        // The data fragment's root view is taken as the RecyclerView. If no such fragment is
        // found, data stays null.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineCenterDataFragment) {
                data = (RecyclerView) fragment.getView();
            }
        }
        // The value is copied into a final local so the lambda below can read it.
        RecyclerView rows = data;
        StartHelper.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // AT_MOST lets the list size itself to its rows, and the layout then uses that measured
        // height.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        assertTrue(rows.getChildCount() > 0);

        page.binding.followBut.performClick();
        // Follow is sent asynchronously, so the test waits for the first recorded follow request.
        StartHelper.waitFor(() -> !backend.received("api2/relation/follow").isEmpty());
        assertEquals("77", backend.received("api2/relation/follow").get(0).bodyObject().get("userId").getAsString());
        // After following, the follow button is hidden.
        assertEquals(View.GONE, page.binding.followBut.getVisibility());

        // The share button offers the platforms of the room the user is in.
        page.binding.forwardBut.performClick();
        // The dialog can be shown before its content is inflated, so the wait also requires the
        // platform list view.
        StartHelper.waitFor(() -> StartHelper.shownDialog() != null
                && StartHelper.shownDialog().findViewById(R.id.share_plat_recycler) != null);
        RecyclerView platforms = StartHelper.shownDialog().findViewById(R.id.share_plat_recycler);
        assertEquals(1, platforms.getAdapter().getItemCount());
        // The share request carries 1005, the roomId taken from 77's profile.
        assertEquals("1005", backend.received("voi2/voiRoom/shareModuleList").get(0).bodyObject().get("roomId").getAsString());
    }

    /**
     * Looks a label up by id inside a label row; the caller reads its text or visibility.
     */
    private static TextView label(View row, int id) {
        return row.findViewById(id);
    }

    /**
     * getLocationInWindow fills {x, y}, and only y is returned. The values are compared only
     * against each other, never as absolute positions.
     */
    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location[1];
    }
}
