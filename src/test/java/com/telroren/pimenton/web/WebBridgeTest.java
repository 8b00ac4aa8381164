/*
 * openPage is shared with FaceVerifyTest. It calls WebActivity.open, builds the started intent
 * into a set-up activity, and returns the GJWebView the page put first in its container. The test
 * then acts as a page would: it feeds the DOMContentLoaded URL to the WebViewClient, posts JSON
 * call messages to the nativeJsBridge interface, and reads each answer as the last JavaScript the
 * WebView evaluated.
 */
package com.telroren.pimenton.web;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.web.activity.WebActivity;
import com.telroren.pimenton.web.jscompat.JsCompatDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A web page opens in the web host (GJWebFragment with GJWebView) with the JS bridge
 * "nativeJsBridge"; the page's DOMContentLoaded signal makes it ready and loads the bridge
 * script; a page's call reaches its module and the answer goes back to the page through
 * GtpJSBridge._handleMessageFromGtp under the call's id; an unknown method of a module is not
 * answered; a bare method name no module has is answered with an error.
 */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    /**
     * WebActivity.open must have started an activity on the application; otherwise
     * getNextStartedActivity is null and building the activity fails. The cast expects the web
     * view to be the container's first child.
     */
    static GJWebView openPage(String url) {
        WebActivity.open(RuntimeEnvironment.getApplication(), url);
        WebActivity page = (WebActivity) Robolectric.buildActivity(WebActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ViewGroup container = page.findViewById(R.id.container_web_view);
        return (GJWebView) container.getChildAt(0);
    }

    @Test
    public void aPageCallReachesItsModuleAndIsAnswered() {
        StartHelper.storeConsent();
        StartHelper.start();
        GJWebView webView = openPage("http://127.0.0.1/h5/page.html");
        assertTrue(shadowOf((WebView) webView).getLastLoadedUrl().equals("http://127.0.0.1/h5/page.html"));
        JsCompatDispatcher bridge = (JsCompatDispatcher) shadowOf((WebView) webView).getJavascriptInterface("nativeJsBridge");
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "gtp://DOMContentLoaded"));
        assertTrue(webView.isPageReady());
        assertTrue(shadowOf((WebView) webView).getLastEvaluatedJavascript().contains("_gtp_init_sdk.js"));

        // A call message names the module, the function, its params and a callback id; the answer
        // must echo cb7 with code 0.
        bridge.postMessage("{\"__msg_type\":\"call\",\"module\":\"GJLog\",\"func\":\"log\",\"params\":{\"msg\":\"hi\"},\"__callback_id\":\"cb7\"}");
        StartHelper.idle();
        String answer = shadowOf((WebView) webView).getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("javascript:GtpJSBridge._handleMessageFromGtp("));
        assertTrue(answer, answer.contains("\"__callback_id\":\"cb7\"") && answer.contains("\"code\":0"));

        bridge.postMessage("{\"__msg_type\":\"call\",\"module\":\"GJLog\",\"func\":\"nothing\",\"__callback_id\":\"cb8\"}");
        StartHelper.idle();
        // For an unknown function of a known module, the last evaluated script is still the cb7
        // answer, so nothing was sent back for cb8.
        assertTrue(shadowOf((WebView) webView).getLastEvaluatedJavascript().contains("\"cb7\""));
        // This message has no module field, only a function name, so it should come back with code
        // -1 under cb9.
        bridge.postMessage("{\"__msg_type\":\"call\",\"func\":\"noSuchMethod\",\"__callback_id\":\"cb9\"}");
        StartHelper.idle();
        answer = shadowOf((WebView) webView).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\"__callback_id\":\"cb9\"") && answer.contains("\"code\":-1"));
    }
}
