/*
 * Contract of a dynamic configuration service. It holds key-name constants and typed lookups by
 * key: maps, lists, booleans, strings, ints and floats, some with a caller fallback. getConfig
 * gives the underlying ConfigSource. Feature checks cover themes, page graying, audio volumes,
 * thumbnail avatars, image checks and policy activity. init and queryConfigParam are declared
 * here, but their call order is not fixed by the interface.
 */
package com.telroren.pimenton.ops.api;

import com.telroren.wtp.anotation.NoProguard;

import java.util.List;
import java.util.Map;

/**
 * 动态配置服务
 */
@NoProguard
public interface IDynamicConfigService {

    int getLiveStyleFlag();

    int getHomeStyleFlag();

    /**
     * 当前是否展示主页引导
     */
    boolean isShowHomeGuide();


    void queryConfigParam();

    String CONFIG_THUMBNAIL_AVATAR = "configThumbnailAvatar";

    /**
     * 首次拉起强制绑定手机
     */
    String LAUNCH_FORCE_BIND_PHONE = "LaunchForceBindPhone";

    String IS_CHECK_IMAGE = "isCheckImage";

    String IS_REQ_WHEN_HAS_ENTER = "isReqWhenHasEnter";

    /**
     * 显示城市字段
     */
    String SHOW_CITY_TEXT = "showCityText";

    String SUPPORT_LAZY_LOAD_HOME_WEB_PANEL = "lazyLoadHomeWebPanel";

    String SUPPORT_LAZY_LOAD_WEB_PANEL = "lazyLoadWebPanel";

    String FORBID_TOMATO_TRACK_REPORT = "forbidTomatoTrack";

    /**
     * Same value as ConfigKeys.ENABLE_ADJUST_PLAY. The volume keys below likewise equal
     * ConfigKeys' signal-volume keys, so either constant reads the same entry.
     */
    String KEY_ENABLE_ADJUST_PLAY = "enableAdjustPlay";

    /**
     * key:声网SDK的日志大小
     */
    String KEY_AGORA_LOG_SIZE = "agoraLogSize";

    /**
     * key:会话消息记录的数量
     */
    String KEY_CONVERSATION_MESSAGE_COUNT = "conversationMessageCount";

    /**
     * The lookup key is the value, not the name, so this constant reads showNiceStore.
     */
    String KEY_OPEN_PRETTY_ID_STORE = "showNiceStore";

    String KEY_SWITCH_WXPAY_TYPE = "switchWxPayType";

    String KEY_QUICK_LOGIN = "enableQuickLogin";

    String KEY_SWITCH_WEB_CACHE = "switchWebCache";

    String KEY_RECORD_SIGNAL_VOLUME = "recordingSignalVolume";

    String KEY_PLAY_SIGNAL_VOLUME = "playbackSignalVolume";

    /**
     * The value must stay as spelled, since keys match by exact string.
     */
    String KEY_MMKV_ADAPTER_SP = "mmkvAdpterSp";

    String CAN_BG_JUMP_FROM_RANK = "canBgJumpFromRank";

    String ENABLE_CLOSE_CLICK_MINE_BG = "closeClickMineBg";

    // 是否显示每周明星
    String KEY_ROOM_SHOW_WEEK_STAR = "roomShowWeekStar";

    // 聊天界面表情
    String KEY_ROOM_SHOW_EMOTICON = "roomShowEmoticon";

    int getPlaybackSignalVolume();

    int getRecordingSignalVolume();

    boolean isAdjustAudioPlayVolume();

    //通用配置获取
    Map<String, Object> getConfigMap(String configName);

    List<Object> getConfigList(String configName);

    boolean getConfigBoolean(String configName, boolean def);

    /**
     * Unlike the int and boolean getters, this takes no fallback value.
     */
    String getConfigString(String configName);

    int getConfigInt(String configName, int def);

    ConfigSource getConfig();

    String RISK_CONTROL = "riskControl";
    String RISK_CONTROL_USERINFO_EDIT = "userInfoEdit";
    String RISK_CONTROL_ROOM_EDIT = "roomEdit";
    String RISK_CONTROL_SMALL_HORN = "smallHorn";
    String RISK_CONTROL_BIG_HORN = "bigHorn";
    String RISK_CONTROL_HEADLINES = "headlines";
    String RISK_CONTROL_FAMILY_EDIT = "familyEdit";
    String RISK_CONTROL_CLUB_EDIT = "clubEdit";

    String SHOW_SPRING_THEME_ICON = "showSpringTheme";

    String SHOW_ANNUAL_THEME_ICON = "showAnnualTheme";

    String RANK_LIST_VISIBLE = "rankListVisible";

    //全局置灰
    String SHOW_ALL_PAGE_GRAY = "allPageGray";

    String SHOW_GRAY_LAYER_INDEX = "grayLayerIndex";

    void init();

    //是否是春节主题
    boolean isSpringTheme();
    //显示年度主题ICON
    boolean showAnnualTheme();

    // 首页是否灰色
    boolean isIndexPageGray();

    // 全局置灰
    boolean isAllPageGray();

    /**
     * getString and getFloat have the same shape as ConfigSource's typed getters and take the
     * caller's fallback.
     */
    String getString(String key, String def);

    float getFloat(String key, float def);

    Map<String, Object> getRiskControlMap(String riskControlMapKey);

    //是否头像缩略图显示
    boolean isThumbnailAvatar();

    boolean isCheckImage();

    boolean isInActiveByPolicy(String policy);

    boolean isInActiveByPolicyWithToast(String policy);
}
