package com.telroren.pimenton.aps;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telroren.backend.ConfigEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.PimentonApplication;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.ops.api.IDynamicConfigService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * B1: the app's init (run by the start page after consent) loads the remote config, and its
 * switches answer what the backend holds. The start page itself reads the gray-layer switch before
 * the config arrives, which fixes it for that run, so the page is not started here.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest extends WithBackend {

    @Test
    public void theSwitchesAnswerTheConfigTheBackendHolds() {
        backend.put(ConfigEndpoints.CONFIG, Map.of("grayLayerIndex", true, "showHomeGuide", false));
        ((PimentonApplication) RuntimeEnvironment.getApplication()).init();

        IDynamicConfigService config = ServiceCenter.getService(IDynamicConfigService.class);
        StartHelper.waitFor(() -> config.getConfigBoolean("grayLayerIndex", false));
        assertTrue(config.isIndexPageGray());
        assertFalse(config.isShowHomeGuide());
    }
}
