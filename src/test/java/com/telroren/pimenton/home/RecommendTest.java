/*
 * Drives the home tab end to end against the test backend. openHomeTab signs in, stores one
 * quick-entry category and one anchor, opens the page and waits for the anchor row to render. The
 * single test then follows the anchor's two paths: the play button feeds the shared media player,
 * and the cover opens the chat page and sends a click report to the backend. It then checks the
 * quick-entry cards, whose tags decide whether a tap routes to the party tab. waitWithClock is
 * used where progress needs main-looper time; plain StartHelper.waitFor is used where only started
 * intents or backend requests are awaited.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonParser;
import com.telroren.backend.RecommendEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.im.chat.SingleChatActivity;
import com.telroren.pimenton.oldlib.TelrorenMediaPlayer;
import com.telroren.pimenton.router.Router;

import org.junit.Test;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The home tab shows the recommended anchors (RecommendAnchorAdapter) and quick-entry
 * categories the backend holds; an anchor's play button plays its video preview through ExoPlayer,
 * its cover opens the chat with the anchor, and a quick-entry card goes to the party tab.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest extends WithBackend {

    /**
     * The anchor's video URL. The play check compares the player's current media item with this
     * same string parsed as a Uri, so the anchor JSON and the assertion must use this one
     * constant.
     */
    private static final String VIDEO = "file:///video/21.mp4";

    private Homepage openHomeTab() {
        HomePages.signIn(backend);
        // The top list carries exactly one category, so only the first quick-entry card gets one.
        // The end of the test relies on this when it expects the second card to start nothing.
        backend.put(RecommendEndpoints.TOP_KEY, JsonParser.parseString(
                "{\"queryEnterRoomTypeInfos\":[{\"tagId\":\"3\",\"tagName\":\"sing\",\"column\":\"2\"}]}"));
        // One anchor with an empty cover URL and the local video. Its userId and nickName are what
        // the chat intent extras and the click report are checked against.
        backend.put(RecommendEndpoints.ANCHORS_KEY, JsonParser.parseString(
                "[{\"userId\":\"21\",\"nickName\":\"Mia\",\"coverUrl\":\"\",\"videoUrl\":\"" + VIDEO + "\"}]"));
        Homepage page = HomePages.open(Constants.HOME_TAB);
        // follow_motion shows the anchor's nickname, so its presence means the list has bound. It
        // is polled with the clock moving so that posted and timed work get a chance to run.
        waitWithClock(() -> page.findViewById(R.id.follow_motion) != null);
        return page;
    }

    /** Waits as StartHelper does, moving the clock on so that layout frames and timed work run. */
    private static void waitWithClock(BooleanSupplier condition) {
        // Each poll first advances the paused main looper by 100 ms, so delayed runnables due in
        // that window run before the condition is read.
        StartHelper.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void theHomeTabShowsTheRecommendations() {
        Homepage page = openHomeTab();
        assertEquals("Mia", ((TextView) page.findViewById(R.id.follow_motion)).getText().toString());

        // Play hands the anchor's video to TelrorenMediaPlayer's single shared player.
        // playWhenReady turning true is the sign that playback was requested, so it is awaited
        // with the clock advancing.
        page.findViewById(R.id.bt_audio_play).performClick();
        Player player = TelrorenMediaPlayer.getInstance().getPlayer();
        waitWithClock(player::getPlayWhenReady);
        assertEquals(Uri.parse(VIDEO), player.getCurrentMediaItem().localConfiguration.uri);
        // The very same player instance must be attached to the anchor's PlayerView, which shows
        // the preview renders there and not through a second player.
        assertEquals(player, ((PlayerView) page.findViewById(R.id.tv_recommend_video)).getPlayer());

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Earlier started intents are cleared so that the next one peeked is the one caused by the
        // cover click.
        app.clearNextStartedActivities();
        page.findViewById(R.id.iv_recommend_bg).performClick();
        StartHelper.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent chat = app.getNextStartedActivity();
        assertEquals(SingleChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("21", chat.getStringExtra("INTENT_DATA"));
        assertEquals("Mia", chat.getStringExtra("INTENT_CHAT_NAME"));
        // The click report is awaited on its own rather than assumed to have arrived together with
        // the chat intent.
        StartHelper.waitFor(() -> !backend.received("voi2/rank/clickPrivateChat").isEmpty());
        // targetUid is read as an int, so the anchor's string userId is expected to reach the
        // backend as the number 21.
        assertEquals(21, backend.received("voi2/rank/clickPrivateChat").get(0).bodyObject().get("targetUid").getAsInt());

        // Only the quick-entry cards that got a category go to the party tab.
        StartHelper.waitFor(() -> page.findViewById(R.id.cv_entry1).getTag(R.id.item_Classify_id) != null);
        // Cleared so that only starts caused by the card taps below are seen.
        app.clearNextStartedActivities();

        page.findViewById(R.id.cv_entry2).performClick();
        // idle() runs the pending work once instead of waiting for a condition, because the
        // expected outcome here is that nothing starts.
        StartHelper.idle();
        assertNull(app.peekNextStartedActivity());

        page.findViewById(R.id.cv_entry1).performClick();
        StartHelper.waitFor(() -> app.peekNextStartedActivity() != null);
        assertEquals(Constants.PARTY_TAB, app.getNextStartedActivity().getIntExtra(Router.KEY_BOTTOM_TAB, -1));
        // Routing to the party tab must leave the home page open rather than finishing it.
        assertFalse(page.isFinishing());
    }
}
