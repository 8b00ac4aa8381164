/*
 * Holds a shared card's numeric kind, the shared object's id and its link. typeParam is public and
 * has no getter, so callers read it directly.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Payload of a shared-card chat message, handed to the chat's click and action listeners.
 */
public class CommonIMShareBean {

    private int type;
    private String objectId;
    private String link;
    public String typeParam;

    public int getType() {
        return type;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getLink() {
        return link;
    }
}
