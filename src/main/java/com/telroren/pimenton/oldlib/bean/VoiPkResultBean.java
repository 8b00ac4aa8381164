/*
 * Mutable row of a PK result with a plain getter and setter per field, so a caller can build rows
 * as well as read them. resTag chooses how the rest of the row is read.
 */
package com.telroren.pimenton.oldlib.bean;

/**
 * A row of the PK result: resTag 1 a member of the winning camp (compMvp: its MVP), 2 a ranked
 * outstanding player (opitRank from 1).
 */
public class VoiPkResultBean {
    /**
     * An int, so an unset tag reads 0, which is neither of the two kinds the class describes.
     */
    private int resTag;
    /**
     * 1 is the top outstanding player; an unset rank reads 0.
     */
    private int opitRank;
    private String campName;
    private String campIcon;
    private String userId;
    private boolean compMvp;

    public int getResTag() {
        return resTag;
    }

    public void setResTag(int resTag) {
        this.resTag = resTag;
    }

    public int getOpitRank() {
        return opitRank;
    }

    public void setOpitRank(int opitRank) {
        this.opitRank = opitRank;
    }

    public String getCampName() {
        return campName;
    }

    public void setCampName(String campName) {
        this.campName = campName;
    }

    public String getCampIcon() {
        return campIcon;
    }

    public void setCampIcon(String campIcon) {
        this.campIcon = campIcon;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean getCompMvp() {
        return compMvp;
    }

    public void setCompMvp(boolean compMvp) {
        this.compMvp = compMvp;
    }
}
