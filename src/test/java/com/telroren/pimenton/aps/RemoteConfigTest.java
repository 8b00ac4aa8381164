package com.telroren.pimenton.aps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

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
 * The app's init (run by the start page after consent) loads the remote config, and its
 * switches and numbers answer what the backend holds. The start page itself reads the gray-layer
 * switch before the config arrives, which fixes it for that run, so the page is not started here.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest extends WithBackend {

    @Test
    public void theSwitchesAnswerTheConfigTheBackendHolds() {
        // Stored before init, so the first fetch returns these values.
        backend.put(ConfigEndpoints.CONFIG, Map.of("grayLayerIndex", true, "showHomeGuide", false, "liveStyle", 3,
                "recordingSignalVolume", 120));
        ((PimentonApplication) RuntimeEnvironment.getApplication()).init();

        IDynamicConfigService config = ServiceCenter.getService(IDynamicConfigService.class);
        // grayLayerIndex is the one key that flips from its default of false, so seeing it true
        // shows the fetched config has arrived. The other keys are checked after that.
        StartHelper.waitFor(() -> config.getConfigBoolean("grayLayerIndex", false));
        assertTrue(config.isIndexPageGray());
        assertFalse(config.isShowHomeGuide());
        assertEquals(3, config.getLiveStyleFlag());
        assertEquals(120, config.getRecordingSignalVolume());
    }

    /** The copy stored by the last run answers at init, before the server does. */
    @Test
    public void numbersOfTheStoredCopyReadAsTheyWereSet() {
        // commit writes synchronously, so the stored copy is in place before init reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("cached_property", Context.MODE_PRIVATE).edit()
                .putString("DynamicConfigService", "{\"liveStyle\":3,\"homeStyle\":2.0}").commit();
        ((PimentonApplication) RuntimeEnvironment.getApplication()).init();

        IDynamicConfigService config = ServiceCenter.getService(IDynamicConfigService.class);
        // There is no wait here, because the stored copy is read during init itself.
        assertEquals(3, config.getLiveStyleFlag());
        // homeStyle is stored as 2.0 and read as the int 2, so a number written with a fraction
        // part still reads as a whole flag.
        assertEquals(2, config.getHomeStyleFlag());
    }
}
