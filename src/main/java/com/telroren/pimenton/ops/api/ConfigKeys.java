/*
 * Key names for values in a config source. Interface fields are implicitly public static final, so
 * these are compile-time string constants.
 */
package com.telroren.pimenton.ops.api;

public interface ConfigKeys {
    /**
     * 线程池数量
     */
    String THREAD_POOL_SIZE = "threadPoolSize";
    //年度总结开通类型
    String OPEN_ANNUAL_TYPE = "openAnnualType";
    //技能订单 是否显示特价部分
    String ENABLE_SKILL_ORDER_COUPON = "enableSkillOrderCoupon";
    //麦克风和kit音量调整
    String RECORDING_SIGNAL_VOLUME = "recordingSignalVolume";
    /**
     * Same string as IDynamicConfigService.KEY_PLAY_SIGNAL_VOLUME. RECORDING_SIGNAL_VOLUME and
     * ENABLE_ADJUST_PLAY likewise equal its KEY_RECORD_SIGNAL_VOLUME and KEY_ENABLE_ADJUST_PLAY,
     * so both sets of constants reach the same entries.
     */
    String PLAYBACK_SIGNAL_VOLUME = "playbackSignalVolume";
    //音效处理开关
    String ENABLE_ADJUST_PLAY = "enableAdjustPlay";
    //MP4动画播放开关
    String ANIM_MP4_PLAY = "animMp4Play";
    //oexp开关
    String OEXP = "oexp";
    /**
     * 微信支付开关
     */
    String WX_PAY_SWITCH = "wxPaySwitch";
    //应用市场审核状态
    String MARKET_AUDIT_STATUS = "marketAuditStatus";
    //关闭开场动画
    String CLOSE_LIVE_ANIM = "closeLiveAnim";
    //陪玩特价
    String SINGLE_IM_PRICE_SHOW = "singleImPriceShow";
    String USER_INFO_PRICE_SHOW = "userInfoPriceShow";
    String ROOM_CARD_PRICE_SHOW = "roomCardPriceShow";
    String PLAYER_LIST_PRICE_SHOW = "playerListPriceShow";

    /**
     * Lookups match the string value exactly. Renaming a constant leaves its lookup unchanged, but
     * changing its value points it at another entry.
     */
    String FORBID_EMULATOR = "forbidEmulator";
    String FORBID_ROOT = "forbidRoot";
    String AUDIENCE_LATENCY_LEVEL = "audienceLatencyLevel";
    String HOST_LATENCY_LEVEL = "hostLatencyLevel";
    String APP_CONFIG_PARAM = "appConfigParam";

    String ENABLE_HOME_CATEGORY_LIST = "enableHomeCategoryList";

    String ENABLE_CREATE_SKILL_ORDER = "enableCreateSkillOrder";

    /**
     * Spelled with underscores, unlike the other values; keep it exactly as written.
     */
    String DISABLE_SILVER_RECHARGE = "disable_silver_recharge";

    String BAN_SINGLE_IM_TIME_LIST = "banSingleImTimeList";
    String BAN_ROOM_SEND_MSG_TIME_LIST = "banRoomSendMsgTimeList";
    String BLACK_ROOM_USER_TIME_LIST = "blackRoomUserTimeList";

    String SHOW_DKH = "showDKH";

    String SHOW_ROOM_ROLE = "showRoomRole";

    String REAL_NAME_ON_NEW_USER = "realNameOnNewUser";

    /**
     * 是否有新人引导
     */
    String SHOW_HOME_GUIDE = "showHomeGuide";

    String HOME_STYLE = "homeStyle";

    String LIVE_STYLE = "liveStyle";
}
