/*
 * Read-only room function settings, all filled by parsing: flags for the boss seat and PK, the
 * love counting state, and the hat game's record and time.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/getRoomInfo, voi2/voiRoom/voiRoomInfo: the room's function settings
 * as its "more" panel shows them.
 */
public class VoiRoomInfoBean {

    /**
     * Reads as false when the key is absent, like pkEnable, and both then mean switched off.
     */
    private boolean bossSeatStatus;
    private boolean pkEnable;
    /** 1 while the seats' love (sweet) values count, as vcType 19 sets it. */
    private int loveStatus;
    /** The running hat game's record, empty when none runs. */
    private String hatRecordId;
    /** The hat game's time, the one a new game takes. */
    private int hatTime;

    public boolean isBossSeatStatus() {
        return bossSeatStatus;
    }

    public boolean isPkEnable() {
        return pkEnable;
    }

    public int getLoveStatus() {
        return loveStatus;
    }

    public String getHatRecordId() {
        return hatRecordId;
    }

    public int getHatTime() {
        return hatTime;
    }
}
