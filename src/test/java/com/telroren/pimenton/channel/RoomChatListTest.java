/*
 * Drives the room chat list with user 42 signed in and also logged in to the in-process IM. The
 * first test enters room 1005 and sends a text through the input dialog. It then lets user 77,
 * through hostSends, post messages to the room's IM group, and checks which ones become lines, in
 * what order, and that tapping a line's name opens the user card. The second test fills a bare
 * ChatListView past its limit. line and lineText lay the list out and read one line's text view.
 */
package com.telroren.pimenton.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.telroren.backend.RoomEndpoints;
import com.telroren.backend.SeatEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.message.chat.BaseChatListView;
import com.telroren.pimenton.channel.core.message.chat.ChatListView;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.message.ChatSysMessage;
import com.telroren.pimenton.channel.panel.input.InputDialog;
import com.telroren.pimenton.im.bean.MessageInfo1;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.tencent.imsdk.v2.IMStore;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/**
 * The room's chat list shows my entering, my sent text, another user's entering and
 * text and the room notices of the room's IM group; a tap on a sender's name reaches the list's
 * item listener. A full list drops its oldest lines.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatListTest extends WithBackend {

    private static final String ROOM = "1005";

    @Test
    public void sentAndReceivedLinesAndNoticesShow() {
        StartHelper.storeConsent();
        StartHelper.start();
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-1");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        // 42 is logged in to the in-process IM as well; the wait below needs 42 among the room
        // group's members.
        V2TIMManager.getInstance().login("42", "", null);
        backend.put(RoomEndpoints.roomKey(ROOM), JsonParser.parseString(
                "{\"roomInfo\":{\"roomNumber\":\"8805\",\"roomStatus\":\"1\",\"playState\":\"1\",\"micrNumber\":9},\"rtcType\":2}"));
        ChannelPage page = VoiceRoomTest.openRoute(new TicketParams.Builder().setRoomId(ROOM).build());
        AbsRoomModel room = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(page);
        // Room info must load first, then 42 must be in the group, so nothing is sent to the group
        // before 42 has joined it.
        StartHelper.waitFor(() -> room.getRoomInfo() != null);
        StartHelper.waitFor(() -> IMStore.groupMembers(ROOM) != null && IMStore.groupMembers(ROOM).contains("42"));
        ChatListView list = page.findViewById(R.id.chat_list_view);
        // The first line is 42's own entering, ending in 进入房间.
        StartHelper.waitFor(() -> list.getCount() == 1);
        assertTrue(lineText(list, 0, R.id.tv_msg_name).endsWith("进入房间"));

        // My text, sent through the input, shows once the server accepted it.
        InputDialog input = new InputDialog(page, page);
        input.show();
        ((EditText) input.findViewById(R.id.et_input)).setText("hello room");
        input.findViewById(R.id.btn_send).performClick();
        // Once the server accepts it, the sent text becomes the second line.
        StartHelper.waitFor(() -> list.getCount() == 2);
        assertEquals("hello room", lineText(list, 1, R.id.tv_msg_text));

        // Another user's text in the room's IM group; room notices become lines.
        hostSends(custom("{\"vcType\":7,\"fromUid\":\"77\",\"fromNick\":\"Host\"}"));
        hostSends(V2TIMManager.getMessageManager().createTextMessage("hi all"));
        // vcType 173 with sendMsgStatus false becomes the notice that the room's public chat is
        // closed, shown in tv_text rather than tv_msg_text.
        hostSends(custom("{\"vcType\":173,\"dataContent\":\"{\\\"sendMsgStatus\\\":false}\"}"));
        // For the notices with vcType 51 and 55, the line shows the content field of dataContent.
        hostSends(custom("{\"vcType\":51,\"dataContent\":\"{\\\"privateRoom\\\":1,\\\"content\\\":\\\"room locked\\\"}\"}"));
        hostSends(custom("{\"vcType\":55,\"dataContent\":\"{\\\"content\\\":\\\"seats by queue\\\"}\"}"));
        hostSends(custom("{\"vcType\":1,\"micrNumber\":\"9\"}"));
        StartHelper.waitFor(() -> list.getCount() == 7);
        // 77's entering line carries the sender's nick, Host, before 进入房间.
        assertTrue(lineText(list, 2, R.id.tv_msg_name).endsWith("Host进入房间"));
        assertEquals("hi all", lineText(list, 3, R.id.tv_msg_text));
        assertEquals("此房间公屏消息已关闭", lineText(list, 4, R.id.tv_text));
        assertEquals("room locked", lineText(list, 5, R.id.tv_msg_text));
        assertEquals("seats by queue", lineText(list, 6, R.id.tv_msg_text));

        // A tap on the sender's name of a line opens the sender's user card.
        backend.put(SeatEndpoints.profileKey("77"), JsonParser.parseString("{\"userName\":\"Host\",\"userNumber\":\"7700\"}"));
        line(list, 3).findViewById(R.id.tv_msg_name).performClick();
        StartHelper.waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("PersonalCardDialog") != null);
    }

    @Test
    public void aFullListDropsItsOldestHalfBeforeAdding() {
        // A bare activity is enough here, since the list is built and filled without any room.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChatListView list = new ChatListView(activity);
        activity.setContentView(list);
        // The assertion expects MAX_COUNT + 1 adds to leave MAX_COUNT − TRIM_TO + 1 lines. The
        // last add finds the list full, so TRIM_TO lines are removed before it is added.
        for (int i = 0; i < BaseChatListView.MAX_COUNT + 1; i++) {
            list.addItem(new ChatSysMessage(new MessageInfo1()));
        }
        assertEquals(BaseChatListView.MAX_COUNT - BaseChatListView.TRIM_TO + 1, list.getCount());
    }

    private static View line(ChatListView list, int position) {
        // The list is measured and laid out at a fixed 4000 pixels high so every position checked
        // here has a view holder; a position that was not laid out would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String lineText(ChatListView list, int position, int textId) {
        return ((TextView) line(list, position).findViewById(textId)).getText().toString();
    }

    /**
     * The JSON travels as UTF-8 bytes in the custom message's data.
     */
    private static V2TIMMessage custom(String json) {
        return V2TIMManager.getMessageManager().createCustomMessage(json.getBytes(StandardCharsets.UTF_8));
    }

    /** The host, on the same in-process IM, sends a message to the room's group. */
    private static void hostSends(V2TIMMessage message) {
        // The single in-process IM client is switched to 77, who joins the group and sends. It is
        // then switched back to 42 so the rest of the test acts as 42, and idle lets the page
        // handle what arrived before the next step.
        V2TIMManager.getInstance().logout(null);
        V2TIMManager.getInstance().login("77", "", null);
        V2TIMManager.getInstance().joinGroup(ROOM, "", null);
        V2TIMManager.getMessageManager().sendMessage(message, null, ROOM, 0, false, null, null);
        V2TIMManager.getInstance().logout(null);
        V2TIMManager.getInstance().login("42", "", null);
        StartHelper.idle();
    }
}
