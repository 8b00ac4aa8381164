package com.telroren.pimenton.web.constants;

/**
 * Script constants injected into the page; the bridge script loads the init SDK only when no
 * new-style bridge is already present. Also the keys for Intent extras that carry the page url,
 * raw HTML or user agent.
 */
public interface WebConstants {
    String bridgeInitScript = "if(!window.GtpJSBridge || !window.GtpJSBridge.isNewBridge){var myScript= document.createElement(\"script\");myScript.type = \"text/javascript\";myScript.src=\"_gtp_init_sdk.js\";document.body.appendChild(myScript);}void(0);";

    String sdkName = "oak-web-sdk";

    String cacheControlHeader = "Cache-Control";
    String htmlDataKey = "key_html_data";
    String javascriptScheme = "javascript:";
    String moduleBusinessKey = "__module_busi__";

    /**
     * window.__HYAndroidPerformanceReceiver && window.performance 做兼容处理，在不满足条件的时候不执行
     */
    String performanceReportScript = "if(window && window.__HYAndroidPerformanceReceiver && window.performance){window.__HYAndroidPerformanceReceiver.onReceived(\"%s\", JSON.stringify(window.performance));};";

    String WEB_VIEW_NAME = "WebView";

    interface Keys {

        // Extra Key -> url
        String KEY_URL = "url";

        // Extra Key -> html content string
        String KEY_HTML = "htmlString";

        // Extra Key -> User Agent
        String KEY_USER_AGENT = "ua";
    }
}
