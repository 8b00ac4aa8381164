/*
 * Carries the pair exactly as read from the init answer; there are getters only, so the pair never
 * changes afterwards.
 */
package com.telroren.pimenton.protocol.bean;

/**
 * Answer of the statistics init call (ReportApi.startBeInit): the token and ubsid that every later
 * statistics request sends in its headers.
 */
public class CommonAppInitToken {

    private String token;
    private String ubsid;

    public String getToken() {
        return token;
    }

    public String getUbsid() {
        return ubsid;
    }
}
