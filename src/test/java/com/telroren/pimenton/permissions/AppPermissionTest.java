/*
 * Signs in as 42 and seeds two permissions for 42 plus a profile for user 77, then opens 77's
 * profile menu twice. Before any room is entered the menu has no admin row. After entering room
 * 1008 and waiting for both permissions, it gains the avatar reset row. Tapping that row and
 * confirming makes the backend record a RESET_AVATAR action for 77 and drop its avatarUrl.
 * profileMenu builds a fresh profile page on each call.
 */
package com.telroren.pimenton.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telroren.backend.PermsEndpoints;
import com.telroren.backend.RoomEndpoints;
import com.telroren.backend.SeatEndpoints;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.R;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.VoiceRoomTest;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.mvvm.adapter.BaseAdapter;
import com.telroren.pimenton.oldlib.manager.StartActivityManager;
import com.telroren.pimenton.oldmine.view.activity.MineCenterActivity;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.ui.pop.BasePop;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

/**
 * The admin actions in the menu of another user's profile follow the app permissions the
 * server grants (with the permission answer of the room entered), and a chosen one reaches the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppPermissionTest extends WithBackend {

    /** Opens the profile of 77 and its menu, laid out. */
    private static RecyclerView profileMenu() {
        // Clears started activities so the next one read is the profile page that
        // personnalInfoActivity starts.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        StartActivityManager.personnalInfoActivity(RuntimeEnvironment.getApplication(), "77", 0, "");
        StartHelper.idle();
        MineCenterActivity page = Robolectric.buildActivity(MineCenterActivity.class, app.getNextStartedActivity()).setup().get();
        // Waits for the profile name to load, which shows the seeded profile arrived before the
        // menu is opened.
        StartHelper.waitFor(() -> page.binding.nameText.getText().toString().startsWith("Bo"));
        page.binding.btnReport.performClick();
        StartHelper.idle();
        // The menu is the root view of the BasePop fragment's binding, found by its tag after idle
        // lets the fragment commit.
        RecyclerView menu = (RecyclerView) ((BasePop<?>) page.getSupportFragmentManager().findFragmentByTag("BasePop")).getBinding().getRoot();
        // A RecyclerView makes no rows until it is measured and laid out. The fixed 1080 by 3000
        // size leaves room for every row, so view holders exist for clicks.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 3000);
        return menu;
    }

    private static List<Object> actions(RecyclerView menu) {
        // Reads the adapter's submitted item list rather than the laid-out views, so entries are
        // compared as data.
        return ((BaseAdapter) menu.getAdapter()).getCurrentList();
    }

    @Test
    public void anAdminResetsTheAvatarFromTheProfileMenu() {
        // Consent and start come before sign-in. setUserInfo with id 42 and token session-1 ties
        // the user and permission keys seeded below to this session.
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-1");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        backend.put(UserEndpoints.userKey("session-1"), JsonParser.parseString("{\"user\":{\"userName\":\"Ana\"}}"));
        // Of the two permissions, APP_RESET_AVATAR_URL adds the avatar row. ROOM_BLACK adds no row
        // to this menu, as the later list shows.
        backend.put(RoomEndpoints.permissionsKey("42"), JsonParser.parseString("[\"APP_RESET_AVATAR_URL\",\"ROOM_BLACK\"]"));
        backend.put(SeatEndpoints.profileKey("77"), JsonParser.parseString("{\"userName\":\"Bo\",\"avatarUrl\":\"a.png\",\"hasSkill\":false}"));
        // The room is seeded before the route opens it. The first menu shows no admin row, so the
        // permissions take no effect until the room is entered.
        backend.put(RoomEndpoints.roomKey("1008"), JsonParser.parseString(
                "{\"roomInfo\":{\"roomNumber\":\"8808\",\"roomStatus\":\"1\",\"playState\":\"2\",\"micrNumber\":9},\"rtcType\":2}"));
        // No permission granted yet: no admin action.
        assertEquals(List.of("举报", "关注", "取消"), actions(profileMenu()));

        VoiceRoomTest.openRoute(new TicketParams.Builder().setRoomId("1008").build());
        // Entering the room fills ILiveModuleService's permissions asynchronously. Waiting for
        // both keeps the next menu from being built too early.
        StartHelper.waitFor(() -> ServiceCenter.getService(ILiveModuleService.class).getPermissions().size() == 2);
        RecyclerView menu = profileMenu();
        assertEquals(List.of("举报", "关注", "重置头像", "取消"), actions(menu));

        // Position 2 is the avatar reset row, between follow and cancel, and its bgView takes the
        // click.
        menu.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.bgView).performClick();
        StartHelper.idle();
        // The reset asks for confirmation in a common dialog, and the action is sent only once it
        // is confirmed.
        StartHelper.shownDialog().findViewById(R.id.common_confirm_tv).performClick();
        StartHelper.waitFor(() -> backend.get(PermsEndpoints.actionsKey("77")) != null);
        assertEquals("RESET_AVATAR", backend.get(PermsEndpoints.actionsKey("77")).getAsJsonArray().get(0)
                .getAsJsonObject().get("type").getAsString());
        // The backend applies the action too, removing avatarUrl from 77's stored profile.
        assertFalse(backend.get(SeatEndpoints.profileKey("77")).getAsJsonObject().has("avatarUrl"));
    }
}
