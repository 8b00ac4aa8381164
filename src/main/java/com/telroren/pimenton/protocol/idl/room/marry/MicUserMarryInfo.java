/*
 * Server data for one seated user in the couple game, with getters but no setters or constructor;
 * getUid and getTargetUid return null when the answer left them out.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

/**
 * A seated user's part in the couple game: the user they chose (targetUid), whether their seat
 * shows as selected, and whether their choice is shown to everyone (show).
 */
public class MicUserMarryInfo {

    private String uid;
    private String targetUid;
    private boolean selected;
    private boolean show;

    public String getUid() {
        return uid;
    }

    public String getTargetUid() {
        return targetUid;
    }

    public boolean getSelected() {
        return selected;
    }

    public boolean getShow() {
        return show;
    }
}
