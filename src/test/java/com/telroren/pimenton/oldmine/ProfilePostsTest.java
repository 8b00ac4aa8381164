/*
 * Opens user 77's profile with one circle and two posts in the backend, and polls until the posts
 * fragment, nested inside the view pager fragment, shows both posts. The field posts holds that
 * fragment for each test. One test checks the items, the request body and the empty view. The
 * other lays out the list, reads the date of the first post, taps its heart, and checks the like
 * count, the request and the likers the backend stored.
 */
package com.telroren.pimenton.oldmine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telroren.backend.OldMineEndpoints;
import com.telroren.backend.SeatEndpoints;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.mvvm.adapter.BasePagingDataAdapter;
import com.telroren.pimenton.oldbean.MineCenterResultBean;
import com.telroren.pimenton.oldlib.manager.StartActivityManager;
import com.telroren.pimenton.oldmine.view.activity.MineCenterActivity;
import com.telroren.pimenton.oldmine.view.fragment.MineCenterMovingFragment;
import com.telroren.pimenton.oldmine.view.fragment.MineCenterViewPagerFragment;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.List;

/** A user's profile shows their posts (the posts tab) from the backend; a heart tap likes one. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePostsTest extends WithBackend {

    /**
     * Set by openPostsOf77's polling lambda and read by both tests afterwards; JUnit gives each
     * test a fresh instance.
     */
    private MineCenterMovingFragment posts;

    /**
     * Puts the backend data in place, signs in as 42 with session-6, opens 77's profile, and waits
     * for two posts. It returns the adapter's snapshot items, with posts already set.
     */
    private List<MineCenterResultBean> openPostsOf77() {
        StartHelper.storeConsent();
        StartHelper.start();
        backend.put(UserEndpoints.userKey("session-6"), JsonParser.parseString("{\"user\":{\"userName\":\"Ana\"}}"));
        backend.put(SeatEndpoints.profileKey("77"), JsonParser.parseString("{\"userName\":\"Bo\",\"hasSkill\":false}"));
        // A single circle with an empty circleId, which is the case the request check relies on.
        backend.put(OldMineEndpoints.circlesKey("77"), JsonParser.parseString("[{\"circleId\":\"\",\"circleName\":\"全部\",\"joinCount\":2}]"));
        // Only p1 has date fields (day 12, year 2026, month 11) and a likeNum of 1; p2 belongs to
        // circle c1.
        backend.put(OldMineEndpoints.postsKey("77"), JsonParser.parseString(
                "[{\"id\":\"p1\",\"context\":\"first\",\"likeNum\":1,\"day\":\"12\",\"year\":\"2026\",\"month\":\"11\"},{\"id\":\"p2\",\"circleId\":\"c1\",\"context\":\"second\"}]"));
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-6");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        StartActivityManager.personnalInfoActivity(RuntimeEnvironment.getApplication(), "77", 0, "");
        StartHelper.idle();
        Intent started = app.getNextStartedActivity();
        MineCenterActivity page = Robolectric.buildActivity(MineCenterActivity.class, started).setup().get();
        // Each poll advances the main looper 100 ms and searches for the fragment again, because
        // it is created later inside a child fragment manager.
        StartHelper.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            posts = movingFragment(page);
            // isBindingInit is checked before binding is touched, since the fragment can exist
            // before its views are bound.
            return posts != null && posts.isBindingInit() && posts.binding.recyclerView.getAdapter() != null
                    && posts.binding.recyclerView.getAdapter().getItemCount() == 2;
        });
        // Unchecked cast: the adapter is assumed to be a paging adapter of MineCenterResultBean.
        return ((BasePagingDataAdapter<MineCenterResultBean>) posts.binding.recyclerView.getAdapter()).snapshot().getItems();
    }

    /**
     * Searches two levels deep: the activity's fragments, then each view pager fragment's child
     * fragments. Returns null until the posts fragment is attached.
     */
    private static MineCenterMovingFragment movingFragment(MineCenterActivity page) {
        for (Fragment tab : page.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MineCenterViewPagerFragment) {
                for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                    if (child instanceof MineCenterMovingFragment) {
                        return (MineCenterMovingFragment) child;
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void theProfileShowsTheUsersPosts() {
        List<MineCenterResultBean> items = openPostsOf77();

        assertEquals("p1", items.get(0).getId());
        assertEquals("second", items.get(1).getContext());
        assertEquals("77", backend.received("api2/dynamic/userDynamicList").get(0).bodyObject().get("userId").getAsString());
        // The one "all posts" circle asks with no circle filter and shows no tab strip.
        assertFalse(backend.received("api2/dynamic/userDynamicList").get(0).bodyObject().has("circleId"));
        // The empty view is gone because two posts are shown.
        assertEquals(View.GONE, posts.binding.emptyGroup.getVisibility());
    }

    @Test
    public void aHeartTapLikesThePost() {
        List<MineCenterResultBean> items = openPostsOf77();
        RecyclerView list = posts.binding.recyclerView;
        // A height of 6000 leaves room for both posts to be laid out and bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);

        // The post's date: its day over year.month.
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // R is not imported, so it resolves to com.telroren.pimenton.oldmine.R, the package of
        // this class.
        assertEquals("12", ((TextView) first.findViewById(R.id.dayText)).getText().toString());
        // The month line joins year and month with a dot: "2026" and "11" give "2026.11".
        assertEquals("2026.11", ((TextView) first.findViewById(R.id.monthText)).getText().toString());

        first.findViewById(R.id.heartBut).performClick();
        // Waits until the first bean's like flag is set.
        StartHelper.waitFor(() -> items.get(0).getLike());
        // likeNum goes from the stored 1 to 2 after one like.
        assertEquals(2, items.get(0).getLikeNum());
        assertEquals("p1", backend.received("api2/bbs/like").get(0).bodyObject().get("postId").getAsString());
        // The backend's likers for p1 now include 42, the signed-in user.
        assertTrue(backend.get(OldMineEndpoints.likersKey("p1")).getAsJsonArray().toString().contains("42"));
    }
}
