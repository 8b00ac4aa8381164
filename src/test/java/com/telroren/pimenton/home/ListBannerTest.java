/*
 * Stores a banner for category 5 beside two rooms, opens the party tab and expects three rows,
 * with the banner row at adapter position 1, the same number as the stored sort field. It then
 * taps the banner's only page and expects a WebActivity with the banner's jump link.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telroren.backend.HomeListEndpoints;
import com.telroren.listframe.component.BindingViewHolder;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.home.databinding.ListComponentBannerItemBinding;
import com.telroren.pimenton.home.tab.live.LiveDetailFragment;
import com.telroren.pimenton.web.activity.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * A banner that the party tab's list data brings shows as its banner row at the list's
 * banner place, and a tap on the banner opens its link.
 */
@RunWith(RobolectricTestRunner.class)
public class ListBannerTest extends WithBackend {

    @Test
    public void theBannerRowShowsAndATapOpensItsLink() {
        backend.put(HomeListEndpoints.bannersKey("5"), JsonParser.parseString(
                "{\"banners\":[{\"url\":\"\",\"type\":3,\"jump\":\"https://example.org/act\"}],\"sort\":1}"));
        LiveDetailFragment list = PartyTabTest.openParty(PartyTabTest.rooms(2));
        // Two rooms from rooms(2) plus the single banner row give the count of 3.
        assertEquals(3, list.getDataSource().size());

        RecyclerView rows = list.getView().findViewById(com.telroren.listframe.R.id.content_view);
        // The list is measured and laid out by hand, because RecyclerView has no view holders for
        // positions that were never laid out.
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        ListComponentBannerItemBinding row = (ListComponentBannerItemBinding)
                ((BindingViewHolder) rows.findViewHolderForAdapterPosition(1)).getBinding();
        assertEquals(1, row.listBanner.getRealCount());

        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, and that list
        // also needs a layout before the page holder exists.
        RecyclerView pages = (RecyclerView) row.listBanner.getViewPager2().getChildAt(0);
        pages.measure(1000, 300);
        pages.layout(0, 0, 1000, 300);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Cleared so that the intent checked below is the one the banner tap started.
        app.clearNextStartedActivities();
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        StartHelper.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent web = app.getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The link from the banner's jump field reaches the web page as the webUrl extra.
        assertEquals("https://example.org/act", web.getStringExtra("webUrl"));
    }
}
