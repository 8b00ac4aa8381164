/*
 * Carries one user's notification switches and the stranger-chat limit as plain mutable fields,
 * each read and written through its own get/set pair. Until a setter runs, every boolean is false
 * and the count is 0, and no method checks one value against another.
 */
package com.telroren.pimenton.oldbean.mainbean;

/**
 * 用户消息通知设置
 */
public class LoadSettingsBean {

    /**
     * 进入房间提醒
     */
    private boolean enterRoomNotify;

    /**
     * 进入房间隐身
     */
    private boolean enterRoomStealth;

    /**
     * 通知是否打开
     */
    private boolean notify;

    /**
     * 陪玩下单推送提醒
     */
    private boolean orderRoomNotify;

    /**
     * 陌生人私聊免打扰
     */
    private boolean disturb;

    /**
     * 是否提供免打扰设置
     */
    private boolean hasDisturb;

    /**
     * 免打扰开启后最多接收的陌生人私聊消息数
     */
    private int disturbNum;

    /**
     * Boolean getters here use the get prefix, not is, so callers must use these exact names.
     */
    public boolean getEnterRoomNotify() {
        return enterRoomNotify;
    }

    public void setEnterRoomNotify(boolean enterRoomNotify) {
        this.enterRoomNotify = enterRoomNotify;
    }

    public boolean getEnterRoomStealth() {
        return enterRoomStealth;
    }

    public void setEnterRoomStealth(boolean enterRoomStealth) {
        this.enterRoomStealth = enterRoomStealth;
    }

    public boolean getNotify() {
        return notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public boolean getOrderRoomNotify() {
        return orderRoomNotify;
    }

    public void setOrderRoomNotify(boolean orderRoomNotify) {
        this.orderRoomNotify = orderRoomNotify;
    }

    public boolean getDisturb() {
        return disturb;
    }

    public void setDisturb(boolean disturb) {
        this.disturb = disturb;
    }

    public boolean getHasDisturb() {
        return hasDisturb;
    }

    /**
     * Stored apart from disturb; nothing in this class keeps disturb false when hasDisturb is
     * false.
     */
    public void setHasDisturb(boolean hasDisturb) {
        this.hasDisturb = hasDisturb;
    }

    public int getDisturbNum() {
        return disturbNum;
    }

    /**
     * Accepts any int, zero or negative included; no range is enforced here.
     */
    public void setDisturbNum(int disturbNum) {
        this.disturbNum = disturbNum;
    }
}
