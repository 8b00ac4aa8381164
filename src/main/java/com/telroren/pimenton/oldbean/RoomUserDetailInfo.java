/*
 * Read-only badge data for one room user. The VIP badge and level sit one level deeper in
 * UserNobleInfo, so callers go through getUserNobleInfo(), which stays null unless filled.
 */
package com.telroren.pimenton.oldbean;

/**
 * A user's details in a room: the badges shown with their chat messages.
 */
public class RoomUserDetailInfo {

    /**
     * An int flag, not a boolean, so read it as a number.
     */
    private int isNewLabel;
    private int charmLevel;
    private String titleContent;
    private String nmPlate;
    private UserNobleInfo userNobleInfo;

    public int getIsNewLabel() {
        return isNewLabel;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public String getNmPlate() {
        return nmPlate;
    }

    public UserNobleInfo getUserNobleInfo() {
        return userNobleInfo;
    }

    public static class UserNobleInfo {
        private String vipBadge;
        private int vipLevel;

        public String getVipBadge() {
            return vipBadge;
        }

        public int getVipLevel() {
            return vipLevel;
        }
    }
}
