/*
 * Static helpers for a page url; neither one throws, and both give "" for a null url.
 */
package com.telroren.pimenton.web.url;

import android.net.Uri;
import android.text.TextUtils;

import com.telroren.pimenton.web.constants.WebConstants;

/**
 * Reads a page url: the url to load and the business it belongs to (its "__module_busi__"
 * parameter).
 */
public class UrlResolver {

    public static String resolve(String url) {
        // Null becomes ""; any other url is only trimmed.
        return url == null ? "" : url.trim();
    }

    public static String parseBusiType(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            Uri uri = Uri.parse(url);
            // An opaque uri such as "mailto:x" has no query, so it yields "".
            if (uri.isHierarchical()) {
                String busiType = uri.getQueryParameter(WebConstants.moduleBusinessKey);
                // A missing parameter yields "" rather than null.
                return busiType == null ? "" : busiType;
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
