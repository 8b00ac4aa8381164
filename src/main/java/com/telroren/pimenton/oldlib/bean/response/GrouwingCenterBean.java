/*
 * Both nested types, PrivilegesBean and DataBean, declare no fields here.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/grouwing/levelPrivilege, api2/grouwing/userMember.
 */
public class GrouwingCenterBean {
    public static class PrivilegesBean {
    }

    public static class DataBean {
    }
}
