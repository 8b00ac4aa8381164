/*
 * Exercises one-to-one chat below the screens. logIn goes through the app's login module, send
 * waits for C2CChatManager's success callback, and conversations loads a fresh
 * IMCustomSessionAdapter through a ConversationListController. One IM instance holds a single
 * logged-in user, so tests switch sides by logging in as the other user. Each reload of
 * conversations then reads what that user's IM now holds. Callbacks record their results in
 * one-element arrays, which StartHelper.waitFor polls.
 */
package com.telroren.pimenton.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.im.chat.chatsingle.c2c.Code.C2CChatManager;
import com.telroren.pimenton.im.chat.chatsingle.c2c.Code.MessageCache;
import com.telroren.pimenton.im.conversation.ConversationInfo;
import com.telroren.pimenton.im.conversation.MessageBuilder;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.im.session.ConversationListController;
import com.telroren.pimenton.im.session.IMCustomSessionAdapter;
import com.telroren.pimenton.login.ILoginModule;
import com.telroren.pimenton.protocol.idl.LoginRsp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Arrays;
import java.util.List;

/**
 * One-to-one chat on the in-process IM, through the app's chat manager and conversation list
 * controller, with users logged in through the app's log-in (which logs in to IM).
 */
@RunWith(RobolectricTestRunner.class)
public class ImChatTest extends WithBackend {

    /**
     * The Robolectric application, set before each test and passed to the controller and the
     * notification manager.
     */
    private Context context;

    @Before
    public void startApp() {
        context = RuntimeEnvironment.getApplication();
        StartHelper.storeConsent();
        StartHelper.start();
    }

    private static void logIn(String userId) {
        LoginRsp rsp = new LoginRsp();
        rsp.setUserId(userId);
        rsp.setUserToken("token-" + userId);
        // The app logs in to IM asynchronously after loginSuccess, so this polls for the IM login
        // user.
        ServiceCenter.getService(ILoginModule.class).loginSuccess(rsp);
        StartHelper.waitFor(() -> userId.equals(V2TIMManager.getInstance().getLoginUser()));
    }

