/*
 * Signs in as user 7, opens the mine tab and taps the first service entry. For this user that
 * entry must start a CallboradWebViewActivity whose URL ends with her token, bePhone=0 and from=2.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.R;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.oldlib.widget.customwebview.CallboradWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On the mine tab, "my room" of a user without a room (room type 0) opens the apply-for-room
 * web page with her session.
 */
@RunWith(RobolectricTestRunner.class)
public class MineRoomEntryTest extends WithBackend {

    @Test
    public void myRoomWithoutARoomOpensTheApplyPage() {
        HomePages.signIn(backend);
        Homepage page = HomePages.open(Constants.MINE_TAB);
        RecyclerView services = page.findViewById(R.id.rcv_service);
        // The service list fills in later and only gets child views once it is laid out, so each
        // poll measures and lays out the window at 1080 by 1920 before it counts the children.
        StartHelper.waitFor(() -> {
            View root = page.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return services.getChildCount() > 0;
        });
        // Cleared so the check below sees only what the tap starts, read from the activity's
        // shadow.
        shadowOf(page).clearNextStartedActivities();

        services.getChildAt(0).findViewById(R.id.ll_service_item).performClick();
        StartHelper.idle();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(CallboradWebViewActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getStringExtra("callborad_webUrl").endsWith("?token=" + HomePages.TOKEN + "&bePhone=0&from=2"));
    }
}
