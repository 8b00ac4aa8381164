/*
 * Signs user 7 in and opens the home tab. The system account then sends a msgType 51 custom
 * message whose msgBody is itself a JSON string. The app-wide GlobalImService must queue exactly
 * one SkillOrderPopup showing the body's title field, and its close button must empty that queue.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.main.widge.SkillOrderPopup;
import com.telroren.pimenton.temporary.GlobalImService;
import com.telroren.pimenton.temporary.api.IGlobalImService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A skill-order system message pops up on the home page until it is closed. */
@RunWith(RobolectricTestRunner.class)
public class SkillOrderImTest extends WithBackend {

    @Test
    public void aSkillOrderPopsUpUntilClosed() {
        HomePages.signIn(backend);
        HomePages.open(Constants.HOME_TAB);

        // msgBody is escaped twice because it is a JSON document carried as a string inside the
        // outer JSON message.
        SystemImPopupTest.systemSends("{\"chattype\":99,\"msgType\":51,\"msgBody\":"
                + "\"{\\\"centerTitle\\\":\\\"New skill order\\\",\\\"title\\\":\\\"Singing\\\",\\\"content\\\":\\\"Ana ordered\\\"}\"}");
        GlobalImService service = (GlobalImService) ServiceCenter.getService(IGlobalImService.class);
        // The popup arrives asynchronously after the IM logins in systemSends, so the list size is
        // polled.
        StartHelper.waitFor(() -> service.getPopups().size() == 1);
        SkillOrderPopup popup = (SkillOrderPopup) service.getPopups().get(0);
        assertTrue(popup.isShowing());
        assertEquals("Singing", ((TextView) popup.getContentView().findViewById(R.id.tv_skill_name)).getText().toString());

        popup.getContentView().findViewById(R.id.iv_close).performClick();
        StartHelper.waitFor(() -> service.getPopups().isEmpty());
    }
}
