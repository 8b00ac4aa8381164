/*
 * Read-only holder of a PK stage message's data; each field keeps its Java default (0, 0 or null)
 * for any key the message leaves out.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * The data of the room's PK stage message (vcType 114): the new status, the end of its stage in
 * epoch millis and the punishment.
 */
public class PkResultBean {
    private int status;
    private long timestamp;
    private String punish;

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getPunish() {
        return punish;
    }
}
