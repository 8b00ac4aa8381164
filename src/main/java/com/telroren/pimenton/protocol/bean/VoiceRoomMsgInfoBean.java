/*
 * Models one IM group message of a voice room and reads its JSON with Gson. The outer message
 * gives vcType, sender, target, room and text. For some types, dataContent is itself room-message
 * JSON, and getMsgInfo(dataContent) reads it into a second VoiceRoomMsgInfoBean whose level,
 * amount, vip and marry fields carry the payload. Fields have only getters, so their values come
 * from JSON alone; showConditions is the one public field.
 */
package com.telroren.pimenton.protocol.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.Set;

/**
 * A message of a room's IM group: its type (vcType), who sent it and whom it is about, its text
 * and its type-specific payload (dataContent, JSON).
 */
public class VoiceRoomMsgInfoBean implements Serializable {

    /**
     * Picks how the message is handled; it reads 0 when the JSON has no vcType.
     */
    private int vcType;
    private String fromUid;
    private String targetUid;
    private String toRoomId;
    private String content;
    private String dataContent;
    private String micrNumber;
    private String fromNick;
    private String targetNick;
    // Fields of payloads that are themselves room-message JSON (read through getMsgInfo).
    private int beforeLevel;
    private int afterLevel;
    private String desc;
    private double amount;
    private String vipBadge;
    private int vipLevel;
    private int type;
    private int marry;
    private String levelName;
    /** The recharge conditions a user must have reached to be shown this message (types 52, 70). */
    public Set<String> showConditions;

    /**
     * Reads a dataContent that holds room-message JSON; empty or malformed JSON gives null.
     */
    public static VoiceRoomMsgInfoBean getMsgInfo(String json) {
        // This check runs before Gson, so null and "" give null without a parse.
        if (json == null || json.isEmpty()) {
            return null;
        }
        // Any parse failure, such as malformed JSON or a value of the wrong type, lands in the
        // catch and gives null, so callers only need a null test.
        try {
            return new Gson().fromJson(json, VoiceRoomMsgInfoBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public int getBeforeLevel() {
        return beforeLevel;
    }

    public int getAfterLevel() {
        return afterLevel;
    }

    public String getDesc() {
        return desc;
    }

    public double getAmount() {
        return amount;
    }

    public String getVipBadge() {
        return vipBadge;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getType() {
        return type;
    }

    public int getMarry() {
        return marry;
    }

    public String getLevelName() {
        return levelName;
    }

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
