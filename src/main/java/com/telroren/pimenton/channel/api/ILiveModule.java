/*
 * Contract that other modules use to query and control the voice live room. It covers state checks
 * such as mic, host, manager and live status, audio on and off with int results, and room identity
 * such as number, id, link and mic type. It also covers lifecycle steps such as service setup,
 * room preloading and leaving, plus a floating room window.
 */
package com.telroren.pimenton.channel.api;

import android.app.Activity;
import android.os.Parcelable;

import com.telroren.wtp.anotation.NoProguard;

/**
 * 此接口主要提供给外部模块调用，去获取语音房直播间的基本信息
 */
@NoProguard
public interface ILiveModule {

    /**
     * 返回当前用户是否在语音房的语音连接中
     */
    boolean isUserInMic();

    /**
     * 返回当前用户是否为语音房间的房主
     */
    boolean isHost();

    /**
     * 返回是否在语音房间中
     */
    boolean isInLiveRoom();

    /**
     * 关闭音频
     */
    int disableAudio();

    /**是否是房管
     */
    boolean isRoomManager();
    /**
     * 打开音频
     */
    int enableAudio();

    /**
     * 返回当前房间的顺序号码
     */
    String getRoomNumber();

    /**
     * Room id, kept separate from the sequence number returned by getRoomNumber.
     */
    String getRoomId();

    int getMicTypeNumber();

    /**
     * 判断当前的正在回调的activity 是否是语音房间页面的activity
     */
    boolean isCurrentInChannelPageActivity();
    /**
     * 判断当前的正在回调的activity 是否是语音房间页面的activity
     * @param activity 需要判断的activity
     */
    boolean isCurrentInChannelPageActivity(Activity activity);

    /**
     * 获取房间的链接
     * @return 房间链接
     */
    String getRoomUrl();

    /**
     * 用于在application初始化service
     */
    void initService();


    /**
     * 用于预加载一些房间的相关资料
     */
    void preloadRoomInfo(android.os.Parcelable channelIntros);


    /**
     * 是否刚加入 通道
     */
    boolean justInSession();

    /**
     * 外部主动调用离开频道
     */
    void leaveChannelFromOut();

     void startSecondaryLiveService();

    /**
     * Pairs with destroyFloatWindow and isLiveFloatShowing for the floating room window.
     */
    boolean initRoomFloatWindow();

    void destroyFloatWindow();

    boolean isLiveFloatShowing();

    /**
     * 是否正在开播中
     */
    boolean isLiving();

}
