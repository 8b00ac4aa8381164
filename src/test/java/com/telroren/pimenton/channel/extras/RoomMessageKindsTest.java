/*
 * Posts eight room messages of different vcTypes to room 1006's group, each as a separate message
 * from user 77, then checks the chat line each one produces. The lines appear in posting order
 * after the single line present on entry, which fixes each message's adapter position from 1 to 8.
 * Different kinds render with different layouts, so each text is read by its own view id. The msg
 * helper builds each message as flat JSON whose values are all strings.
 */
package com.telroren.pimenton.channel.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.core.message.chat.ChatListView;
import com.telroren.pimenton.channel.liveroom.ChannelPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The room messages of the room's IM group (VIP, red packet, activity, auction, wedding,
 * PK, emoji) become lines of the room's chat list with their texts; a failed auction shows its
 * failure line.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMessageKindsTest extends WithBackend {

    @Test
    public void eachKindShowsItsLine() {
        ChannelPage page = ExtrasRoom.enter(backend);
        ChatListView list = page.findViewById(R.id.chat_list_view);
        // Waiting for the entry line first makes the positions of the posted lines certain.
        StartHelper.waitFor(() -> list.getCount() == 1);

        ExtrasRoom.serverPosts(msg(41, "fromUid", "77", "fromNick", "Ann", "content", "{\"vipBadge\":\"金\"}"));
        ExtrasRoom.serverPosts(msg(47, "dataContent", "{\"desc\":\"Ann的红包被抢光了\"}"));
        ExtrasRoom.serverPosts(msg(53, "content", "活动开始"));
        // Two auction messages share vcType 112. This one has a winner and a maxCount of 3, so it
        // gives the success line at position 4. The last one has maxCount 0 and gives the failure
        // line at position 8.
        ExtrasRoom.serverPosts(msg(112, "dataContent",
                "{\"tid\":\"5\",\"tName\":\"Bo\",\"uName\":\"Cy\",\"itemDesc\":\"一小时\",\"maxCount\":3}"));
        ExtrasRoom.serverPosts(msg(63, "fromNick", "Ann", "dataContent", "{\"marryType\":2}"));
        ExtrasRoom.serverPosts(msg(114, "dataContent", "{\"templateDesc\":\"PK开始\",\"seconds\":60}"));
        ExtrasRoom.serverPosts(msg(94, "targetUid", "77", "targetNick", "Ann", "content", "http://127.0.0.1/e.png"));
        // An auction with no bids ends with the failure line instead.
        ExtrasRoom.serverPosts(msg(112, "dataContent", "{\"tName\":\"Bo\",\"maxCount\":0}"));
        // One entry line plus eight posted messages makes 9.
        StartHelper.waitFor(() -> list.getCount() == 9);

        assertEquals("恭喜Ann加入金贵宾团", ExtrasRoom.lineText(list, 1, R.id.tv_text));
        assertEquals("Ann的红包被抢光了", ExtrasRoom.lineText(list, 2, R.id.tv_msg_text));
        assertEquals("活动开始", ExtrasRoom.lineText(list, 3, R.id.tv_msg_text));
        assertEquals("恭喜Bo拍下了Cy一小时", ExtrasRoom.lineText(list, 4, R.id.tv_msg_text));
        assertEquals("Ann开启了婚礼功能", ExtrasRoom.lineText(list, 5, R.id.tv_msg_text));
        // The PK line is the template text followed by the seconds and "s": "PK开始" + 60 + "s".
        assertEquals("PK开始60s", ExtrasRoom.lineText(list, 6, R.id.tv_pk_msg));
        // Only containment is checked here because the name view may hold more than the nickname.
        assertTrue(ExtrasRoom.lineText(list, 7, R.id.tv_msg_name).contains("Ann"));
        // The failure text is compared with the app's string resource, not a literal.
        assertEquals(page.getString(R.string.voi_im_acution_err), ExtrasRoom.lineText(list, 8, R.id.tv_msg_text));
    }

    /**
     * Builds a message with vcType as a number and the rest as name and value pairs, all added as
     * strings. So JSON in content or dataContent travels as a string. fields must have an even
     * length, since an odd one throws on fields[i + 1].
     */
    private static String msg(int vcType, String... fields) {
        JsonObject json = new JsonObject();
        json.addProperty("vcType", vcType);
        for (int i = 0; i < fields.length; i += 2) {
            json.addProperty(fields[i], fields[i + 1]);
        }
        return json.toString();
    }
}
