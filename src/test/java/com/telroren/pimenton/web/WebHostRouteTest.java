/*
 * Checks that navigating the router path "/common/CallboradWebViewActivity" with a
 * "callborad_webUrl" parameter starts CallboradWebViewActivity. Building that activity from the
 * captured intent must then load the given address into the WebView that is the first child of its
 * container.
 */
package com.telroren.pimenton.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.oldlib.widget.customwebview.CallboradWebViewActivity;
import com.telroren.pimenton.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * The web page route the activity/notice links use: it opens the web host with the address passed
 * as "callborad_webUrl", and the host loads that address.
 */
@RunWith(RobolectricTestRunner.class)
public class WebHostRouteTest {

    @Test
    public void theRouteOpensTheHostOnTheAddressPassed() {
        StartHelper.storeConsent();
        StartHelper.start();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Drops the activities the app start launched, so the next started activity read below is
        // the one the router opened.
        app.clearNextStartedActivities();
        Map<String, Object> params = new HashMap<>();
        params.put("callborad_webUrl", "http://127.0.0.1/notice/1");
        Router.navigate("/common/CallboradWebViewActivity", params);
        StartHelper.idle();
        Intent started = app.getNextStartedActivity();
        assertEquals(CallboradWebViewActivity.class.getName(), started.getComponent().getClassName());

        // Robolectric only records the started intent, so the activity is built here from that
        // intent and taken through create to resume, which hands it the extras.
        CallboradWebViewActivity page = Robolectric.buildActivity(CallboradWebViewActivity.class, started).setup().get();
        ViewGroup container = page.findViewById(R.id.container_web_view);
        // The WebView is expected as the first child of the container.
        WebView webView = (WebView) container.getChildAt(0);
        // The shadow WebView records the last address passed to it for loading; no page is
        // fetched.
        assertEquals("http://127.0.0.1/notice/1", shadowOf(webView).getLastLoadedUrl());
    }
}
