/*
 * Drives the host-mic hand-over end to end against the in-process backend, acting as two users on
 * one device. signIn swaps the user the requests are made for. First 77, who holds the host seat,
 * opens the hand-over list and picks its only candidate. Then 42 gets the room's prompt and
 * confirms. shown finds the dialogs on screen, and the test passes only when both the room model
 * and the backend's stored seat list put 42 on seat 0.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telroren.backend.MicControlEndpoints;
import com.telroren.backend.RoomEndpoints;
import com.telroren.backend.SeatEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.gift.GiftPanels;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.service.ILiveUIService;
import com.telroren.pimenton.channel.service.IMicModuleService;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Predicate;

/**
 * R8, the host mic handed over: the host picks a manager in the room from the hand-over list, the
 * manager is asked and takes it, and the room's seats show them on the host seat.
 */
@RunWith(RobolectricTestRunner.class)
public class HostMicHandoverTest extends WithBackend {

    @Test
    public void hostHandsTheHostMicToAManagerWhoTakesIt() throws InterruptedException {
        // 42 is given a room role and a profile before the room is entered, so the hand-over list
        // has a candidate to offer and a name, Ann, to show for it.
        backend.put(RoomEndpoints.roleKey("42"), 2002);
        backend.put(SeatEndpoints.profileKey("42"), JsonParser.parseString("{\"userName\":\"Ann\",\"avatarUrl\":\"ann.png\"}"));
        // Seat 0, the host seat, holds 77 and seat 1 is empty; the room is entered before anyone
        // signs in as 77.
        ChannelPage page = GiftPanels.enterRoom(backend, 0, "[{\"index\":0,\"userId\":\"77\",\"mcStatus\":1},{\"index\":1,\"mcStatus\":1}]");
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        // Waiting for the mic list fragment makes sure the room's seat screen is built before the
        // hand-over starts.
        StartHelper.waitFor(() -> ServiceCenter.getService(ILiveUIService.class).getMicListFragment() != null);

        // The host (77, on the host seat) opens the list; this phone's requests are in 77's name.
        signIn("77");
        ServiceCenter.getService(IMicModuleService.class).findCanDeliverUsers(page);
        // The hand-over dialog is recognised by holding rl_list; it is looked up again below
        // because waitFor only reports that the condition held.
        StartHelper.waitFor(() -> shown(dialog -> dialog.findViewById(R.id.rl_list) != null) != null);
        RecyclerView users = shown(dialog -> dialog.findViewById(R.id.rl_list) != null).findViewById(R.id.rl_list);
        // A RecyclerView creates no rows until it is measured and laid out, so a 1080-pixel-wide
        // pass is run by hand before its children are read.
        users.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        users.layout(0, 0, 1080, users.getMeasuredHeight());
        // Exactly one row is expected: 42 is the only user offered, shown by profile name as Ann.
        assertEquals(1, users.getChildCount());
        assertEquals("Ann", ((TextView) users.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Tapping the row sends the hand-over. The loop then polls the backend for the room's
        // delivery record, at most 500 times 20 ms, about 10 seconds. If the record never appears
        // it simply goes on, and the waits below fail instead.
        users.getChildAt(0).findViewById(R.id.tv_submit).performClick();
        // Waited for with the main looper still, so the room's message is read once 42 is back.
        for (int i = 0; i < 500 && backend.get(MicControlEndpoints.deliveryKey(GiftPanels.ROOM)) == null; i++) {
            Thread.sleep(20);
        }

        // The manager (42) is asked in the room and takes it.
        signIn("42");
        // The prompt is picked out by its text, which tells the receiver that the host handed the
        // host mic to them.
        Predicate<Dialog> asked = dialog -> dialog.findViewById(R.id.tv_content) != null
                && ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().startsWith("主持人将主持麦递给了你");
        StartHelper.waitFor(() -> shown(asked) != null);
        shown(asked).findViewById(R.id.tv_confirm).performClick();
        // The room model must show 42 on seat 0 with Ann's name, and the backend's stored seat
        // list must agree on seat 0.
        StartHelper.waitFor(() -> "42".equals(room.getMicList().get(0).getUserId()));
        assertEquals("Ann", room.getMicList().get(0).getUserName());
        assertEquals("42", backend.get(RoomEndpoints.micsKey(GiftPanels.ROOM)).getAsJsonArray().get(0)
                .getAsJsonObject().get("userId").getAsString());
    }

    /** The latest shown dialog that matches, or null. */
    private static Dialog shown(Predicate<Dialog> match) {
        // Walks the shown dialogs from the newest back, so the latest match wins. A dialog in the
        // list may have been dismissed since it was shown, which the isShowing check filters out.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && match.test(dialogs.get(i))) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The phone's requests go in userId's name (the session and the IM log-in stay). */
    private static void signIn(String userId) {
        // Only the user id changes between calls; every user gets the same token.
        LoginRsp login = new LoginRsp();
        login.setUserId(userId);
        login.setUserToken("session-1");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
    }
}
