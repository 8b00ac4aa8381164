/*
 * Holds one leaderboard row with room fields and user fields side by side, so a row fills
 * whichever set its board uses and leaves the other at null or 0. The private fields are read
 * through getters only, while the four public ones at the top can also be written directly.
 */
package com.telroren.pimenton.oldbean.mainbean;

/**
 * One row of a leaderboard below the top three: a room on the room board, a user on the others.
 */
public class RankIndexBean {
    /**
     * Unlike the private fields below, these four have no accessors and any caller may assign
     * them.
     */
    public boolean showRed;
    public String smallIcon;
    public int charmId;
    public int charmSubInParentId;
    /**
     * rank is text, not a number, so sorting rows by it compares strings: "10" would come before
     * "9".
     */
    private String rank;
    private long score;
    private String roomId;
    private String roomName;
    private String roomNumber;
    private int roomNiceId;
    private int roomNiceIdLevel;
    private String coverUrl;
    private int liveStatus;
    private String userId;
    private String userName;
    private String icon;
    private String iconUrl;
    private String androidNameFrame;
    /**
     * Spelled listOfStealt here and read through isListOfStealt; the podium row type spells it
     * listOfStealth.
     */
    private boolean listOfStealt;
    /**
     * The getter has the same name as the field, isOnRoom().
     */
    private boolean isOnRoom;
    /** The guest (vip) level, 1 when the user is a guest, the guest badge, and the ranked count. */
    private int vipLevel;
    private int isVipValue;
    private String vipBadge;
    private long count;

    public String getRank() {
        return rank;
    }

    public long getScore() {
        return score;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public int getRoomNiceId() {
        return roomNiceId;
    }

    public int getRoomNiceIdLevel() {
        return roomNiceIdLevel;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAndroidNameFrame() {
        return androidNameFrame;
    }

    public boolean isListOfStealt() {
        return listOfStealt;
    }

    public boolean isOnRoom() {
        return isOnRoom;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getIsVipValue() {
        return isVipValue;
    }

    public String getVipBadge() {
        return vipBadge;
    }

    public long getCount() {
        return count;
    }
}
