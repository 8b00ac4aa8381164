/*
 * Server data with getters only; getAvatar turns a missing avatar into the empty string, while
 * getUid and getName return null as it is.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

/**
 * A user shown by the couple template (the MVP).
 */
public class CoupleUser {

    private String uid;
    private String name;
    private String avatar;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }
}
