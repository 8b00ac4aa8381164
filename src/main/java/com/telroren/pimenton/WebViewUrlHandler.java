/*
 * Decides how a web view handles each URL it is about to open: one messaging scheme goes to
 * SchemeUtils, a payment gateway path is reloaded with a fixed Referer header, and two payment app
 * schemes launch through an ACTION_VIEW intent. Any other URL is loaded in the same view.
 */
package com.telroren.pimenton;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.telroren.pimenton.oldlib.Utils.SchemeUtils;
import com.telroren.pimenton.web.GtpWebView;
import com.telroren.pimenton.web.interceptor.UrlInterceptor;

import java.util.HashMap;
import java.util.Map;

public class WebViewUrlHandler implements UrlInterceptor {

    /**
     * Checks run in order and the first match wins; the gateway test uses contains, so it also
     * matches that address inside a query string. Only a failed intent launch returns false.
     */
    @Override
    public boolean shouldIntercept(GtpWebView view, String url) {
        if (url.startsWith("mqqwpa://")) {
            SchemeUtils.openScheme(view.getContext(),url);
            return true;
        } else if (url.contains("https://wx.tenpay.com/cgi-bin")) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", "https://pay.referer.example");
            view.loadUrl(url, extraHeaders);
            return  true;
        }  else if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipays://platformapi/startApp?")){
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                ActivityUtils.startActivity(intent);
            } catch (Exception e) {
                return false;
            }
            return true;
        }
        view.loadUrl(url);
        return true;
    }
}
