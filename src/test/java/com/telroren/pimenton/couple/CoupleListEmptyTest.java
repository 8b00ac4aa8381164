/*
 * Enters the couple room as owner 77 without seeding a couples list and shows CoupleListFragment.
 * It waits first for the couple-info request and then for visible no-data text, which shows finds
 * by walking the view tree depth first.
 */
package com.telroren.pimenton.couple;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.listframe.R;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.channel.liveroom.ChannelPage;
import com.telroren.pimenton.channel.mic.couple.CoupleListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A room without couples: the couple list shows its no-data text instead of rows. */
@RunWith(RobolectricTestRunner.class)
public class CoupleListEmptyTest extends WithBackend {

    @Test
    public void aRoomWithoutCouplesShowsTheNoDataText() {
        ChannelPage page = CoupleRoom.enter(backend, "77");
        CoupleListFragment list = CoupleRoom.show(page, new CoupleListFragment());
        // Waits until the fragment has asked for couple-info before looking for the empty state.
        StartHelper.waitFor(() -> !backend.received("room/room-template/marry/couple-info").isEmpty());
        StartHelper.waitFor(() -> shows(list.requireView(), "暂无CP"));
        RecyclerView rows = list.requireView().findViewById(R.id.content_view);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /**
     * Returns true when a visible TextView with exactly this text lies at or below view. A view
     * that is not visible prunes its whole subtree, and the loop condition ends at once for views
     * that are not ViewGroups, so leaves need no separate check.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
