/*
 * Robolectric test that signs in as user 42, puts a weekly ROOM board and a weekly CHARM board
 * into the backend, then opens the ranking screen through its router route. The helpers read views
 * only from the resumed fragment whose view sits directly in the ViewPager, because the pager also
 * holds neighbouring pages with the same view ids. On the room tab the test checks the podium, the
 * list and the user's own row. It then clicks the third tab, waits for pager item 2 to show the
 * charm board, and checks that the last board request carried type CHARM.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.telroren.backend.RankEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.main.cores.activity.ranking.RankListTotalActivity;
import com.telroren.pimenton.oldbean.mainbean.RankIndexBean;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The leaderboards open through their route; the room tab shows the week's room board the
 * backend holds (podium and list, with the user's own place), the charm tab its user board.
 */
@RunWith(RobolectricTestRunner.class)
public class RankListPageTest extends WithBackend {

    @Test
    public void theTabsShowTheBoardsTheServerHolds() {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-42");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        // lasts fills the three podium places: r1 first, r2 second (userId 42, the signed-in
        // user), and an entry with an empty roomId and userId 0 third, which is asserted to show a
        // fixed placeholder text instead of a name; list holds the rest of the board.
        backend.put(RankEndpoints.boardKey("ROOM", "WEEK"), JsonParser.parseString("{\"lasts\":["
                + "{\"roomId\":\"r1\",\"roomName\":\"Sol\",\"roomNumber\":\"1001\",\"userId\":\"7\"},"
                + "{\"roomId\":\"r2\",\"roomName\":\"Luna\",\"roomNumber\":\"1002\",\"userId\":\"42\",\"count\":900},"
                + "{\"roomId\":\"\",\"userId\":\"0\"}],"
                + "\"list\":[{\"roomId\":\"r4\",\"roomName\":\"Mar\",\"score\":25300,\"rank\":\"4\"}]}"));
        backend.put(RankEndpoints.boardKey("CHARM", "WEEK"), JsonParser.parseString("{\"lasts\":[],"
                + "\"list\":[{\"userId\":\"8\",\"userName\":\"Eva\",\"score\":12}]}"));

        RankListTotalActivity page = open();
        // The board arrives asynchronously, so the test polls until the first podium name shows
        // before reading any other field.
        StartHelper.waitFor(() -> "Sol".equals(text(page, R.id.tvLastName1)));
        // Second place shows its room number with the "ID:" prefix.
        assertEquals("ID:1002", text(page, R.id.tvLastNameId2));
        assertEquals("虚位以待", text(page, R.id.tvLastName3));
        assertEquals("Mar", board(page).get(0).getRoomName());
        // The user's own room is second on the board.
        assertEquals("2", text(page, R.id.tv_rank));
        // The rank icon is looked up on the current page only, since a neighbouring page has a
        // view with the same id.
        assertEquals(View.VISIBLE, currentPage(page).findViewById(R.id.iv_rank_num).getVisibility());
        assertEquals("Luna", text(page, R.id.tv_self_roomName));

        ViewGroup tabs = page.findViewById(R.id.slidingTabLayout);
        // Child 2 of the tab strip is the third tab. The wait checks both the pager item and the
        // new board data, because either may lag behind the click.
        tabs.getChildAt(2).performClick();
        StartHelper.waitFor(() -> ((ViewPager) page.findViewById(R.id.vp_rank_act)).getCurrentItem() == 2
                && !board(page).isEmpty() && "Eva".equals(board(page).get(0).getUserName()));
        // reduce((a, b) -> b) keeps the last request received, the one sent after the tab switch,
        // so earlier board requests do not affect the check.
        assertEquals("CHARM", backend.received("voi2/voiRoomLeader/queryLeaderBoard").stream()
                .reduce((a, b) -> b).get().bodyObject().get("type").getAsString());
    }

    /**
     * Navigates through the router and checks that it started RankListTotalActivity. It then
     * builds the activity from that same intent, because Robolectric records a started activity
     * without creating it.
     */
    private static RankListTotalActivity open() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Cleared first so the wait below sees the router's start and not one left over from app
        // start.
        app.clearNextStartedActivities();
        Router.navigate("/main/RankListTotalActivity");
        StartHelper.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent started = app.getNextStartedActivity();
        assertEquals(RankListTotalActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(RankListTotalActivity.class, started).setup().get();
    }

    /** The text of the shown view with this id on the current page (the pager keeps its neighbours too). */
    private static String text(RankListTotalActivity page, int id) {
        View shown = currentPage(page);
        // Returns null instead of throwing while no page or view exists yet, so waitFor conditions
        // can poll it.
        TextView view = shown == null ? null : shown.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /**
     * The adapter's item type is not known to the compiler, so the cast to a RankIndexBean adapter
     * is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static java.util.List<RankIndexBean> board(RankListTotalActivity page) {
        View shown = currentPage(page);
        RecyclerView list = shown == null ? null : shown.findViewById(R.id.rl_list);
        // Returns an empty list while the page or its adapter is missing, so waitFor conditions
        // can call isEmpty before get(0) without a null check.
        if (list == null || list.getAdapter() == null) {
            return java.util.Collections.emptyList();
        }
        return ((BaseQuickAdapter<RankIndexBean, ?>) list.getAdapter()).getData();
    }

    /**
     * A page counts as current only when its fragment is resumed, has a view, and that view's
     * direct parent is the pager; null when none matches, for example before the first page
     * resumes.
     */
    private static View currentPage(RankListTotalActivity page) {
        ViewPager pager = page.findViewById(R.id.vp_rank_act);
        for (androidx.fragment.app.Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed() && fragment.getView() != null && fragment.getView().getParent() == pager) {
                return fragment.getView();
            }
        }
        return null;
    }
}
