/*
 * Checks the search page in one test. Rooms stored in the backend feed the hot list, the party
 * tab's search entry opens SearchIndexActivity, and a name search fills the user and room lists.
 * Tapping the first room then starts the room page with its ticket. The helpers chain together:
 * started taps something and returns the next started intent. opened also checks that the intent
 * targets the search page and builds that activity from it. item reads a row's bean from any list
 * backed by a BaseQuickAdapter.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonParser;
import com.telroren.backend.RoomEndpoints;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.main.R;
import com.telroren.pimenton.main.cores.activity.SearchIndexActivity;
import com.telroren.pimenton.oldlib.bean.response.SearchIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.SearchInfoBean;
import com.telroren.pimenton.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The search page: the party tab's search entry opens it with the hot rooms (the most occupied
 * first); a search by name finds the user and the room the backend holds, and a tap on the room
 * enters it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPageTest extends WithBackend {

    /** One test for both jobs: ARouter, once started, keeps its first application for the run. */
    @Test
    public void theEntryOpensTheHotRoomsAndASearchByNameFindsTheUserAndTheRoomToEnter() {
        putRoom("h1", "Sol", "1");
        putRoom("h2", "Luna", "2");
        putRoom("s1", "Ana's Party", "2");
        // Two occupants for h2, the most of any stored room, which is why its room (named Luna)
        // heads the hot list checked below.
        backend.put(RoomEndpoints.usersKey("h2"), JsonParser.parseString("[\"8\",\"9\"]"));
        // The search entry lives in the view of the party tab's parent fragment, not in the
        // room-list fragment that openParty returns.
        android.view.View party = PartyTabTest.openParty(PartyTabTest.rooms(1)).getParentFragment().getView();

        // The fully qualified home R is needed because this file imports the main module's R for
        // the search page's own ids.
        SearchIndexActivity page = opened(() -> party.findViewById(com.telroren.pimenton.home.R.id.search_entry).performClick());
        RecyclerView hot = page.findViewById(R.id.rv_hot);
        // All three stored rooms appear in the hot list, so the full count is awaited before the
        // first row is read.
        StartHelper.waitFor(() -> hot.getAdapter().getItemCount() == 3);
        assertEquals("Luna", this.<SearchInfoBean.DataBean>item(hot, 0).getRoomName());

        // User 7 is "Ana", as HomePages signs her in.
        EditText input = page.findViewById(R.id.et_search);
        input.setText("Ana");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView users = page.findViewById(R.id.rv_user);
        RecyclerView rooms = page.findViewById(R.id.rv_room);
        // The room count is asserted once users have arrived, so the test relies on both lists
        // being filled by the same search.
        StartHelper.waitFor(() -> users.getAdapter().getItemCount() > 0);
        assertEquals(1, users.getAdapter().getItemCount());
        assertEquals("7", this.<SearchIndexResponse.UserBean.ResultBean>item(users, 0).getUserId());
        // Only s1, whose name contains the search text, is found; the two hot rooms are left out.
        assertEquals(1, rooms.getAdapter().getItemCount());

        // Measured and laid out by hand so that a view holder exists at position 0; without a
        // layout pass, findViewHolderForAdapterPosition has nothing to return.
        rooms.measure(1080, 1920);
        rooms.layout(0, 0, 1080, 1920);
        Intent entered = started(() -> rooms.findViewHolderForAdapterPosition(0).itemView.performClick());
        assertEquals(ChannelPage.class.getName(), entered.getComponent().getClassName());
        // The room id reaches the room page inside the serialized TicketParams extra.
        assertEquals("s1", ((TicketParams) entered.getSerializableExtra(Router.KEY_TICKET_PARAMS)).getRoomId());
    }

    /**
     * Stores a room whose roomNumber is "9" followed by the room id, so each test room gets a
     * distinct number.
     */
    private static void putRoom(String roomId, String name, String playState) {
        backend.put(RoomEndpoints.roomKey(roomId), JsonParser.parseString("{\"roomInfo\":{\"roomName\":\"" + name
                + "\",\"roomNumber\":\"9" + roomId + "\",\"playState\":\"" + playState + "\"},\"rtcType\":2}"));
    }

    private static SearchIndexActivity opened(Runnable tap) {
        Intent started = started(tap);
        assertEquals(SearchIndexActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric does not launch started activities itself, so the page is built from the
        // captured intent.
        return Robolectric.buildActivity(SearchIndexActivity.class, started).setup().get();
    }

    private static Intent started(Runnable tap) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        tap.run();
        // The tap may start the activity asynchronously, so the intent is polled for instead of
        // read at once.
        StartHelper.waitFor(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private <T> T item(RecyclerView list, int position) {
        // The cast is unchecked: the caller's T must match the adapter's item type, or a
        // ClassCastException surfaces where the result is used.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getItem(position);
    }
}
