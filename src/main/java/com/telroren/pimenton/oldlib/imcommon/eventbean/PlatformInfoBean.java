/*
 * A bean parsed from JSON by getPlatformInfo through JsonUtils.fromJson that exposes only the
 * platform string. With no setter, that value is set only by parsing.
 */
package com.telroren.pimenton.oldlib.imcommon.eventbean;

import com.telroren.wtp.utils.json.JsonUtils;

/**
 * The body of the system message that the account joined a room on another platform: which one.
 */
public class PlatformInfoBean {

    private String platform;

    /** The bean read from the message body's JSON text. */
    public static PlatformInfoBean getPlatformInfo(String json) {
        return JsonUtils.fromJson(json, PlatformInfoBean.class);
    }

    public String getPlatform() {
        return platform;
    }
}
