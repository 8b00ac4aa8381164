/*
 * Turns teenager mode on after the home page opens; the backend's init answer also holds mode "2",
 * so a late init response cannot switch it back. It then sends a msgType 40 pop-up message
 * followed by a msgType 50 message. The second must turn the mode off, and the first must leave no
 * popup queued. The popup check runs after the mode switch, relying on the two messages being
 * handled in send order.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.telroren.backend.HomePageEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.teenager.api.ITeenagerService;
import com.telroren.pimenton.temporary.GlobalImService;
import com.telroren.pimenton.temporary.api.IGlobalImService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In teenager mode the app-wide IM listener drops system pop-ups but still takes the mode switch. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerImFilterTest extends WithBackend {

    @Test
    public void teenagerModeDropsPopupsButNotTheModeSwitch() {
        HomePages.signIn(backend);
        // The home page sets the mode from the server's answer when it comes: the server agrees.
        backend.put(HomePageEndpoints.initKey("7"), JsonParser.parseString("{\"hasOpenYouthMode\":\"2\"}"));
        HomePages.open(Constants.HOME_TAB);
        ITeenagerService teen = ServiceCenter.getService(ITeenagerService.class);
        // Set directly through the service rather than the UI; the value "2" matches what the
        // backend's init answer holds.
        teen.setTeenagersMode("2");

        SystemImPopupTest.systemSends("{\"chattype\":99,\"msgType\":40,\"msgBody\":\"{\\\"title\\\":\\\"New order\\\"}\"}");
        SystemImPopupTest.systemSends("{\"chattype\":99,\"msgType\":50}");
        StartHelper.waitFor(() -> !teen.isTeenagersMode());
        assertTrue(((GlobalImService) ServiceCenter.getService(IGlobalImService.class)).getPopups().isEmpty());
    }
}
