/*
 * Drives a room share from start to finish under Robolectric. User 42 logs in, and the backend is
 * seeded with one friend and one share platform for room 1006. Tapping the share sheet's only
 * platform opens VoiceShareRoomActivity, where the test taps share on the single friend row. It
 * then switches the IM login to friend 77 and reads the C2C history with 42. Each step waits on
 * the visible effect of the one before it, because the services answer on the main looper after
 * the call returns, and layOut gives the RecyclerViews the measure and layout pass they need
 * before holders exist.
 */
package com.telroren.pimenton.channel.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telroren.backend.ImEndpoints;
import com.telroren.backend.RoomShareEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.voiceactivity.VoiceShareRoomActivity;
import com.telroren.pimenton.login.ILoginModule;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.share.IShareService;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Sharing a room to friends in the app opens the share page with the user's friends; sharing
 * to one sends the room card to that friend's conversation.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomShareTest extends WithBackend {

    @Test
    public void shareRoomToAFriendReachesTheirConversation() {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp rsp = new LoginRsp();
        rsp.setUserId("42");
        rsp.setUserToken("token-42");
        ServiceCenter.getService(ILoginModule.class).loginSuccess(rsp);
        // Waits until the IM SDK reports 42 as the logged-in user, so the later send has a
        // signed-in sender.
        StartHelper.waitFor(() -> "42".equals(V2TIMManager.getInstance().getLoginUser()));
        // The friends list is keyed by the sharer's id, so it must match login id 42; the single
        // friend 77 gives the share page exactly one row.
        backend.put(ImEndpoints.friendsKey("42"), JsonParser.parseString(
                "[{\"userId\":\"77\",\"nickName\":\"Leo\",\"gender\":0}]"));
        // The single platform entry gives the sheet one item at adapter position 0; its pubTitle
        // and pubPageUrl are what the final assertion looks for in the sent card.
        backend.put(RoomShareEndpoints.platformsKey("1006"), JsonParser.parseString(
                "{\"shareTypeArray\":[{\"platformType\":\"5\",\"platformName\":\"好友\",\"shareType\":\"2\","
                        + "\"shareParam\":{\"pubTitle\":\"Room 8806\",\"pubDesc\":\"Come in\","
                        + "\"pubPageUrl\":\"https://example.test/r/1006\",\"subType\":1}}]}"));

        AppCompatActivity room = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ServiceCenter.getService(IShareService.class).shareRoom(room, "1006");
        // The sheet appears only after the platform fetch, so the wait covers both the dialog and
        // its recycler.
        StartHelper.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.share_plat_recycler) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView platforms = sheet.findViewById(R.id.share_plat_recycler);
        layOut(platforms);
        // Cleared so that the next started activity read below is the one the platform click
        // starts, not one left over from start-up.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        platforms.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the posted main-looper work, so the click's activity start is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VoiceShareRoomActivity.class.getName(), opened.getComponent().getClassName());

        // The recorded intent is replayed into a real activity, so the page receives the extras
        // the sheet put on it.
        VoiceShareRoomActivity page = Robolectric.buildActivity(VoiceShareRoomActivity.class, opened).setup().get();
        View pager = page.findViewById(R.id.view_pager);
        // The pager gets a fixed 1080 by 1920 pass so it creates its pages; until then
        // rv_share_list may be absent, hence the null check in the wait that follows.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        StartHelper.waitFor(() -> page.findViewById(R.id.rv_share_list) != null
                && ((RecyclerView) page.findViewById(R.id.rv_share_list)).getAdapter().getItemCount() == 1);
        RecyclerView friends = page.findViewById(R.id.rv_share_list);
        layOut(friends);
        View row = friends.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Leo", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.tv_share).performClick();
        StartHelper.idle();
        // The disabled share button is the page-side sign that the send was made.
        assertFalse(row.findViewById(R.id.tv_share).isEnabled());

        // Logging in as 77 lets the test read the conversation from the receiver's side; the query
        // names the sender 42 as peer, asks for at most 20 messages and passes no last message.
        V2TIMManager.getInstance().logout(null);
        V2TIMManager.getInstance().login("77", "", null);
        List<V2TIMMessage> got = new ArrayList<>();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("42", 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                got.addAll(messages);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        StartHelper.waitFor(() -> !got.isEmpty());
        // The first message's custom element bytes are decoded as UTF-8, so the test can check the
        // card carries the seeded title and page URL.
        String card = new String(got.get(0).getCustomElem().getData(), StandardCharsets.UTF_8);
        assertTrue(card.contains("Room 8806") && card.contains("https://example.test/r/1006"));
    }

    /**
     * Measures at the full 1080 width with the height capped at 1920 (AT_MOST), then lays out at
     * the measured height, so the rows that fit are bound and position 0 has a holder.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }
}
