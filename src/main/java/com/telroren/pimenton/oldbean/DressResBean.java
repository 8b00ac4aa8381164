/*
 * Pairs a dress id with its animation URL. There are no setters, so values come only from
 * deserialization.
 */
package com.telroren.pimenton.oldbean;

/**
 * Answer data of growing/dressUp/listByType.
 */
public class DressResBean {

    /**
     * Kept as an opaque String; nothing here parses it.
     */
    private String dressId;
    /** The dress's (mount's) mp4 animation. */
    private String mp4Url;

    public String getDressId() {
        return dressId;
    }

    public String getMp4Url() {
        return mp4Url;
    }
}
