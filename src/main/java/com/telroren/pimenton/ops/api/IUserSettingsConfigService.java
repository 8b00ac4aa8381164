/*
 * Contract for a user's notification settings. It has getter and setter pairs for each toggle, a
 * disturb flag and count, and the last loaded LoadSettingsBean. Settings can be queried in two
 * ways.
 */
package com.telroren.pimenton.ops.api;

import com.telroren.pimenton.oldbean.mainbean.LoadSettingsBean;
import com.telroren.pimenton.utils.AbsRxSubscriber;
import com.telroren.wtp.anotation.NoProguard;

/**
 * 用户消息通知设置服务
 */
@NoProguard
public interface IUserSettingsConfigService {

    void init();

    /**
     * 获取通知设置是否打开
     */
    boolean isNotify();

    void setNotify(boolean isNotify);

    /**
     * 获取新消息通知（是否开始推送）
     */
    boolean isDisturb();

    /**
     * 设置新消息通知
     */
    void setDisturb(boolean isDisturb);

    /**
     * 获取进入房间提醒（是否开启）
     */
    boolean isEnterRoomNotify();

    /**
     * 设置进入房间提醒
     */
    void setEnterRoomNotify(boolean isEnterRoomNotify);

    /**
     * 获取进入房间隐身（是否隐身）
     */
    boolean isEnterRoomStealth();

    /**
     * 设置进入房间隐身
     */
    void setEnterRoomStealth(boolean isEnterRoomStealth);

    /**
     * 获取陪玩下单推送提醒（是否推送）
     */
    boolean isOrderRoomNotify();

    /**
     * 设置陪玩下单推送提醒
     */
    void setOrderRoomNotify(boolean isOrderRoomNotify);

    /**
     * 查询用户消息通知设置
     */
    void queryUserSettings();

    boolean isHasDisturb();

    void setHasDisturb(boolean hasDisturb);

    int getDisturbNum();

    LoadSettingsBean getUserSettings();

    /**
     * Unlike the no-argument overload, delivers the result to the given subscriber. It returns an
     * RxJava Disposable the caller disposes to stop receiving it.
     */
    io.reactivex.disposables.Disposable queryUserSettings(AbsRxSubscriber<LoadSettingsBean> subscriber);
}
