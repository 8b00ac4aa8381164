/*
 * Puts a user profile and two collected rooms into the backend under token session-3, signs in
 * with that token, and opens the page through the router. The test catches the started intent from
 * the shadow application and builds the activity from that intent. It then checks the adapter
 * items, the paging fields of the first request, the text of a row after a forced measure and
 * layout, and that a row click starts ChannelPage with that room's ticket.
 */
package com.telroren.pimenton.oldmine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telroren.backend.MineEndpoints;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.api.TicketParams;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.mvvm.adapter.BaseAdapter;
import com.telroren.pimenton.oldbean.HomeFriendContent;
import com.telroren.pimenton.oldcenter.R;
import com.telroren.pimenton.oldcenter.databinding.GjResHomeCollectRoomItemBinding;
import com.telroren.pimenton.oldcenter.view.activity.HomeCollectActivity;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.router.Router;
import com.telroren.pimenton.userinfo.api.IUserModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

/**
 * The collected-rooms page, opened by its route: it lists the rooms the backend holds for the user,
 * each row with the room's name, and a tap on a row enters that room.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectedRoomsTest extends WithBackend {

    @Test
    public void theCollectedRoomsAreListed() {
        StartHelper.storeConsent();
        StartHelper.start();
        // Both entries are keyed by the token, not the user id, so they must use the same token
        // that the login below sets.
        backend.put(UserEndpoints.userKey("session-3"), JsonParser.parseString("{\"user\":{\"userName\":\"Ana\"}}"));
        backend.put(MineEndpoints.collectedRoomsKey("session-3"),
                JsonParser.parseString("[{\"roomId\":\"901\",\"roomName\":\"Night talk\"},{\"roomId\":\"902\",\"roomName\":\"Songs\"}]"));
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("session-3");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Clearing first means getNextStartedActivity returns the intent this route starts, not
        // one left over from start-up.
        app.clearNextStartedActivities();
        Router.navigate("/module_home/HomeCollectActivity");
        // The navigation is only queued, and idling lets it run so the intent exists before it is
        // read.
        StartHelper.idle();
        Intent started = app.getNextStartedActivity();
        assertNotNull(started);
        // setup() takes the activity through create, start and resume, so its loading begins here.
        HomeCollectActivity page = Robolectric.buildActivity(HomeCollectActivity.class, started).setup().get();
        // The rooms arrive asynchronously; the wait ends once both seeded entries, 901 and 902,
        // are in the adapter.
        StartHelper.waitFor(() -> page.getRoomAdapter().getItemCount() == 2);

        List<HomeFriendContent> rooms = page.getRoomAdapter().snapshot().getItems();
        assertEquals("901", rooms.get(0).getRoomId());
        assertEquals("Songs", rooms.get(1).getRoomName());
        // The first request asks for page 1.
        assertEquals(1, backend.received("voi2/voiRoom/roomCollectList").get(0).bodyObject().get("pageNumber").getAsInt());
        assertEquals("the first page is as long as the next ones", 20,
                backend.received("voi2/voiRoom/roomCollectList").get(0).bodyObject().get("pageSize").getAsInt());

        // Under the title row, the rooms' rows.
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The list is measured and laid out by hand at 1080 by 1920 so that it binds view holders
        // before one is looked up by position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Position 1 is the first room, 901 "Night talk", because the title row takes position 0.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("Night talk", ((GjResHomeCollectRoomItemBinding) ((BaseAdapter.ViewHolder) row).getBinding()).roomNameText.getText().toString());
        // A height above zero shows the bound row is not collapsed.
        assertTrue(row.itemView.getHeight() > 0);

        // Cleared again so that the next intent read is the one started by the click.
        app.clearNextStartedActivities();
        row.itemView.performClick();
        // peek does not consume the intent, so the following getNextStartedActivity still returns
        // it.
        StartHelper.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent room = app.getNextStartedActivity();
        assertEquals(ChannelPage.class.getName(), room.getComponent().getClassName());
        // The ticket carries 901, the roomId of the clicked row.
        assertEquals("901", ((TicketParams) room.getSerializableExtra(Router.KEY_TICKET_PARAMS)).getRoomId());
    }
}
