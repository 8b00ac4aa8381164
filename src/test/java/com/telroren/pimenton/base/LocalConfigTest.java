/*
 * Checks that ILocalConfigService values are shared through the one service instance but are lost
 * in a new LocalConfigService. It also checks that the pending app link flag is read once and then
 * cleared.
 */
package com.telroren.pimenton.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.aps.LocalConfigService;
import com.telroren.pimenton.ops.api.ILocalConfigService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The local config, which ILocalConfigService keeps in the process only (it is not
 * persisted), and its pending app link, the hand-off from the link screen to the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalConfigTest {

    @Test
    public void localConfigLivesOnlyInTheProcess() {
        ILocalConfigService config = ServiceCenter.getService(ILocalConfigService.class);
        config.setSmartThrowDeviceId("tv-1");
        // A null UUID is read back as an empty string, not null.
        config.setSmartUUId(null);

        // Reading through a second service lookup shows that the lookup returns the instance that
        // was written to.
        assertEquals("tv-1", ServiceCenter.getService(ILocalConfigService.class).getSmartThrowDeviceId());
        assertEquals("", config.getSmartUUId());
        // A new instance stands for the next process: nothing was persisted.
        assertEquals("", new LocalConfigService().getSmartThrowDeviceId());
    }

    @Test
    public void pendingAppLinkIsHandedToTheHomePageOnce() {
        // As the link screen leaves it when nobody is logged in, and the home page takes it.
        ServiceCenter.getService(ILocalConfigService.class).setPendingAppLink(true);

        ILocalConfigService home = ServiceCenter.getService(ILocalConfigService.class);
        assertTrue(home.hasPendingAppLink());
        home.setPendingAppLink(false);
        // Once the home page has cleared the flag, a later lookup reads false, so the link is
        // handled only once.
        assertFalse(ServiceCenter.getService(ILocalConfigService.class).hasPendingAppLink());
    }
}
