/*
 * Getter-only answer; hatRecordId stays null when the answer omits it.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/hat/operate: the record of the hat game that was put on or taken off.
 */
public class HatOperateRessopnse {

    private String hatRecordId;

    public String getHatRecordId() {
        return hatRecordId;
    }
}
