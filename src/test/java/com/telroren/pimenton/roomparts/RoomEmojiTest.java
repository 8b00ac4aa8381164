package com.telroren.pimenton.roomparts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telroren.backend.RoomPartsEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.container.emoji.RoomEmoTabViewContainer;
import com.telroren.pimenton.channel.liveroom.ChannelPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * R12: the bottom menu's emoji button opens the emoji tab, which lists the games and the tab's
 * emojis; a tap on an emoji sends it to the room and closes the panel.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomEmojiTest extends WithBackend {

    @Test
    public void emojiTabListsEmojisAndSendsOne() {
        backend.put(RoomPartsEndpoints.EMOTICONS_KEY, JsonParser.parseString("["
                + "{\"id\":\"e1\",\"name\":\"Smile\",\"icon\":\"http://127.0.0.1/e1.png\",\"usable\":true,\"type\":0},"
                + "{\"id\":\"e2\",\"name\":\"Wave\",\"icon\":\"http://127.0.0.1/e2.png\",\"usable\":true,\"type\":1}]"));
        ChannelPage page = PartsRoom.enter(backend);

        page.findViewById(R.id.btnEmoji).performClick();
        Dialog panel = StartHelper.shownDialog();
        assertTrue(panel instanceof RoomEmoTabViewContainer);
        RecyclerView emojis = panel.findViewById(R.id.rvEmojis);
        // Dice, rock-paper-scissors and light burst come first, then the tab's one emoji.
        StartHelper.waitFor(() -> emojis.getAdapter().getItemCount() == 4);
        emojis.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        emojis.layout(0, 0, 1080, emojis.getMeasuredHeight());
        emojis.findViewHolderForAdapterPosition(3).itemView.performClick();

        StartHelper.waitFor(() -> backend.get(RoomPartsEndpoints.sentEmoticonsKey(PartsRoom.ROOM)) != null);
        assertEquals("e1", backend.get(RoomPartsEndpoints.sentEmoticonsKey(PartsRoom.ROOM))
                .getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString());
        assertFalse(panel.isShowing());
    }
}
