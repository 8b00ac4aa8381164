/*
 * Posts four room messages to the extras room. The first is a vcType 91 proposal with second 2;
 * the others are vcType 133 banners with weights 5, 0 and 1, and the weight-0 banner is marked
 * queue 2. The proposal shows first in fl_hl_hf while the common banners wait. Advancing the main
 * looper by 2 s hides it and shows the weight-1 banner in fl_dt_hf, and 3 s more bring the
 * weight-5 banner. The queue-2 banner never becomes the banner read from that slot.
 */
package com.telroren.pimenton.channel.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.liveroom.ChannelPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * A broadcast room message shows its banner in the room's notification slot; banners play
 * one at a time in weight order, and a banner marked queue 2 is not shown in that slot.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastBannerTest extends WithBackend {

    @Test
    public void broadcastShowsItsBannerAndOthersWaitInWeightOrder() {
        ChannelPage page = ExtrasRoom.enter(backend);

        // second 2 here matches the 2 s the looper is advanced by below, after which the proposal
        // is gone.
        ExtrasRoom.serverPosts(msg(91, "Ann向Bo求婚", "{\"lName\":\"Ann\",\"rName\":\"Bo\",\"second\":2}"));
        ExtrasRoom.serverPosts(msg(133, "", "{\"weight\":5,\"content\":\"late\"}"));
        ExtrasRoom.serverPosts(msg(133, "", "{\"weight\":0,\"queue\":2,\"content\":\"hidden\"}"));
        // Posted last but with weight 1, so it plays before the weight-5 banner posted earlier;
        // the queue-2 banner, although it has weight 0, does not play in this slot.
        ExtrasRoom.serverPosts(msg(133, "", "{\"weight\":1,\"content\":\"early\"}"));

        View proposal = page.findViewById(R.id.fl_hl_hf);
        assertEquals(View.VISIBLE, proposal.findViewById(R.id.content_layout).getVisibility());
        assertEquals("Ann向Bo求婚", text(proposal, R.id.tv_content));
        assertEquals("Bo", text(proposal, R.id.tv_right_name));
        // The common banners wait in the queue while the proposal is up.
        assertNull(page.findViewById(R.id.fl_notify_list_container).findViewById(R.id.fl_dt_hf));

        // The paused main looper runs only tasks that fall due within the time it is advanced, so
        // the banners' timed steps happen only at these calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, proposal.findViewById(R.id.content_layout).getVisibility());
        assertEquals("early", text(page.findViewById(R.id.fl_dt_hf), R.id.content_text));

        // Three more seconds replace the weight-1 banner with the weight-5 one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("late", text(page.findViewById(R.id.fl_dt_hf), R.id.content_text));
    }

    private static String text(View banner, int id) {
        return ((TextView) banner.findViewById(id)).getText().toString();
    }

    /**
     * Builds a room message from vcType, content and dataContent, with dataContent nested as JSON
     * text.
     */
    private static String msg(int vcType, String content, String dataContent) {
        JsonObject json = new JsonObject();
        json.addProperty("vcType", vcType);
        json.addProperty("content", content);
        json.addProperty("dataContent", dataContent);
        return json.toString();
    }
}
