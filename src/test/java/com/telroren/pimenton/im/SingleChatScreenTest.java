/*
 * Opens SingleChatActivity the way the app does, through its route, and checks what the page shows
 * and sends. Chat history is made beforehand by logging in as the peer, sending through
 * C2CChatManager, then logging back in as the viewer. backend.put seeds the profile, gift list,
 * user and wallet data the page requests. openChat turns the routed intent into a running
 * activity. Results are read back from the page's views, the IM conversations and the requests the
 * backend received.
 */
package com.telroren.pimenton.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.telroren.backend.ChatEndpoints;
import com.telroren.backend.ImEndpoints;
import com.telroren.backend.PayEndpoints;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.im.chat.SingleChatActivity;
import com.telroren.pimenton.im.chat.chatsingle.c2c.Code.C2CChatManager;
import com.telroren.pimenton.im.conversation.ConversationInfo;
import com.telroren.pimenton.im.conversation.MessageBuilder;
import com.telroren.pimenton.im.session.ConversationListController;
import com.telroren.pimenton.im.session.IMCustomSessionAdapter;
import com.telroren.pimenton.pay.recharge.RechargeDialog;
import com.telroren.pimenton.login.ILoginModule;
import com.telroren.pimenton.protocol.idl.LoginRsp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The one-to-one chat page as the route opens it, on the in-process IM. */
@RunWith(RobolectricTestRunner.class)
public class SingleChatScreenTest extends WithBackend {

    @Before
    public void startApp() {
        // Consent is stored first so that start() already finds it.
        StartHelper.storeConsent();
        StartHelper.start();
    }

    /**
     * The token is "token-<id>", which is why the gift test keys its user and wallet data by
     * "token-3101".
     */
    private static void logIn(String userId) {
        LoginRsp rsp = new LoginRsp();
        rsp.setUserId(userId);
        rsp.setUserToken("token-" + userId);
        ServiceCenter.getService(ILoginModule.class).loginSuccess(rsp);
        StartHelper.waitFor(() -> userId.equals(V2TIMManager.getInstance().getLoginUser()));
    }

    /** The chat page with the peer, opened by its route. */
    private static SingleChatActivity openChat(String peerId) {
        // Routing only records the start intent; Robolectric does not run it.
        ARouter.getInstance().build("/message/SingleChatActivity").withString("INTENT_DATA", peerId)
                .navigation(RuntimeEnvironment.getApplication());
        Intent opened;
        // Other started activities may be queued ahead of the chat page, so intents are taken
        // until one names SingleChatActivity.
        do {
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!SingleChatActivity.class.getName().equals(opened.getComponent().getClassName()));
        // setup() takes the page through create, start and resume with the routed intent and its
        // INTENT_DATA.
        return Robolectric.buildActivity(SingleChatActivity.class, opened).setup().get();
    }

    @Test
    public void chatPageShowsHistoryAndSendsTypedText() {
        // The peer's profile, whose username is expected as the page title.
        backend.put(ImEndpoints.profileKey("3002"), JsonParser.parseString("{\"icon\":\"\",\"username\":\"Bob\"}"));
        logIn("3002");
        boolean[] sent = {false};
        // As 3002, one message is sent to 3001, so the page opens with one item of history.
        new C2CChatManager("3001").sendMessage(MessageBuilder.buildTextMessage("hi there"), false, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data, long extra, boolean finished) {
                sent[0] = true;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                throw new AssertionError(errMsg);
            }
        });
        StartHelper.waitFor(() -> sent[0]);
        logIn("3001");

        SingleChatActivity page = openChat("3002");
        TextView title = page.findViewById(R.id.page_title);
        RecyclerView list = page.findViewById(R.id.chat_list);
        // The title and the history load asynchronously, so both are awaited together.
        StartHelper.waitFor(() -> "Bob".contentEquals(title.getText())
                && list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // blank text is refused: no send button, and a press sends nothing
        EditText input = page.findViewById(R.id.chat_message_input);
        View send = page.findViewById(R.id.send_btn);
        // Text of only spaces hides the send button.
        input.setText("   ");
        assertEquals(View.GONE, send.getVisibility());
        send.performClick();
        // Pending main-looper work is run so that a send, had one happened, would already show in
        // the list.
        StartHelper.idle();
        assertEquals(1, list.getAdapter().getItemCount());

        input.setText("hello Bob");
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        // The sent message adds a second item, and the input is cleared.
        StartHelper.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("", input.getText().toString());

        // Logging in as 3002 and loading conversations with a fresh controller checks that the
        // message reached the peer.
        logIn("3002");
        IMCustomSessionAdapter adapter = new IMCustomSessionAdapter(false);
        ConversationListController controller = new ConversationListController();
        controller.init(page, adapter);
        boolean[] loaded = {false};
        controller.loadConversation(() -> loaded[0] = true);
        StartHelper.waitFor(() -> loaded[0]);
        List<ConversationInfo> theirs = adapter.getConversations();
        assertEquals("3001", theirs.get(0).getId());
        assertEquals("hello Bob", theirs.get(0).getLastMessage().getContent());
    }

    @Test
    public void giftWithinTheBalanceIsSentAndOneBeyondItOpensTheRechargeDialog() {
        // One gift, Rose, costing 10 in its gugudou field; the wallet's balance of 15 covers one
        // send but not two.
        backend.put(ChatEndpoints.CHAT_GIFTS, JsonParser.parseString("[{\"giftId\":\"7\",\"giftName\":\"Rose\",\"gugudou\":10}]"));
        // Both keys use the token logIn builds for 3101.
        backend.put(UserEndpoints.userKey("token-3101"), JsonParser.parseString("{\"user\":{\"userName\":\"Ana\"}}"));
        backend.put(PayEndpoints.walletKey("token-3101"), JsonParser.parseString("{\"balance\":15}"));
        logIn("3101");
        SingleChatActivity page = openChat("3102");
        // After the gift list request, 500 ms of wall time pass so its response is applied before
        // the gift panel opens.
        StartHelper.waitFor(() -> backend.received("voi2/titleGift/giftList").size() == 1);
        long asked = System.currentTimeMillis();
        StartHelper.waitFor(() -> System.currentTimeMillis() - asked > 500);

        page.findViewById(R.id.ivGiftButton).performClick();
        StartHelper.idle();
        LinearLayout gifts = page.findViewById(R.id.ll_chat_gifts);
        assertEquals("Rose", ((TextView) gifts.getChildAt(0)).getText().toString());
        TextView balance = page.findViewById(R.id.tv_chat_gift_balance);
        // The balance shows one decimal place, so 15 reads "15.0".
        StartHelper.waitFor(() -> "15.0".contentEquals(balance.getText()));
        page.findViewById(R.id.tv_chat_gift_send).performClick();
        // 15 - 10 leaves 5, shown as "5.0", after one sendGiftNew request and with no dialog.
        StartHelper.waitFor(() -> "5.0".contentEquals(balance.getText()));
        assertEquals(1, backend.received("voi2/voiGift/sendGiftNew").size());
        assertNull(StartHelper.shownDialog());

        // With 5 left and a gift costing 10, the second send opens RechargeDialog instead of
        // calling sendGiftNew, whose count stays 1.
        page.findViewById(R.id.tv_chat_gift_send).performClick();
        StartHelper.idle();
        assertTrue(StartHelper.shownDialog() instanceof RechargeDialog);
        assertEquals(1, backend.received("voi2/voiGift/sendGiftNew").size());
    }
}
