/*
 * A read-only bean that the static getCusMsgInfo fills through JsonUtils.fromJson, with getters
 * for chattype, msgType and msgBody. It has no setters, so its values can come only from that
 * parse.
 */
package com.telroren.pimenton.oldlib.imcommon.eventbean;

import com.telroren.wtp.utils.json.JsonUtils;

/**
 * The JSON carried in the data of an IM custom message: its chat type, message type and body.
 */
public class CusMsgBean {

    private int chattype;
    private int msgType;
    private String msgBody;

    /** The bean read from the custom message's JSON text. */
    public static CusMsgBean getCusMsgInfo(String json) {
        return JsonUtils.fromJson(json, CusMsgBean.class);
    }

    public int getChattype() {
        return chattype;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getMsgBody() {
        return msgBody;
    }
}
