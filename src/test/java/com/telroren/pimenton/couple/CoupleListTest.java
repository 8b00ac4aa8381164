/*
 * Seeds one couple, c7, for the couple room, enters as 77 and shows CoupleListFragment. It checks
 * the row's binding, then clicks show and reads the coupleId and roomId the request carried. A
 * pull is forced through the enclosing SmartRefreshLayout, and the test waits for the rebound
 * first row to show the shown label. firstRow forces layout each time, so the row read is always
 * the current binding.
 */
package com.telroren.pimenton.couple;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telroren.backend.CoupleListEndpoints;
import com.telroren.listframe.R;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.core.databinding.ItemCoupleListComponentBinding;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.mic.couple.CoupleListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The couple list on the couple room's page: it shows the room's couples from the server; tapping
 * a couple's show button asks the server to show that couple, and the next pull shows it as shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CoupleListTest extends WithBackend {

    @Test
    public void theListShowsTheServersCouplesAndAShownCoupleAfterAPull() {
        // leftUser has micIdx 1 and rightUser an empty micIdx, which the row assertions below
        // check: a seat number on the left and the right number hidden.
        backend.put(CoupleListEndpoints.couplesKey(CoupleRoom.ROOM), JsonParser.parseString(
                "[{\"id\":\"c7\",\"show\":false,\"loveValue\":520,\"leftUser\":{\"gender\":1,\"userName\":\"51\",\"micIdx\":\"1\"},"
                        + "\"rightUser\":{\"gender\":0,\"userName\":\"52\",\"micIdx\":\"\"}}]"));
        ChannelPage page = CoupleRoom.enter(backend, "77");
        CoupleListFragment list = CoupleRoom.show(page, new CoupleListFragment());
        RecyclerView rows = list.requireView().findViewById(R.id.content_view);
        StartHelper.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        ItemCoupleListComponentBinding row = firstRow(rows);
        assertEquals("1", row.tvLeftNum.getText().toString());
        assertEquals(View.GONE, row.tvRightNum.getVisibility());
        // A couple seeded with show false starts with the show label on its button.
        assertEquals("展示", row.tvShowHeart.getText().toString());

        row.tvShowHeart.performClick();
        StartHelper.waitFor(() -> backend.received("room/room-template/marry/show").size() == 1);
        JsonObject shown = backend.received("room/room-template/marry/show").get(0).bodyObject();
        assertEquals("c7", shown.get("coupleId").getAsString());
        assertEquals(CoupleRoom.ROOM, shown.get("roomId").getAsString());

        // Climbs from the list through its ancestors to the refresh layout; the loop relies on one
        // being above the list.
        ViewParent parent = rows.getParent();
        while (!(parent instanceof SmartRefreshLayout)) {
            parent = parent.getParent();
        }
        ((SmartRefreshLayout) parent).autoRefresh();
        StartHelper.waitFor(() -> "已展示".contentEquals(firstRow(rows).tvShowHeart.getText()));
    }

    /**
     * Forces a full 1080 by 1920 measure and layout so position 0 has a bound holder, then returns
     * its binding; it is called again after the refresh so the rebound row is read.
     */
    private static ItemCoupleListComponentBinding firstRow(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return (ItemCoupleListComponentBinding) ((BindingViewHolder) rows.findViewHolderForAdapterPosition(0)).getBinding();
    }
}
