/*
 * Starts a local HTTP server that stands in for a CDN and counts its hits, lists one gjCache=1
 * script URL under "webResCache" in the fake backend's config, starts the app and opens a page on
 * that host. It then calls the web client's shouldInterceptRequest directly. The first call for
 * the listed URL returns null and the download happens in the background. After the res-info
 * module reports the item stored under "/web_cache", a second call returns the cached body with no
 * new server hit. An unlisted URL carrying the same marker is never intercepted.
 */
package com.telroren.pimenton.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.sun.net.httpserver.HttpServer;
import com.telroren.backend.ConfigEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.PimentonApplication;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.pimenton.resinfo.IResInfoModule;
import com.telroren.pimenton.resinfo.ResItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The H5 offline cache: a resource the remote config lists ("webResCache") and marked gjCache=1
 * goes to the network the first time a page asks for it, is downloaded into the web cache, and
 * the next time is served from that file without asking the network; an unlisted one never is.
 */
@RunWith(RobolectricTestRunner.class)
public class WebCacheTest extends WithBackend {

    /**
     * A minimal WebResourceRequest: a GET for url with no headers, not for the main frame, not a
     * redirect and with no gesture, so the URL is the only thing that differs between the calls
     * below.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void aListedResourceComesFromTheCacheTheSecondTime() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system pick a free port, which is read back through getAddress below; a
        // backlog of 0 takes the system default.
        HttpServer cdn = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        cdn.createContext("/h5/", exchange -> {
            // Counts every request under /h5/, so the assertions compare the count before and
            // after the cached read instead of expecting an exact number.
            hits.incrementAndGet();
            byte[] body = "window.cached = 1;".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        cdn.start();
        String host = "http://127.0.0.1:" + cdn.getAddress().getPort();
        String url = host + "/h5/app.js?gjCache=1";
        // The config lists the exact URL, query included; the other.js URL at the end carries the
        // same gjCache=1 marker but is not listed.
        backend.put(ConfigEndpoints.CONFIG, Map.of("webResCache", List.of(url)));
        ((PimentonApplication) RuntimeEnvironment.getApplication()).init();
        // The listed URL has to be in the loaded config before the page is opened, so the test
        // polls until the webResCache list is non-empty.
        StartHelper.waitFor(() -> !ServiceCenter.getService(IDynamicConfigService.class).getConfigList("webResCache").isEmpty());
        StartHelper.storeConsent();
        StartHelper.start();
        GJWebView webView = WebBridgeTest.openPage(host + "/h5/page.html");
        WebClient client = webView.getWebViewClient();

        // On the first request null is returned, which leaves the fetch to the WebView itself,
        // while the listed URL is downloaded into the cache.
        assertNull(client.shouldInterceptRequest(webView, request(url)));
        // The download finishes asynchronously, so the test polls the res-info module until an
        // item for url under "/web_cache" exists (the first value of the returned pair).
        StartHelper.waitFor(() -> ServiceCenter.getService(IResInfoModule.class).isResItemExist(new ResItem("", url, "/web_cache")).first);
        // These are the hits so far; serving the second request from the cache must not add to
        // them.
        int fetched = hits.get();
        WebResourceResponse cached = client.shouldInterceptRequest(webView, request(url));
        assertEquals("text/javascript", cached.getMimeType());
        assertEquals("window.cached = 1;", new String(cached.getData().readAllBytes(), StandardCharsets.UTF_8));
        assertEquals(fetched, hits.get());

        // Same host and same gjCache=1 marker, but the URL is not in the config, so nothing is
        // intercepted.
        assertNull(client.shouldInterceptRequest(webView, request(host + "/h5/other.js?gjCache=1")));
        cdn.stop(0);
    }
}
