/*
 * Checks two parts of the room header in room 1006. The first is the viewer count. It reads the
 * number of users the server lists for the room, stays hidden until a room message with vcType 1
 * arrives, is shortened for large values and is read again when the room's content fragment
 * refreshes. The second is the minor banner slot: a vcType 602 gift message marked queue 2 shows
 * there with its text. A line wider than the slot then scrolls at a steady rate, which the test
 * measures by advancing the main looper's clock.
 */
package com.telroren.pimenton.channel.extras;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.telroren.backend.RoomEndpoints;
import com.telroren.pimenton.channel.core.liveroom.AbsLivingFragment;
import com.telroren.pimenton.channel.core.liveroom.FragmentRefreshCallback;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.R;
import com.telroren.pimenton.channel.liveroom.ChannelPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Room header parts: the secondary header's viewer count from the room's details (again on a
 * refresh of the room's content), and the second
 * banner queue's gift banner (style 2) with its scrolling line.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomHeaderTest extends WithBackend {

    @Test
    public void viewerCountFollowsRoomAndMinorBannerScrollsGiftLine() {
        ChannelPage page = ExtrasRoom.enter(backend);

        // The server counts user 42 in the room; the count shows once the room is live (vcType 1).
        TextView count = page.findViewById(R.id.tv_viewer_count);
        // The text already reads 1 while the view is still GONE. The number is filled in before
        // the room counts as live.
        StartHelper.waitFor(() -> "1".equals(count.getText().toString()));
        assertEquals(View.GONE, count.getVisibility());
        ExtrasRoom.serverPosts("{\"vcType\":1,\"micrNumber\":\"9\"}");
        assertEquals(View.VISIBLE, count.getVisibility());
        // Setting the model's value directly bypasses the server. 25300 is 2.53 in units of ten
        // thousand, shown as "2.5w".
        ExtrasRoom.model(page).getViewerCount().setValue(25300L);
        assertEquals("2.5w", count.getText().toString());

        // Refreshing the room's content asks the server again: two users are in now.
        JsonArray users = backend.get(RoomEndpoints.usersKey(ExtrasRoom.ROOM)).getAsJsonArray();
        users.add("43");
        backend.put(RoomEndpoints.usersKey(ExtrasRoom.ROOM), users);
        // The content fragment is the first AbsLivingFragment among the page's fragments. get()
        // throws if there is none.
        AbsLivingFragment<?> content = (AbsLivingFragment<?>) page.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof AbsLivingFragment).findFirst().get();
        // Running the refresh callback is what makes the page ask the server again. Without it the
        // count would stay at 1.
        new FragmentRefreshCallback(content).invoke();
        StartHelper.waitFor(() -> "2".equals(count.getText().toString()));

        // A gift broadcast marked queue 2 plays in the second banner slot.
        String gift = "Rose".repeat(80);
        JsonObject data = new JsonObject();
        data.addProperty("queue", 2);
        data.addProperty("fromName", "Ann");
        data.addProperty("targetName", "Bo");
        data.addProperty("giftName", gift);
        data.addProperty("giftCount", 3);
        data.addProperty("giftIcon", "http://127.0.0.1:1/gift.png");
        JsonObject msg = new JsonObject();
        msg.addProperty("vcType", 602);
        // dataContent carries the gift data as a JSON string nested inside the message, not as an
        // object.
        msg.addProperty("dataContent", data.toString());
        ExtrasRoom.serverPosts(msg.toString());

        View minor = page.findViewById(R.id.fl_minor_banner_layout);
        TextView line = minor.findViewById(R.id.tv_banner_text);
        assertEquals(View.VISIBLE, minor.findViewById(R.id.banner_root).getVisibility());
        // The line is the sender, " 送给 ", the target, five spaces, the gift name, "x" and the
        // count.
        assertEquals("Ann 送给 Bo     " + gift + "x3", line.getText().toString());

        // Wider than its slot, the line moves 0.1 px a millisecond.
        View root = page.getWindow().getDecorView();
        // The whole window is laid out at 400 by 1920 px so the banner line has a real width to
        // exceed. Before this layout there is no size to scroll against.
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 1920);
        // The first 100 ms lets the scrolling start. The next 1000 ms at 0.1 px per millisecond
        // should move the line by 100 px, within 3 px to allow for frame timing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int before = line.getScrollX();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(before + 100, line.getScrollX(), 3);
    }
}
