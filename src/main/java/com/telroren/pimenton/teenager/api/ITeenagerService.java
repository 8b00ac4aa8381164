package com.telroren.pimenton.teenager.api;

import android.app.Activity;
import android.app.Dialog;

import com.telroren.wtp.anotation.NoProguard;

/**
 * 青少年模式服务
 */
@NoProguard
public interface ITeenagerService {

    /**
     * 当前是否处于青少年模式
     */
    boolean isTeenagersMode();

    /**
     * 设置青少年模式："2" 开启，"1" 关闭。
     *
     * @return true 表示模式发生了变化，此时已跳转到对应的首页；false 表示模式未变，不做跳转
     */
    boolean setTeenagersMode(String mode);

    /**
     * 进入青少年模式并打开青少年首页
     *
     * @param isYoungUser 当前用户是否为已实名的未成年人
     */
    void enterTeenagersMode(boolean isYoungUser);

    /**
     * 创建青少年模式引导弹窗，由调用方设置监听后显示
     */
    Dialog showTeenagerDialog(Activity activity);
}
