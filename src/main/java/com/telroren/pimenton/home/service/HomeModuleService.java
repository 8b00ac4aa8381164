/*
 * Stores home-screen UI state in shared preferences: two guide flags, the selected tab index and
 * two integer style values, each under its own key. Each getter reads the key that its matching
 * setter writes. The guide-flag methods only ever store true, so a flag stays true once it is set.
 * Until a setter stores a value, the style getters fall back to values from IDynamicConfigService.
 */
package com.telroren.pimenton.home.service;

import android.app.Activity;

import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.oak.service.annotation.Service;
import com.telroren.pimenton.home.Homepage;
import com.telroren.pimenton.home.api.IHomeModuleService;
import com.telroren.pimenton.ops.api.IDynamicConfigService;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.anotation.NoProguard;
import com.telroren.wtp.utils.SharedPrefsUtil;

/**
 * Every method reads or writes shared preferences through
 * AppContextHolder.instance.getContext() on each call. Nothing is cached in this service.
 */
@Service
@NoProguard
public class HomeModuleService extends AbsXService implements IHomeModuleService {

    /**
     * These strings are the stored preference keys, and changing one leaves values saved under the
     * old key unreachable. Keys are case-sensitive, so "ChatGuideFlag" and "chatGuideFlag" would
     * be separate entries.
     */
    private static final String HOME_GUIDE_FLAG = "homeGuideFlag";
    private static final String CHAT_GUIDE_FLAG = "ChatGuideFlag";
    private static final String HOME_INDEX = "homeIndex";
    private static final String HOME_STYLE_KEY = "homeStyleKey";
    private static final String LIVE_STYLE_KEY = "liveStyleKey";

    @Override
    public boolean getChatGuideFlag() {
        // Defaults to false, so this returns false until isShowChatGuideFlag has run.
        return SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext()).getBoolean(CHAT_GUIDE_FLAG, false);
    }

    @Override
    public void isShowChatGuideFlag() {
        SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext()).putBoolean(CHAT_GUIDE_FLAG, true);
    }

    @Override
    public void isHomeChatGuideFlag() {
        SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext()).putBoolean(HOME_GUIDE_FLAG, true);
    }

    @Override
    public boolean getHomeGuideFlag() {
        return SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext()).getBoolean(HOME_GUIDE_FLAG, false);
    }

    @Override
    public int getHomeListStyle() {
        // Java evaluates the default argument before getInt runs, so the config service is queried
        // on every call, even when a stored value is returned instead.
        return SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext()).getInt(HOME_STYLE_KEY, ServiceCenter.getService(IDynamicConfigService.class).getHomeStyleFlag());
    }

    @Override
    public void setHomeListStyle(int liveStyle) {
        SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext()).putInt(HOME_STYLE_KEY, liveStyle);
    }

    @Override
    public int getLiveStyle() {
        return SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext()).getInt(LIVE_STYLE_KEY, ServiceCenter.getService(IDynamicConfigService.class).getLiveStyleFlag());
    }

    @Override
    public void setLiveStyle(int liveStyle) {
        SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext()).putInt(LIVE_STYLE_KEY, liveStyle);
    }

    @Override
    public int getSelectTabIndex() {
        return SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext()).getInt(HOME_INDEX, 0);
    }

    @Override
    public void setSelectTabIndex(int tabIndex) {
        SharedPrefsUtil.getInstance(AppContextHolder.instance.getContext()).putInt(HOME_INDEX, tabIndex);
    }

    /**
     * 是否在home页面
     */
    @Override
    public boolean isCurrentInHomePageActivity(Activity activity) {
        // True for Homepage itself or any subclass of it. activity must be non-null because
        // getClass is called on it.
        return Homepage.class.isAssignableFrom(activity.getClass());
    }

}
