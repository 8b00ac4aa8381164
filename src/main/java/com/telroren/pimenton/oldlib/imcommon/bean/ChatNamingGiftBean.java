/*
 * Turns a naming-gift message's content into this bean through JsonUtils and exposes the naming
 * expiry. There is no null or empty check here, so callers get whatever JsonUtils returns for that
 * input.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import com.telroren.wtp.utils.json.JsonUtils;

/**
 * The content of a naming-gift chat message; expTime is when the naming ends (ms).
 */
public class ChatNamingGiftBean {

    private long expTime;

    public static ChatNamingGiftBean giftParm(String content) {
        return JsonUtils.fromJson(content, ChatNamingGiftBean.class);
    }

    public long getExpTime() {
        return expTime;
    }
}
