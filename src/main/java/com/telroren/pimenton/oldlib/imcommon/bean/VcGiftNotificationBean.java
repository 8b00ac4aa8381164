/*
 * Maps a room notification payload onto a flat bean, parsed either one at a time or from a JSON
 * array, both through JsonUtils. The public int fields drive queuing and jumping, and the private
 * fields carry what the banner shows, read through getters. Setters exist only for the message
 * type, the content, the sender's name and icon, and the avatar, so the receiver can stamp or
 * overwrite these after parsing.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

import com.telroren.wtp.utils.json.JsonUtils;

import java.util.Arrays;
import java.util.List;

/**
 * A room broadcast notification (gift, proposal, wedding, seize-treasure, rich banners ...) as
 * carried in a room message's dataContent; notifiType is the message type it arrived with.
 */
public class VcGiftNotificationBean {
    /** Queue order: smaller weights play first. */
    public int weight;
    /** 2: played by the room's second banner queue (MinorNotifyListContainer), not the first. */
    public int queue;
    /**
     * isUpgrade, isKeepShow and isUpgradeShow are plain ints that callers read directly; nothing
     * here limits them to 0 or 1.
     */
    public int isUpgrade;
    public int isKeepShow;
    public int isUpgradeShow;
    public long targetUserId;
    /** 0: not jumpable, 1: tapping opens roomId. */
    public int canJump;
    private int notifiType;
    private String roomId;
    private boolean hasEncore;
    private String content;
    private String desc;
    private int second;
    private int type;
    private String fromName;
    private String fromIcon;
    private String avatarUrl;
    private String targetName;
    private String giftName;
    private String giftIcon;
    private int giftCount;
    private String newSvga;
    /**
     * Two name-and-icon pairs, read through getlName, getlIcon, getrName and getrIcon.
     */
    private String lName;
    private String lIcon;
    private String rName;
    private String rIcon;

    public static VcGiftNotificationBean giftNotificationParm(String content) {
        // There is no null or empty check here; the result is whatever JsonUtils returns for that
        // input.
        return JsonUtils.fromJson(content, VcGiftNotificationBean.class);
    }

    /** dataContent holding a JSON array of notifications. */
    public static List<VcGiftNotificationBean> getNotifyList(String content) {
        VcGiftNotificationBean[] list = JsonUtils.fromJson(content, VcGiftNotificationBean[].class);
        // Arrays.asList gives a fixed-size list backed by the array, so add and remove throw. A
        // null parse result gives null rather than an empty list.
        return list == null ? null : Arrays.asList(list);
    }

    public int getNotifiType() {
        return notifiType;
    }

    public void setNotifiType(int notifiType) {
        this.notifiType = notifiType;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean isHasEncore() {
        return hasEncore;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDesc() {
        return desc;
    }

    public int getSecond() {
        return second;
    }

    public int getType() {
        return type;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromIcon() {
        return fromIcon;
    }

    public void setFromIcon(String fromIcon) {
        this.fromIcon = fromIcon;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public String getNewSvga() {
        return newSvga;
    }

    public String getlName() {
        return lName;
    }

    public String getlIcon() {
        return lIcon;
    }

    public String getrName() {
        return rName;
    }

    public String getrIcon() {
        return rIcon;
    }
}
