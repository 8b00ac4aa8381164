package com.telroren.pimenton.web.constants;

/**
 * Keys for Intent extras that carry the page url, raw HTML or user agent.
 */
public interface WebConstants {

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
