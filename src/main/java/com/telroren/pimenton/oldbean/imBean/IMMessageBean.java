/*
 * Read-only view of a system custom message's JSON, with getters only. msgBody stays a String, so
 * a body that is itself JSON needs a second parse.
 */
package com.telroren.pimenton.oldbean.imBean;

/**
 * The JSON carried in the data of an IM custom message sent by the system: its chat type, message
 * type and body, and the jump (type and its parameter) that a tap on its pop-up makes.
 */
public class IMMessageBean {

    private int chattype;
    private int msgType;
    private String msgBody;
    private int type;
    private String typeParam;

    public int getChattype() {
        return chattype;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getMsgBody() {
        return msgBody;
    }

    public int getType() {
        return type;
    }

    public String getTypeParam() {
        return typeParam;
    }
}
