/*
 * Checks a manager's card menus against user 51 in UserCardTest's room, with user 60 given
 * ROOM_BLACK and ROOM_SET_ADMIN. pickAndConfirm chooses a label from the manage menu and confirms
 * it, once to grant the admin role and once to remove it, and each time it waits for the card to
 * close. The settings menu then puts 51 on the blacklist. The backend's operation record and mic
 * list are checked last.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.telroren.backend.RoomEndpoints;
import com.telroren.backend.SeatEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * R14, a manager's actions on a user from the user card's menus: making them a room admin, which
 * the card then knows, and removing it; putting them on the room's blacklist, which also takes
 * them off their seat.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCardManageTest extends WithBackend {

    /**
     * Same room as UserCardTest, because its enterRoom and openCard are reused here.
     */
    private static final String ROOM = UserCardTest.ROOM;

    @Test
    public void managerMakesUserAnAdminAndPutsThemOnRoomBlacklist() {
        backend.put(RoomEndpoints.permissionsKey("60"), JsonParser.parseString("[\"ROOM_BLACK\",\"ROOM_SET_ADMIN\"]"));
        ChannelPage page = UserCardTest.enterRoom();
        // Only ROOM_BLACK is waited for; both permissions were seeded in the same backend entry.
        StartHelper.waitFor(() -> ServiceCenter.getService(ILiveModuleService.class)
                .hasPermission(Constants.Permission.ROOM_BLACK));

        pickAndConfirm(page, "设为管理");
        // The role entry is absent until the first change, so the wait checks that it exists and
        // the value is checked afterwards.
        StartHelper.waitFor(() -> backend.get(RoomEndpoints.roleKey("51")) != null);
        assertEquals(2002, backend.get(RoomEndpoints.roleKey("51")).getAsInt());
        // The card opened again knows the role: its menu offers to remove it.
        pickAndConfirm(page, "解除管理身份");
        // Removal writes 0 to the same role entry, so this wait compares the value rather than
        // checking that the entry exists.
        StartHelper.waitFor(() -> backend.get(RoomEndpoints.roleKey("51")).getAsInt() == 0);

        Dialog card = UserCardTest.openCard(page);

        // The blacklist entry is in the settings menu, not the manage menu that pickAndConfirm
        // uses, and it is clicked without a confirm step.
        card.findViewById(R.id.iv_setting).performClick();
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < menu.getChildCount(); i++) {
            if ("加入房间黑名单".contentEquals(((TextView) menu.getChildAt(i)).getText())) {
                menu.getChildAt(i).performClick();
            }
        }
        StartHelper.waitFor(() -> backend.get(SeatEndpoints.operationsKey(ROOM, "51")) != null);
        assertEquals(2, backend.get(SeatEndpoints.operationsKey(ROOM, "51")).getAsJsonArray().get(0)
                .getAsJsonObject().get("operateType").getAsInt());
        // The mic list's JSON text is checked as a whole: no value anywhere may contain 51, so
        // seat 1 no longer names the user.
        assertTrue(backend.get(RoomEndpoints.micsKey(ROOM)).toString().indexOf("51") < 0);
    }

    /** Picks label from the manage menu of user 51's card and confirms it; the card closes. */
    private static void pickAndConfirm(ChannelPage page, String label) {
        // Each call opens a fresh card, because the confirmed action closes the previous one.
        UserCardTest.openCard(page).findViewById(R.id.iv_manage).performClick();
        ViewGroup menu = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        boolean found = false;
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Each menu child is cast to TextView and matched by its text; a label that matches
            // several entries clicks every one of them.
            if (label.contentEquals(((TextView) menu.getChildAt(i)).getText())) {
                menu.getChildAt(i).performClick();
                found = true;
            }
        }
        // Fails with the label as its message when the menu had no such entry.
        assertTrue(label, found);
        // The confirm dialog is the latest one shown after the menu click, and its confirm button
        // carries out the action.
        StartHelper.shownDialog().findViewById(R.id.tv_confirm).performClick();
        // Waiting until the fragment is gone lets the next openCard find a newly added
        // PersonalCardDialog rather than this one.
        StartHelper.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("PersonalCardDialog") == null);
    }

}
