/*
 * Opens a page through WebBridgeTest.openPage, takes the JsCompatDispatcher registered as
 * nativeJsBridge, and calls seneFaceToken with the JSON a page would send. Once pending work has
 * run, the last URL loaded into the WebView must be the onFaceRealName call carrying the result's
 * orderNo.
 */
package com.telroren.pimenton.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.web.jscompat.JsCompatDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Face verification a page starts (seneFaceToken): the face SDK is a stand-in that is not
 * available, so the verification fails, and the page is told the order it gave
 * (onFaceRealName), whose outcome only its server knows.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceVerifyTest {

    @Test
    public void aFailedVerificationReportsTheOrderToThePage() {
        StartHelper.storeConsent();
        StartHelper.start();
        GJWebView webView = WebBridgeTest.openPage("http://127.0.0.1/h5/realname.html");
        JsCompatDispatcher bridge = (JsCompatDispatcher) shadowOf((WebView) webView).getJavascriptInterface("nativeJsBridge");

        bridge.seneFaceToken("{\"appId\":\"app-1\",\"sign\":\"sg\",\"nonce\":\"nc\",\"licence\":\"lc\","
                + "\"result\":{\"orderNo\":\"ORD-42\",\"faceId\":\"face-1\"}}");
        StartHelper.idle();
        // The answer is compared as a whole javascript: URL, so the function name and the quoting
        // of the order number must both match exactly.
        assertEquals("javascript:onFaceRealName('ORD-42')", shadowOf((WebView) webView).getLastLoadedUrl());
    }
}