    private static IUIKitCallBack done(boolean[] flag) {
        // Any error fails the test by throwing from the callback; success sets flag[0] for waitFor
        // to see.
        return new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data, long extra, boolean finished) {
                flag[0] = true;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        };
    }

    private static void send(C2CChatManager chat, String text) {
        boolean[] sent = {false};
        chat.sendMessage(MessageBuilder.buildTextMessage(text), false, done(sent));
        // Blocks until IM confirms the send, so later steps see the message.
        StartHelper.waitFor(() -> sent[0]);
    }

    private IMCustomSessionAdapter conversations() {
        // A new controller on every call reads the conversations afresh instead of reusing an
        // earlier adapter.
        return conversations(new ConversationListController());
    }

    private IMCustomSessionAdapter conversations(ConversationListController controller) {
        IMCustomSessionAdapter adapter = new IMCustomSessionAdapter(false);
        // init binds the controller to the adapter before loadConversation fills it; the load's
        // callback marks it finished.
        controller.init(context, adapter);
        boolean[] loaded = {false};
        controller.loadConversation(() -> loaded[0] = true);
        StartHelper.waitFor(() -> loaded[0]);
        return adapter;
    }

    @Test
    public void textReachesThePeersConversationAndHistoryPagesBack() {
        logIn("2001");
        // 2001 writes to 2002 before 2002 has logged in at all.
        C2CChatManager chat = new C2CChatManager("2002");
        send(chat, "hello");
        List<ConversationInfo> mine = conversations().getConversations();
        assertEquals("2002", mine.get(0).getId());
        // The sender's own message leaves its conversation with no unread count.
        assertEquals(0, mine.get(0).getUnRead());

        logIn("2002");
        // The same IM instance, now logged in as 2002, shows 2001's conversation with one unread
        // message.
        List<ConversationInfo> theirs = conversations().getConversations();
        assertEquals(1, theirs.size());
        assertEquals("2001", theirs.get(0).getId());
        assertEquals("hello", theirs.get(0).getLastMessage().getContent());
        assertEquals(1, theirs.get(0).getUnRead());
        C2CChatManager reply = new C2CChatManager("2001");
        // 34 replies, r0 to r33, bring the chat to 35 messages counting "hello".
        for (int i = 0; i < 34; i++) {
            send(reply, "r" + i);
        }

        // opening the chat reads the newest page (30) and marks the conversation read
        MessageCache[] shown = {null};
        // A null first argument loads from the newest message; the result is a MessageCache whose
        // data source is later extended by paging.
        reply.loadChatMessages(null, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data, long extra, boolean finished) {
                shown[0] = (MessageCache) data;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        StartHelper.waitFor(() -> shown[0] != null);
        List<MessageInfo> messages = shown[0].getDataSource();
        assertEquals(30, messages.size());
        // The newest 30 of 35 messages are r4 to r33, so index 29 holds r33 and the five oldest
        // are not yet loaded.
        assertEquals("r33", messages.get(29).getContent());
        assertEquals(0, conversations().getConversations().get(0).getUnRead());

        // paging back from the oldest shown brings the remaining five, "hello" first
        boolean[] older = {false};
        // Paging back from r4, the oldest shown, adds "hello" and r0 to r3 at the front of the
        // same list, growing it from 30 to 35.
        reply.loadChatMessages(messages.get(0), done(older));
        StartHelper.waitFor(() -> older[0]);
        assertEquals(35, messages.size());
        assertEquals("hello", messages.get(0).getContent());
        // "hello" was written by 2001, so for 2002 it is not its own message.
        assertFalse(messages.get(0).isSelf());
    }

    @Test
    public void pinUnpinAndDeleteChangeTheList() {
        logIn("3001");
        // Two sends from 3001 create conversations with 3002 and 3003.
        send(new C2CChatManager("3002"), "to b");
        send(new C2CChatManager("3003"), "to c");
        ConversationListController controller = new ConversationListController();
        IMCustomSessionAdapter list = conversations(controller);
        assertEquals(2, list.getConversations().size());

        // The controller takes the id with a "c2c_" prefix, while ConversationInfo.getId() returns
        // the bare peer id.
        controller.setConversationTop("c2c_3003");
        assertEquals("3003", list.getConversations().get(0).getId());
        assertTrue(list.getConversations().get(0).isTop());
        // A second call on the same conversation unpins it, so neither row is pinned.
        controller.setConversationTop("c2c_3003");
        assertFalse(list.getConversations().get(0).isTop() || list.getConversations().get(1).isTop());

        // the pin list from the server replaces the local pins
        controller.updateTopList(Arrays.asList("3003"));
        assertEquals("3003", list.getConversations().get(0).getId());
        assertTrue(list.getConversations().get(0).isTop());

        controller.deleteConversation("c2c_3003");
        assertEquals(1, list.getConversations().size());
        // A fresh controller reloads from IM, showing the delete reached the stored conversations
        // and not only the adapter.
        List<ConversationInfo> reloaded = conversations().getConversations();
        assertEquals(1, reloaded.size());
        assertEquals("3002", reloaded.get(0).getId());
    }

    @Test
    public void aMessageInTheBackgroundRaisesANotificationThatOpensTheApp() {
        logIn("4001");
        C2CChatManager chat = new C2CChatManager("4002");
        // The listener is registered while 4001 is logged in, before the peer's message arrives.
        chat.registerListener();
        // the peer writes while 4001 is away: one process, so the peer logs in, sends, and 4001
        // logs in again, which delivers what arrived
        V2TIMManager.getInstance().login("4002", "", null);
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("ping"),
                "4001", null, 0, false, null, null);
        logIn("4001");

        ShadowNotificationManager notifications = shadowOf(
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        // The message arrives while no chat screen is open, so exactly one notification is
        // expected.
        StartHelper.waitFor(() -> notifications.size() == 1);
        Notification shown = notifications.getAllNotifications().get(0);
        assertEquals("ping", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent reads the intent inside the notification's PendingIntent, which carries
        // the peer id as chatId.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("4002", tap.getStringExtra("chatId"));

        // The receiver is called directly with that intent and is expected to start the app's
        // launcher activity.
        new CusNotificationClickReceiver().onReceive(context, tap);
        Intent opened = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent(),
                opened.getComponent());
    }

    @Test
    public void aMessageSentWhileLoggedOutOfImIsMarkedFailed() {
        logIn("5001");
        // Only IM is logged out; the app's login from logIn is left in place.
        V2TIMManager.getInstance().logout(null);
        C2CChatManager chat = new C2CChatManager("5002");
        MessageInfo message = MessageBuilder.buildTextMessage("lost");
        int[] error = {0};
        chat.sendMessage(message, false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data, long extra, boolean finished) {
                throw new AssertionError("sent while logged out");
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                error[0] = errCode;
            }
        });
        // Waits for a non-zero error code from onError; a zero code would never end the wait.
        StartHelper.waitFor(() -> error[0] != 0);
        // The check reads the same MessageInfo object that was passed to sendMessage, so the
        // status is set on the caller's object.
        assertEquals(3, message.getStatus());
    }
}
