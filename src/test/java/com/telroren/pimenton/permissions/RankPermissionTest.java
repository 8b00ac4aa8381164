/*
 * Seeds the config switch, the rank permission for user 42 and a weekly contribution board whose
 * podium starts with user 8. It signs in as 42 and waits for the permission service to report the
 * grant, then opens the ranking screen by route and switches to its second tab. It finds the
 * fragment whose podium shows the expected first name and checks that tapping the first avatar
 * starts the profile page for user 8. board walks the activity's fragments because tabs load
 * asynchronously and only the right one shows that name.
 */
package com.telroren.pimenton.permissions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonParser;
import com.telroren.backend.ConfigEndpoints;
import com.telroren.backend.RankEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.R;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.main.cores.activity.ranking.RankListTotalActivity;
import com.telroren.pimenton.oldmine.view.activity.MineCenterActivity;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.Map;

/** With the rank permission the server grants, the strength board opens a user's profile. */
@RunWith(RobolectricTestRunner.class)
public class RankPermissionTest extends WithBackend {

    @Test
    public void boardOpensAProfileWithTheRankPermission() {
        // Everything the start and the board read is seeded before start runs, so the first
        // requests already find it.
        backend.put(ConfigEndpoints.CONFIG, Map.of("canBgJumpFromRank", true));
        backend.put(RankEndpoints.stateKey("42"), JsonParser.parseString("{\"permit\":true}"));
        // This is the CONTRIBUTION board for WEEK. The three entries go into lasts, which fills
        // the podium, and list stays empty.
        backend.put(RankEndpoints.boardKey("CONTRIBUTION", "WEEK"), JsonParser.parseString("{\"lasts\":["
                + "{\"userId\":\"8\",\"userName\":\"Eva\"},{\"userId\":\"9\",\"userName\":\"Ivo\"},"
                + "{\"userId\":\"10\",\"userName\":\"Lia\"}],\"list\":[]}"));
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-42");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        // The service asks the server for the rank permission when it starts.
        IAppPermissionService service = ServiceCenter.getService(IAppPermissionService.class);
        // getRankPermission is polled until true, so the later avatar tap runs with the permission
        // in place.
        StartHelper.waitFor(service::getRankPermission);

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        Router.navigate("/main/RankListTotalActivity");
        // The route may start the activity from queued work, so peekNextStartedActivity is polled
        // instead of read at once.
        StartHelper.waitFor(() -> app.peekNextStartedActivity() != null);
        RankListTotalActivity page = Robolectric.buildActivity(RankListTotalActivity.class, app.getNextStartedActivity()).setup().get();
        ((ViewGroup) page.findViewById(R.id.slidingTabLayout)).getChildAt(1).performClick();
        // A one-slot array lets the lambda keep the view it found, since a lambda cannot assign a
        // local variable.
        View[] board = new View[1];
        StartHelper.waitFor(() -> (board[0] = board(page, "Eva")) != null);
        // Cleared again so the profile launch is the next started activity, not the ranking screen
        // itself.
        app.clearNextStartedActivities();

        // civAvatar1Bg is the first podium place, which holds user 8.
        board[0].findViewById(R.id.civAvatar1Bg).performClick();
        StartHelper.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent profile = app.getNextStartedActivity();
        assertEquals(MineCenterActivity.class.getName(), profile.getComponent().getClassName());
        // The profile Intent carries the tapped user's id as the userId extra.
        assertEquals("8", profile.getStringExtra("userId"));
    }

    /** The view of the board whose podium shows this name first. */
    private static View board(RankListTotalActivity page, String first) {
        // Fragments without a view yet are skipped. The first whose tvLastName1 reads first is
        // returned, and null otherwise, which keeps waitFor polling.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            TextView name = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.tvLastName1);
            if (name != null && first.equals(name.getText().toString())) {
                return fragment.getView();
            }
        }
        return null;
    }
}
