/*
 * Shared party tab setup plus one test. openParty signs in, stores a single category with id 5 and
 * the given rooms, opens the home page on the party tab and returns the first list fragment once
 * it holds data. ListBannerTest and PartyTabPagingTest reuse it together with rooms. The test here
 * checks the first row's name and that a tap on it starts ChannelPage for that room.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telroren.backend.HomeListEndpoints;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.home.databinding.ListComponentStripRoomBinding;
import com.telroren.pimenton.home.tab.live.LiveDetailFragment;
import com.telroren.pimenton.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;


/**
 * The party tab lists the rooms of its first category from the backend; a tap on a room opens
 * it by the room route.
 */
@RunWith(RobolectricTestRunner.class)
public class PartyTabTest extends WithBackend {

    @Test
    public void theTabListsTheCategorysRoomsAndATapOpensTheRoom() {
        LiveDetailFragment list = openParty(rooms(2));
        assertEquals(2, list.getDataSource().size());

        RecyclerView rows = list.getView().findViewById(com.telroren.listframe.R.id.content_view);
        // Laid out by hand so the row holders exist before they are looked up.
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(0);
        ListComponentStripRoomBinding row = (ListComponentStripRoomBinding) ((BindingViewHolder) first).getBinding();
        assertEquals("Room 1", row.tvRoomName.getText().toString());

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();
        first.itemView.performClick();
        StartHelper.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent started = app.getNextStartedActivity();
        assertEquals(ChannelPage.class.getName(), started.getComponent().getClassName());
        // rooms(2) gives the first room the id r1, which reaches the channel page inside the
        // ticket parameters stored under Router.KEY_TICKET_PARAMS.
        assertEquals("r1", ((TicketParams) started.getSerializableExtra(Router.KEY_TICKET_PARAMS)).getRoomId());
    }

    /**
     * Builds a JSON array of count rooms numbered from 1, each with roomId rN and roomName Room N.
     * For example, rooms(2) gives r1/Room 1 and r2/Room 2, and a count of 0 gives an empty array.
     */
    static String rooms(int count) {
        StringBuilder rooms = new StringBuilder("[");
        for (int i = 1; i <= count; i++) {
            rooms.append(i > 1 ? "," : "").append("{\"roomId\":\"r").append(i).append("\",\"roomName\":\"Room ").append(i).append("\"}");
        }
        return rooms.append("]").toString();
    }

    /** Signs in, holds one category with the rooms, opens the home page on the party tab and waits for the first rows. */
    static LiveDetailFragment openParty(String rooms) {
        HomePages.signIn(backend);
        // The single tab entry has tagId 5, the same key the rooms and banners are stored under.
        backend.put(HomeListEndpoints.TABS, JsonParser.parseString("[{\"tagId\":\"5\",\"tagName\":\"Chat\",\"column\":\"1\"}]"));
        backend.put(HomeListEndpoints.roomsKey("5"), JsonParser.parseString(rooms));
        Homepage page = HomePages.open(Constants.PARTY_TAB);
        Fragment party = page.getSupportFragmentManager().findFragmentByTag(Homepage.TAG).getChildFragmentManager()
                .findFragmentByTag(Constants.PARTY_FRAGMENT_TAG);
        // The list fragment is a child of the party fragment, so the wait checks that the child
        // exists and that its data source is not empty before the cast.
        StartHelper.waitFor(() -> !party.getChildFragmentManager().getFragments().isEmpty()
                && ((LiveDetailFragment) party.getChildFragmentManager().getFragments().get(0)).getDataSource().size() > 0);
        return (LiveDetailFragment) party.getChildFragmentManager().getFragments().get(0);
    }
}
