/*
 * Holds an outgoing custom message. Setters fill the text, the mention map and vcType, and there
 * are no getters, so the fields are read only by reflection, for example when the bean is
 * serialized to JSON.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import java.util.Map;

/**
 * The custom payload of a chat message with mentions: the text, the mentioned names (atDic) and
 * the message kind (vcType).
 */
public class SendCostomMsg {

    private Map<String, String> atDic;
    private int vcType;
    private String text;

    public void setAtDic(Map<String, String> atDic) {
        this.atDic = atDic;
    }

    public void setVcType(int vcType) {
        this.vcType = vcType;
    }

    public void setText(String text) {
        this.text = text;
    }
}
