/*
 * Seeds two emoticons, one dice picture for game type 29 and a profile name for 42, then enters
 * room 1008. It opens the emoji tab, taps the fourth cell, and checks that the backend recorded
 * e1, the panel closed and the chat grew. It then opens the tab again and taps the first cell, the
 * dice, checking the miniGame request, the third chat line, that line's emoji picture and its
 * sender name. openEmojis always waits for four cells and lays them out so view holders exist.
 */
package com.telroren.pimenton.roomparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telroren.backend.RoomPartsEndpoints;
import com.telroren.backend.SeatEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.emoji.RoomEmoTabViewContainer;
import com.telroren.pimenton.channel.core.message.chat.ChatListView;
import com.telroren.pimenton.channel.liveroom.ChannelPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The bottom menu's emoji button opens the emoji tab, which lists the games and the tab's
 * emojis; a tap on an emoji sends it to the room and closes the panel; the dice shows the picture
 * it ends on in the room's chat.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomEmojiTest extends WithBackend {

    @Test
    public void emojiTabListsEmojisSendsOneAndPlaysDice() {
        // e1 has type 0 and e2 type 1. Position 3 sends e1, so the tab shows only the type-0
        // emoticon after the three games.
        backend.put(RoomPartsEndpoints.EMOTICONS_KEY, JsonParser.parseString("["
                + "{\"id\":\"e1\",\"name\":\"Smile\",\"icon\":\"http://127.0.0.1/e1.png\",\"usable\":true,\"type\":0},"
                + "{\"id\":\"e2\",\"name\":\"Wave\",\"icon\":\"http://127.0.0.1/e2.png\",\"usable\":true,\"type\":1}]"));
        // The faces list for game type 29 holds a single picture, so the dice always ends on it.
        backend.put(RoomPartsEndpoints.gameFacesKey("29"), JsonParser.parseString("[\"http://127.0.0.1/dice-6.png\"]"));
        // The name seeded for 42 is what the dice line shows as its sender.
        backend.put(SeatEndpoints.profileKey("42"), JsonParser.parseString("{\"userName\":\"Ann\"}"));
        ChannelPage page = PartsRoom.enter(backend);
        ChatListView chat = page.findViewById(R.id.chat_list_view);

        Dialog panel = openEmojis(page);
        assertTrue(panel instanceof RoomEmoTabViewContainer);
        // Dice, rock-paper-scissors and light burst come first, then the tab's one emoji.
        RecyclerView emojis = panel.findViewById(R.id.rvEmojis);
        assertEquals(4, emojis.getAdapter().getItemCount());
        // Position 3 is the first cell after the three games.
        emojis.findViewHolderForAdapterPosition(3).itemView.performClick();

        StartHelper.waitFor(() -> backend.get(RoomPartsEndpoints.sentEmoticonsKey(PartsRoom.ROOM)) != null);
        assertEquals("e1", backend.get(RoomPartsEndpoints.sentEmoticonsKey(PartsRoom.ROOM))
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString());
        // Sending an emoji also closes the panel.
        assertFalse(panel.isShowing());
        // The sent emoji brings the chat to two lines, and the dice later brings it to three.
        StartHelper.waitFor(() -> chat.getCount() == 2);

        // The dice ends on a picture that the room sees as the player's emoji line.
        ((RecyclerView) openEmojis(page).findViewById(R.id.rvEmojis)).findViewHolderForAdapterPosition(0).itemView.performClick();
        StartHelper.waitFor(() -> chat.getCount() == 3);
        // The dice is game type 29, matching the seeded faces key.
        assertEquals("29", backend.received("voi2/voiRoom/miniGame").get(0).bodyObject().get("type").getAsString());
        // The chat list is laid out so position 2, the dice line, has a view holder to inspect.
        chat.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        chat.layout(0, 0, 1080, 1920);
        View line = chat.findViewHolderForAdapterPosition(2).itemView;
        assertNotNull(line.findViewById(R.id.iv_msg_emoji));
        assertTrue(((TextView) line.findViewById(R.id.tv_msg_name)).getText().toString().contains("Ann"));
    }

    /** Opens the emoji tab from the bottom menu, its cells laid out. */
    private static Dialog openEmojis(ChannelPage page) {
        page.findViewById(R.id.btnEmoji).performClick();
        Dialog panel = StartHelper.shownDialog();
        RecyclerView emojis = panel.findViewById(R.id.rvEmojis);
        // The tab's cells load asynchronously. Four means the three games plus the one emoji.
        StartHelper.waitFor(() -> emojis.getAdapter().getItemCount() == 4);
        // The height is UNSPECIFIED so every cell is measured in full, then laid out at the
        // measured height.
        emojis.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        emojis.layout(0, 0, 1080, emojis.getMeasuredHeight());
        return panel;
    }
}
