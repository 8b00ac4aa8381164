/*
 * Stores a profile for token wp-1 in the fake backend and signs in user 42 with that token. It
 * then opens a pay page and calls jsLocalPay on its bridge with item c6, price 6 and payType 2.
 * Finally it polls the backend's order list for the token and checks the first order's item,
 * channel, scenes and paid flag.
 */
package com.telroren.pimenton.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telroren.backend.PayEndpoints;
import com.telroren.backend.UserEndpoints;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.StartHelper;
import com.telroren.pimenton.WithBackend;
import com.telroren.pimenton.protocol.idl.LoginRsp;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.web.jscompat.JsCompatDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A web page's pay call (jsLocalPay) goes through CommonWebJsModule to the pay module, which
 * orders the recharge item on the channel the page chose; with no Alipay here the order stays
 * unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPayTest extends WithBackend {

    @Test
    public void aPagesPayCallOrdersTheItemAndStaysUnpaid() {
        StartHelper.storeConsent();
        StartHelper.start();
        // The profile is keyed by the same token that the login below carries, so the backend and
        // the user module refer to one user.
        backend.put(UserEndpoints.userKey("wp-1"), JsonParser.parseString("{\"user\":{\"userName\":\"Ana\"}}"));
        LoginRsp login = new LoginRsp();
        login.setUserId("42");
        login.setUserToken("wp-1");
        ServiceCenter.getService(IUserModule.class).setUserInfo(login);
        GJWebView webView = WebBridgeTest.openPage("http://127.0.0.1/h5/pay.html");
        JsCompatDispatcher bridge = (JsCompatDispatcher) shadowOf((WebView) webView).getJavascriptInterface("nativeJsBridge");
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, "gtp://DOMContentLoaded");

        // The page names no channel or scene: the order's ALI_AND has to come from payType 2, and
        // its scenes value of 5 from the pay path.
        bridge.jsLocalPay("{\"rechargeItemId\":\"c6\",\"price\":\"6\",\"payType\":2}");
        // The order is written asynchronously, so the test polls until the backend holds an order
        // list for wp-1.
        StartHelper.waitFor(() -> backend.get(PayEndpoints.ordersKey("wp-1")) != null);
        JsonObject order = backend.get(PayEndpoints.ordersKey("wp-1")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("c6", order.get("rechargeItemId").getAsString());
        assertEquals("ALI_AND", order.get("channel").getAsString());
        assertEquals(5, order.get("scenes").getAsInt());
        assertFalse(order.get("paid").getAsBoolean());
    }
}
