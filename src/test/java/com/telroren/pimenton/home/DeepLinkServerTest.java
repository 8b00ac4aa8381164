/*
 * Exercises the deep-link SDK's local HTTP server and AppLinkHandlerActivity. The first test picks
 * a free port and stores it in the SDK's config before start-up so the server listens there. It
 * passes an intent URI to StartupPage as the android_scheme parameter, and get sends a plain GET
 * and returns its status code. The second test opens AppLinkHandlerActivity with no user logged in
 * and checks that the link is kept pending while StartupPage starts.
 */
package com.telroren.pimenton.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import com.microquation.linkedme.android.LinkedME;
import com.microquation.linkedme.android.linkproperties.ConfigStore;
import com.microquation.linkedme.android.util.LinkProperties;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.AppLinkHandlerActivity;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.ops.api.ILocalConfigService;
import com.telroren.pimenton.startup.StartupPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Once the app has started the deep-link SDK, a /lkme request
 * to its local server with a fresh timestamp is taken (200) and, handled at once, opens the link's
 * page with the link's parameters; a request with an old timestamp is turned away (204). A link
 * handed to AppLinkHandlerActivity while logged out waits for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkServerTest {

    @Test
    public void aFreshLkmeRequestOpensTheLinkAndAStaleOneIsRefused() throws Exception {
        // Binding to port 0 lets the OS choose a free port; the socket closes at once so the SDK
        // can bind it.
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Saved before start so the SDK's local server comes up on this port.
        ConfigStore.getInstance(RuntimeEnvironment.getApplication()).saveLocalPorts(String.valueOf(port));
        StartHelper.storeConsent();
        StartHelper.start();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();

        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("pimenton://open?comeFrom=web&nativePage=3"));
        link.setComponent(new ComponentName(RuntimeEnvironment.getApplication(), StartupPage.class));
        // The intent is turned into an intent URI and URL-encoded so it travels as a single query
        // parameter.
        String scheme = URLEncoder.encode(link.toUri(Intent.URI_INTENT_SCHEME), "UTF-8");

        // A timestamp 60 seconds old is refused with 204 and a current one is taken with 200; the
        // stale request runs first, so any page started later comes from the fresh one.
        assertEquals(204, get(port, scheme, System.currentTimeMillis() - 60_000));
        assertEquals(200, get(port, scheme, System.currentTimeMillis()));

        // Immediate handling lets the accepted link open its page, and idle runs that start.
        LinkedME.getInstance().setImmediate(true);
        StartHelper.idle();
        Intent opened = app.getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(StartupPage.class.getName(), opened.getComponent().getClassName());
        // The link's parameters arrive as a parcelable extra, with the link's comeFrom query value
        // among its control params.
        LinkProperties properties = opened.getParcelableExtra("lmLinkProperties");
        assertEquals("web", properties.getControlParams().get("comeFrom"));
    }

    /** Opened while no one is logged in, the link is kept pending and the app starts anew. */
    @Test
    public void aLinkWhileLoggedOutWaitsForTheStart() {
        StartHelper.storeConsent();
        StartHelper.start();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.clearNextStartedActivities();

        AppLinkHandlerActivity page = Robolectric.buildActivity(AppLinkHandlerActivity.class).setup().get();

        assertTrue(ServiceCenter.getService(ILocalConfigService.class).hasPendingAppLink());
        // The handler relaunches StartupPage and finishes itself instead of opening the link.
        assertEquals(StartupPage.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /**
     * Builds the /lkme URL on the loopback address with the encoded scheme and timestamp.
     * getResponseCode performs the request, and the finally block disconnects whether or not it
     * throws.
     */
    private static int get(int port, String scheme, long timestamp) throws Exception {
        URL url = new URL("http://127.0.0.1:" + port + "/lkme?android_scheme=" + scheme + "&lm_timestamp=" + timestamp);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}
