/*
 * Two read-only strings with no setters; either stays null when never filled in.
 */
package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Answer data of api2/user/byUser, api2/user/getByUesrId: a user's avatar and name.
 */
public class ByUserBean {
    private String icon;
    private String username;

    public String getIcon() {
        return icon;
    }

    public String getUsername() {
        return username;
    }
}
