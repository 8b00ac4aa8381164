/*
 * Carries a share request's activity URL and id; convert is the only shown way to build one from
 * text.
 */
package com.telroren.pimenton.oldlib.bean;

import com.telroren.pimenton.utils.gson.GsonUtils;

/**
 * A web page's request to share one of the app's activity pages.
 */
public class WebLocatShareBean {
    private String actUrl;
    private String activityId;

    /** null for a text that is no share request. */
    public static WebLocatShareBean convert(String data) {
        // Catches every RuntimeException from parsing, so malformed text yields null rather than
        // an error; check the result before calling getters.
        try {
            return GsonUtils.fromJson(data, WebLocatShareBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getActUrl() {
        return actUrl;
    }

    public String getActivityId() {
        return activityId;
    }
}
