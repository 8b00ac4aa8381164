/*
 * One mic seat as the room lists and the mic queue use it. Server fields describe the seat and its
 * user, while public flags such as ischoose, isUiSelected and isUiMicExpand are set on the device.
 * Setters let a held seat change in place as its user, state, love value or emoji changes. isEmpty
 * decides whether a seat is taken purely from userId.
 */
package com.telroren.pimenton.oldbean.httpresbean;

/**
 * Answer data of voi2/chatroom/getUserList, voi2/voiRoom/mcInfos: one mic seat, its index, the
 * user on it (id, name, avatar, seat frame, room role), its state (mcStatus 1 open, 2 the seat's
 * mic banned, 3 locked) and its love value.
 */
public class VoiceRoomMcInfoBean {

    /**
     * The room role of the seat's user (Constants.Role).
     */
    public int role;
    /**
     * Also written by setUserName, so a seat can be filled on the device without a new bean.
     */
    private String userName;
    private String iconUrl;
    private String seatF;
    /** The seat user's avatar frame and seat frame. */
    private String icon;
    private String seatFrame;

    private int index;
    private String userId;
    /**
     * Example: 3 marks a locked seat, which can still have an empty userId, because isEmpty
     * ignores mcStatus.
     */
    private int mcStatus;
    /**
     * Text, not a number, so adding to it means parsing first.
     */
    private String loveValue;
    /** Set on a bean that preselects its user (as the gift panel's receiver). */
    public boolean ischoose;

    public int getIndex() {
        return index;
    }

    /**
     * The way to clear a seat: pass null or "" and isEmpty turns true.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getUserId() {
        return userId;
    }

    public int getMcStatus() {
        return mcStatus;
    }

    public void setMcStatus(int mcStatus) {
        this.mcStatus = mcStatus;
    }

    public String getLoveValue() {
        return loveValue;
    }

    public void setLoveValue(String loveValue) {
        this.loveValue = loveValue;
    }

    public String getUserName() {
        return userName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * The URL of the user's seat frame.
     */
    public String getIcon() {
        return icon;
    }

    public String getSeatFrame() {
        return seatFrame;
    }

    /**
     * True for a seat with nobody on it.
     */
    public boolean isEmpty() {
        // True for null or "", so a seat whose userId is "0" or " " counts as taken.
        return android.text.TextUtils.isEmpty(userId);
    }

    public String getSeatF() {
        return seatF;
    }

    public void setSeatF(String seatF) {
        this.seatF = seatF;
    }

    /**
     * A mic emoji sent by the seat's user (room message 94), shown over the seat.
     */
    private boolean showEmo;
    /**
     * Set apart from showEmo; setShowEmo leaves emoUrl as it is, so the two are always changed
     * separately.
     */
    private String emoUrl;

    public boolean isShowEmo() {
        return showEmo;
    }

    public void setShowEmo(boolean showEmo) {
        this.showEmo = showEmo;
    }

    public String getEmoUrl() {
        return emoUrl;
    }

    public void setEmoUrl(String emoUrl) {
        this.emoUrl = emoUrl;
    }

    /**
     * The seat user's gender: "1" a man, "0" a woman.
     */
    private String gender;

    /**
     * Text, so compare it with "1" or "0"; any other value, null included, is neither.
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /** The user's level, charm, VIP and badge, as a queued user is listed (mic queue). */
    public int level;
    public int charmId;
    public int charmSubInParentId;
    public int subCharmId;
    /**
     * A long, unlike the int level ids beside it, so large charm values fit.
     */
    public long charmValue;
    public String charmSmallIcon;
    /**
     * A public field named with an is-prefix and no getter, so read it directly.
     */
    public boolean isVipValue;
    public int vipLevel;
    public String vipBadge;
    /** The charm, noble (wle), recharge and rich levels. */
    public LevelBean charmLv;
    /**
     * Each of these is a LevelBean, so check its bool before showing its lv.
     */
    public LevelBean wle;
    public LevelBean chargeLv;
    public LevelBean richLv;
    public String newLabel;
    /** Set on the seat chosen in a picker list. */
    public boolean isUiSelected;
    /** A picker row's state: -1 its seats shown, 1 a seat chosen, other values folded. */
    public int isUiMicExpand;
    /** The user's title (naming label) and name frame. */
    private String titleContent;
    /**
     * Its type holds one field, a, read through getA.
     */
    private NameFrameBean nameFrameBean;

    public String getNewLabel() {
        return newLabel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public String getVipBadge() {
        return vipBadge;
    }

    public LevelBean getChargeLv() {
        return chargeLv;
    }

    public LevelBean getRichLv() {
        return richLv;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public NameFrameBean getNameFrameBean() {
        return nameFrameBean;
    }

    /** A name frame: its nine-patch image URL (a). */
    public static class NameFrameBean {
        private String a;

        public String getA() {
            return a;
        }
    }
}
