/*
 * Read-only holder of one punishment's text, which is null when the answer omits it.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * One punishment of the PK punishment list.
 */
public class PkPunishBean {
    private String info;

    public String getInfo() {
        return info;
    }
}
