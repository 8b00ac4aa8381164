/*
 * Opens a page, takes the JsCompatDispatcher registered as the "nativeJsBridge" JavaScript
 * interface, and calls it as a page would, both through its direct methods and through postMessage
 * with a JSON call envelope. Each call is checked only by its visible effect: a started share
 * intent, a started WebActivity, a GJWebDialog fragment on the page, a sticky ContainerWidthEvent
 * on the default EventBus, and finally the page finishing. The closing call comes last because the
 * earlier checks need the page alive.
 */
package com.telroren.pimenton.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.channel.core.event.web.ContainerWidthEvent;
import com.telroren.pimenton.web.dialog.GJWebDialog;
import com.telroren.pimenton.web.jscompat.JsCompatDispatcher;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The app's own JS modules, set up at start by WebSdkInitializer, answer a page's native calls:
 * a share goes to WeChat moments, another native page opens through the common jump, a bottom web
 * panel opens over the page, the close call ends the page, and a room page's container-width
 * request is posted for the room.
 */
@RunWith(RobolectricTestRunner.class)
public class WebNativeCallsTest {

    @Test
    public void aPagesNativeCallsReachTheAppsModules() {
        StartHelper.storeConsent();
        StartHelper.start();
        GJWebView webView = WebBridgeTest.openPage("http://127.0.0.1/h5/act.html");
        Activity page = (Activity) webView.getContext();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        JsCompatDispatcher bridge = (JsCompatDispatcher) shadowOf((WebView) webView).getJavascriptInterface("nativeJsBridge");
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, "gtp://DOMContentLoaded");
        // Drains the intents queued by the start, so each getNextStartedActivity below returns the
        // one started by the call just made.
        while (app.getNextStartedActivity() != null) {
            // earlier hand-offs of the start
        }

        // The share is checked only through its intent: the action, the com.tencent.mm target
        // package, and that the text contains pageUrl. Title and desc are not asserted.
        bridge.jsShare("{\"shareType\":\"4\",\"title\":\"Act\",\"desc\":\"Join\",\"pageUrl\":\"https://example.test/act\"}");
        StartHelper.idle();
        Intent share = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://example.test/act"));

        // nativePage 9 with jsData as the address opens WebActivity, which receives that address
        // as its "webUrl" extra.
        bridge.jsOpenNativePage("{\"nativePage\":9,\"jsData\":\"https://example.test/next\"}");
        StartHelper.idle();
        Intent next = app.getNextStartedActivity();
        assertEquals(com.telroren.pimenton.web.activity.WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.test/next", next.getStringExtra("webUrl"));

        // The same function reached through postMessage: nativePage 42 with webUrl and webDpHeight
        // opens a GJWebDialog over the page, found by its fragment tag.
        bridge.postMessage("{\"__msg_type\":\"call\",\"func\":\"jsOpenNativePage\",\"params\":"
                + "{\"nativePage\":42,\"webUrl\":\"https://example.test/panel\",\"webDpHeight\":300},\"__callback_id\":\"p1\"}");
        StartHelper.idle();
        assertTrue(((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("GJWebDialog") instanceof GJWebDialog);

        // A call addressed to the "Live" module. Its string fields must arrive on the event as the
        // ints 300 and 120 and the boolean false.
        bridge.postMessage("{\"__msg_type\":\"call\",\"module\":\"Live\",\"func\":\"changeContainerWidth\",\"params\":"
                + "{\"maxWidth\":\"300\",\"realWidth\":\"120\",\"collapse\":\"false\"},\"__callback_id\":\"w1\"}");
        StartHelper.idle();
        // The event is read from EventBus's sticky store, so it must have been posted as sticky; a
        // plain post would leave this null.
        ContainerWidthEvent width = EventBus.getDefault().getStickyEvent(ContainerWidthEvent.class);
        assertEquals(300, width.maxWidth);
        assertEquals(120, width.realWidth);
        assertFalse(width.collapse);

        // Checked first, so the finishing can be credited to the next call.
        assertFalse(page.isFinishing());
        // nativePage 15 with no other data closes the page.
        bridge.jsOpenNativePage("{\"nativePage\":15}");
        StartHelper.idle();
        assertTrue(page.isFinishing());
    }
}
