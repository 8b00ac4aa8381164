/*
 * Read-only user level with its sub-level and small badge; it is Serializable so it can sit inside
 * the serializable profile.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import java.io.Serializable;

/**
 * 用户（财富）等级信息V3
 */
public class UserLevelV3 implements Serializable {

    /**
     * 用户等级 ID，0 表示没有等级
     */
    private int userLevelId;

    /**
     * 等级内的子等级 ID
     */
    private int subUserLevelId;

    /**
     * 小等级徽章
     */
    private String shortIcon;

    /**
     * Check for 0 before treating subUserLevelId or shortIcon as a real level.
     */
    public int getUserLevelId() {
        return userLevelId;
    }

    public int getSubUserLevelId() {
        return subUserLevelId;
    }

    public String getShortIcon() {
        return shortIcon;
    }
}
