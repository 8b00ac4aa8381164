package com.telroren.pimenton.protocol.bean;

import java.io.Serializable;

/**
 * A message of a room's IM group: its type (vcType), who sent it and whom it is about, its text
 * and its type-specific payload (dataContent, JSON).
 */
public class VoiceRoomMsgInfoBean implements Serializable {

    private int vcType;
    private String fromUid;
    private String targetUid;
    private String toRoomId;
    private String content;
    private String dataContent;
    private String micrNumber;
    private String fromNick;
    private String targetNick;

    public int getVcType() {
        return vcType;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public String getToRoomId() {
        return toRoomId;
    }

    public String getContent() {
        return content;
    }

    public String getDataContent() {
        return dataContent;
    }

    public String getMicrNumber() {
        return micrNumber;
    }

    public String getFromNick() {
        return fromNick;
    }

    public String getTargetNick() {
        return targetNick;
    }
}
