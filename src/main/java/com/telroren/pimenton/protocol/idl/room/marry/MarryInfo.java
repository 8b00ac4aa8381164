/*
 * Couple template state read through getters, some of which keep absent values away from callers:
 * the background becomes the empty string and the MVP a blank CoupleUser. openMvp is the only
 * field with a setter, so it can be changed after the answer is read.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

import java.util.List;

/**
 * The couple template's state in a room: whether it is open, the game step (1 closed/waiting,
 * 2 choosing, 3 revealing), the room background, the MVP seat and each seated user's choice.
 */
public class MarryInfo {

    private boolean open;
    private int status;
    private String roomBgImg;
    private boolean openMvp;
    private CoupleUser mvpUser;
    private List<MicUserMarryInfo> micUserMarryInfos;

    public boolean getOpen() {
        return open;
    }

    public int getStatus() {
        return status;
    }

    public String getRoomBgImg() {
        return roomBgImg == null ? "" : roomBgImg;
    }

    public boolean getOpenMvp() {
        return openMvp;
    }

    public void setOpenMvp(boolean openMvp) {
        this.openMvp = openMvp;
    }

    public CoupleUser getMvpUser() {
        // A new blank user on each call when none was sent, so callers need no null check; its uid
        // and name are still null.
        return mvpUser == null ? new CoupleUser() : mvpUser;
    }

    public List<MicUserMarryInfo> getMicUserMarryInfos() {
        // Can be null; unlike the background and MVP getters it has no fallback.
        return micUserMarryInfos;
    }
}
