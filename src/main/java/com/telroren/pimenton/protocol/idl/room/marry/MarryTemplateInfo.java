/*
 * Wrapper of the couple template answer holding one MarryInfo; the setter lets it be replaced, and
 * getMarryInfo can return null.
 */
package com.telroren.pimenton.protocol.idl.room.marry;

/**
 * Answer data of room/room-template/marry/info.
 */
public class MarryTemplateInfo {

    private MarryInfo marryInfo;

    public MarryInfo getMarryInfo() {
        return marryInfo;
    }

    public void setMarryInfo(MarryInfo marryInfo) {
        this.marryInfo = marryInfo;
    }
}
