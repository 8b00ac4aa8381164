/*
 * Robolectric tests of the home page's message tab, driven through the in-process IM manager. In
 * each test, peers log in one at a time and send text messages to one user, and then that user
 * logs in through the app's login module. MessageFragment is added to a bare FragmentActivity, and
 * openMessageTab waits for the first rows and the server pin list request, then gives background
 * work about half a second to settle. row measures and lays out a RecyclerView at a fixed
 * 1080x1920, so view holders exist before a child view is looked up. The tests cover pinning and
 * deleting, the row labels and unread badge, edit-mode deletion and the top user list.
 */
package com.telroren.pimenton.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMManager;
import com.telroren.backend.ImEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.im.chat.SingleChatActivity;
import com.telroren.pimenton.im.session.IMCustomSessionAdapter;
import com.telroren.pimenton.login.ILoginModule;
import com.telroren.pimenton.protocol.idl.LoginRsp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home page's message tab (MessageFragment hosting the conversation list screen) on the
 * in-process IM: rows from other users' messages, pin, delete one, delete by selection, and the
 * row of users above them.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationListScreenTest extends WithBackend {

    /**
     * Runs before each test, so consent is stored and the app started again for every fresh
     * Robolectric application.
     */
    @Before
    public void startApp() {
        StartHelper.storeConsent();
        StartHelper.start();
    }

    private static void logIn(String userId) {
        LoginRsp rsp = new LoginRsp();
        rsp.setUserId(userId);
        rsp.setUserToken("token-" + userId);
        // Goes through the app's login module, then polls the IM manager, so a test continues only
        // once the IM side has switched to this user.
        ServiceCenter.getService(ILoginModule.class).loginSuccess(rsp);
        StartHelper.waitFor(() -> userId.equals(V2TIMManager.getInstance().getLoginUser()));
    }

    /** Peers write to me while I am away, one after the other, then I log in. */
    private static void receiveFrom(String me, String... peers) {
        for (String peer : peers) {
            // Each peer logs in to the IM in turn and becomes the sender of the next message. The
            // message goes to me; after the receiver come no group, priority 0, onlineUserOnly
            // false, no offline push info and no callback.
            V2TIMManager.getInstance().login(peer, "", null);
            V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("hi from " + peer),
                    me, null, 0, false, null, null);
        }
        // Logging me in last leaves me as the IM login user after the peers' logins.
        logIn(me);
    }

    private static RecyclerView openMessageTab(FragmentActivity activity) {
        // commitNow attaches the fragment synchronously, so its views can be found on the next
        // line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessageFragment()).commitNow();
        RecyclerView list = activity.findViewById(R.id.conversation_list);
        StartHelper.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The server's pin list replaces the local one when it arrives: let it arrive before a
        // test pins a row, as it does long before a user's tap.
        StartHelper.waitFor(() -> !backend.received("api2/chatTop/list").isEmpty());
        // A wait on the pin list request cannot tell when its reply has been applied. So the loop
        // runs the main looper ten times with 50 ms sleeps between runs, about 0.5 s of real time
        // for background threads to post their results.
        for (int i = 0; i < 10; i++) {
            StartHelper.idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        return list;
    }

    private static View row(RecyclerView list, int pos, int id) {
        // An exact measure and layout makes the RecyclerView bind view holders.
        // findViewHolderForAdapterPosition returns null for a position that was not laid out,
        // which would throw here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private static IMCustomSessionAdapter sessions(RecyclerView list) {
        // The cast gives access to the conversation behind each row, which the tests use to match
        // rows by peer id.
        return (IMCustomSessionAdapter) list.getAdapter();
    }

    @Test
    public void listShowsPeersAndPinsAndDeletesThem() {
        // 7001 receives from 7002 and 7003, giving two rows in an order not fixed by the test, so
        // pos picks the 7002 row by conversation id.
        receiveFrom("7001", "7002", "7003");
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        RecyclerView list = openMessageTab(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        int pos = "7002".equals(sessions(list).getConversation(0).getId()) ? 0 : 1;
        assertEquals("hi from 7002", ((TextView) row(list, pos, R.id.tvMessageContent)).getText().toString());

        // pin the last row: it moves to the top and the server keeps the pin
        pos = 1;
        // The id is read before the click because pinning moves the row to the top.
        String pinned = sessions(list).getConversation(pos).getId();
        row(list, pos, R.id.tv_session_top).performClick();
        StartHelper.waitFor(() -> backend.received("api2/chatTop/topOrCancel").size() == 1);
        // The backend's pin store for 7001 must hold exactly this id, as a one-element JSON array.
        assertEquals(JsonParser.parseString("[\"" + pinned + "\"]"), backend.get(ImEndpoints.pinsKey("7001")));
        assertEquals(pinned, sessions(list).getConversation(0).getId());
        assertTrue(sessions(list).getConversation(0).isTop());

        // delete it after confirming
        row(list, 0, R.id.tv_session_delete).performClick();
        // The delete tap opens a confirmation dialog, and the row goes away only after its confirm
        // button is clicked.
        Dialog dialog = StartHelper.lastDialog();
        dialog.findViewById(R.id.tv_confirm).performClick();
        StartHelper.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The one remaining row must be the conversation that was not pinned.
        assertTrue(!pinned.equals(sessions(list).getConversation(0).getId()));
    }

    /** A row (TelrorenMessageItem) shows the labels of the sender's IM profile and the unread count. */
    @Test
    public void rowShowsTheSendersLabelsAndUnreadCount() {
        // The official label comes from the sender's IM custom info accType, so it is set before
        // 7202 sends. The single message gives an unread count of 1, and the new-user label stays
        // hidden.
        IMStore.customInfo("7202").put("accType", "OFFICIAL".getBytes());
        receiveFrom("7201", "7202");
        RecyclerView list = openMessageTab(Robolectric.setupActivity(FragmentActivity.class));
        assertEquals(View.VISIBLE, row(list, 0, R.id.iv_official_lable).getVisibility());
        assertEquals(View.GONE, row(list, 0, R.id.iv_is_new_lable).getVisibility());
        assertEquals("1", ((TextView) row(list, 0, R.id.session_unRead)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 0, R.id.session_unRead).getVisibility());
    }

    @Test
    public void editModeDeletesTheSelectedConversations() {
        receiveFrom("7101", "7102", "7103");
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        RecyclerView list = openMessageTab(activity);
        // tv_manage switches the list into edit mode and shows the select-all bar.
        activity.findViewById(R.id.tv_manage).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_selectall).getVisibility());

        // nothing selected: delete only asks to choose
        activity.findViewById(R.id.ll_delete).performClick();
        // Select all, then delete and confirm. The list empties, edit mode ends and the empty view
        // shows.
        activity.findViewById(R.id.img_selectAll).performClick();
        activity.findViewById(R.id.ll_delete).performClick();
        StartHelper.lastDialog().findViewById(R.id.tv_confirm).performClick();
        StartHelper.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.GONE, activity.findViewById(R.id.ll_selectall).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyview_tologin).getVisibility());
    }

    /** The users the server lists above the conversations (api2/user/conversationUser); a tap opens the chat. */
    @Test
    public void topListShowsTheUsersAndATapOpensTheirChat() {
        // The profile of 7302 and 7301's conversation user list are seeded before login. 7303 only
        // sends a message, so the list has a row and openMessageTab's wait for rows can end.
        backend.put(ImEndpoints.profileKey("7302"), JsonParser.parseString("{\"icon\":\"\",\"username\":\"Bob\"}"));
        backend.put(ImEndpoints.conversationUsersKey("7301"), JsonParser.parseString("[\"7302\"]"));
        receiveFrom("7301", "7303");
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        openMessageTab(activity);
        RecyclerView top = activity.findViewById(R.id.top_list);
        // The top list fills separately from the conversations, so it gets its own wait.
        StartHelper.waitFor(() -> top.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, top.getVisibility());
        TextView name = (TextView) row(top, 0, R.id.tv_username);
        assertEquals("Bob", name.getText().toString());

        ((View) name.getParent()).performClick();
        // The click on the name's parent item starts the chat, and the intent carries the peer id
        // as INTENT_DATA.
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(SingleChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("7302", chat.getStringExtra("INTENT_DATA"));
    }
}
