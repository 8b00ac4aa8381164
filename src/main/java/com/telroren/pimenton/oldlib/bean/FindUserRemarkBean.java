/*
 * Pairs a user id with the remark set for that user. The id is fixed at construction, while
 * setRemark lets a held instance be updated in place.
 */
package com.telroren.pimenton.oldlib.bean;

/**
 * A remark the signed-in user gave another user (answer data of api2/user/findAllUserRemark,
 * api2/user/findUserRemark, api2/user/remarkList); RemarkCache also builds one locally when a remark
 * is changed.
 */
public class FindUserRemarkBean {
    private String userId;
    private String remark;

    public FindUserRemarkBean(String userId, String remark) {
        this.userId = userId;
        this.remark = remark;
    }

    public String getUserId() {
        return userId;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Changes this instance only; the user id it belongs to stays as it was built.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
