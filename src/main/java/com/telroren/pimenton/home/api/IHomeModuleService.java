/*
 * Contract for the home page's stored state. Each stored value has a getter and a setter, and each
 * guide flag has a getter and a recorder, so callers never touch the storage directly.
 */
package com.telroren.pimenton.home.api;

import android.app.Activity;

import com.telroren.wtp.anotation.NoProguard;

/**
 * 首页模块服务: the home page's stored flags and choices (guides shown, list styles, selected bottom
 * tab) and whether an activity is the home page.
 */
@NoProguard
public interface IHomeModuleService {

    /**
     * Whether the chat guide has been shown.
     */
    boolean getChatGuideFlag();

    /**
     * Records that the chat guide has been shown.
     */
    void isShowChatGuideFlag();

    /**
     * Records that the home guide has been shown.
     */
    void isHomeChatGuideFlag();

    /**
     * Whether the home guide has been shown.
     */
    boolean getHomeGuideFlag();

    /**
     * The home list style (Constants.STYLE_LIST or STYLE_GRID).
     */
    int getHomeListStyle();

    /**
     * Takes the same STYLE_LIST or STYLE_GRID values that getHomeListStyle returns.
     */
    void setHomeListStyle(int liveStyle);

    /**
     * The live list style (Constants.STYLE_LIST or STYLE_GRID).
     */
    int getLiveStyle();

    /**
     * Same values as getLiveStyle, kept apart from the home list style.
     */
    void setLiveStyle(int liveStyle);

    /**
     * The stored bottom tab index of the home page.
     */
    int getSelectTabIndex();

    /**
     * Stores the index getSelectTabIndex returns; tab indices run from Constants.HOME_TAB to
     * MINE_TAB.
     */
    void setSelectTabIndex(int tabIndex);

    /**
     * 是否在home页面
     */
    boolean isCurrentInHomePageActivity(Activity activity);
}
