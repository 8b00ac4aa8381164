/*
 * Shared values for the voice room module: role codes, string identity codes, room loading and mic
 * states, gift tags, mic room template numbers, room message type codes and mic-up modes. A
 * Permission enum pairs each permission key with a Chinese description. As interface fields, all
 * of these are implicitly public static final. Several groups reuse the same numbers, so a value
 * only has meaning inside its own group.
 */
package com.telroren.pimenton.channel.api;

public interface Constants {

     String VOICE_MAIN_FRAGMENT_TAG="voi_main_fragment_tag";
    /**
     * 语音房的话用这个Tag
     */
    String MIC_FRAGMENT_TAG="mic_fragment_tag";


    //房间角色
    interface Role{
        //总的房间官，房间的持有者
        int ROLE_OW=1001;
         //副房主，房主上麦后，如果该副房主选择上麦方案，且在麦上，则有主持权限；不上麦默认房间管理员权限
        int ROLE_VP=1002;
         //房间管理员，该房间内的管理者，有管理权限；
        int ROLE_MA=1003;
         //房主，该房间内的主持人，上麦后有主持权限；不上麦默认房间管理员权限
        int ROLE_ROOM_HOLD=2001;
         //房间管理员
        int ROLE_ROOM_MANGER=2002;
         //房间内的普通用户
        int ROOM_NORMAL=0   ;
         // APP端官方角色
        int APP_OFFICIAL=1;
         // APP端检查员
        int APP_CHECKER=2;
         // 普通用户--有APP端权限
        int APP_NORMAL=3;
    }

    /**
     * These identity codes are Strings, so compare them with equals; the set runs "0" to "6" with
     * no "4".
     */
    String PRESIDENT = "0";
    String ROOMER = "1";
    /**
     * 房主 房间初始化 isHost 用到
     */
    String ROOM_HOST = "2";
    String ROOM_MANAGER = "3";
    String ROOM_FAKE_MANAGER = "6";
    String COMMON_USER = "5";



    /**
     * The success state is -1, outside the 0 to 2 run, so test against the constant rather than a
     * range.
     */
    int STATUS_ROOM_LOADING = 0;
    int STATUS_ROOM_ERROR = 1;
    int STATUS_ROOM_ERROR_FINISH = 2;
    int STATUS_ROOM_SUCCESS = -1;
    /**
     * Mic seat states, from 1 to 3.
     */
    int MIC_STATUS_OPEN = 1;
    int MIC_STATUS_CLOSE = 2;
    int MIC_STATUS_LOCKED = 3;

    int MIC_QUEUE_TYPE_GUEST = 1;
    int MIC_QUEUE_TYPE_NORMAL = 2;

    /**
     * Gift tab tags 1 to 4; props use 8.
     */
    int GIFT_TAG_JD = 1;
    int GIFT_TAG_TQ = 2;
    int GIFT_TAG_BG = 3;
    int GIFT_TAG_SQLH = 4;
    int ACT_TAG_PROPS = 8;

    /**
     * The number in a name does not always match the value (MICROOM_NUM_3 is 4), so compare with
     * the constant rather than the suffix.
     */
    int MICROOM_PREVIOUS = -1;
    int MICROOM_NUM_1 = 1;
    int MICROOM_NUM_3 = 4;
    int MICROOM_NUM_7 = 7;
    /**跨房连麦*/
    int MICROOM_NUM_ACROSS = 5;
    /** pk、游戏 */
    int MICROOM_NUM_PK = 2;
    int MICROOM_NUM_9 = 9;
    int MICROOM_NUM_GAME_GUESS = 10;
    int MICROOM_NUM_DISPATCH = 11;
    int MICROOM_NUM_PARTY = 12;
    int MICROOM_NUM_PM = 13;
    int MICROOM_NUM_SNATCH_SINGING = 14;
    int MICROOM_NUM_MARRY = 17;
    int MICROOM_NUM_FUN_GAMES = 30;

    /**
     * Game templates take 31 to 35; 33 is also VCTYPE_TEMPLATE_CHANGE in the message type group.
     */
    int MICROOM_NUM_GAME_BUMP = 31;
    int MICROOM_NUM_GAME_BACKGAMMON = 32;
    int MICROOM_NUM_GAME_PAINTING = 33;
    int MICROOM_NUM_GAME_MINESWEEPER = 34;
    int MICROOM_NUM_GAME_DISCO = 35;
    /**
     * 房间模板改变
     */
    int VCTYPE_TEMPLATE_CHANGE = 33;

    /**
     *开播
     */
    int VCTYPE_START_LIVE =1;
    /***
     * 结束直播
     */
    int VCTYPE_END_LIVE =2;

    /**
     * 房间横幅
     */
    int VCTYPE_ROOM_BANNER=34;

    /**
     * 房间排行前三变化
     */
    int VCTYPE_RANK_TOP3_CHANGE=300;
    /**
     * 房间内上麦人刷新
     */
    int VCTYPE_PICK_MIC_LIST_CHANGE=11;
    /**
     * 上麦列表刷新
     */
    int VCTYPE_PICK_MIC_LIST_REFRESH=110;
    /**
     * 公屏关闭状态改变
     */
    int VCTYPE_ROOM_MESSAGES_CLOSE_STATUS_CHANGE=173;
    /**
     * 房间内送礼记录
     */
    int VCTYPE_ROOM_SEND_GIFT_RECORD=176;
    /**
     * 飞屏广播
     */
    int  VCTYPE_FLY_MIC=37;


     /**
      * Mic-up modes: through a queue, or free.
      */
     int UP_MIC_TYPE_QUEUE=1;
     int UP_MIC_TYPE_FREEDOM=2;


    /**
     * Each constant's name field holds the same text as its identifier, and desc holds the display
     * text.
     */
    enum Permission {

        APP_BAN_ROOM("APP_BAN_ROOM" , "房间封禁"),
        APP_STEALTH_ROOM("APP_STEALTH_ROOM" , "隐身进房"),
        APP_BAN_USER("APP_BAN_USER" , "用户封禁"),
        APP_RESET_SELF_SIGNATURE("APP_RESET_SELF_SIGNATURE" , "重置用户个人签名"),
        APP_RESET_AVATAR_URL("APP_RESET_AVATAR_URL" , "重置用户头像"),
        APP_RESET_NICKNAME("APP_RESET_NICKNAME" , "重置用户昵称"),
        APP_RESET_BACKGROUND_IMAGE("APP_RESET_BACKGROUND_IMAGE" , "重置用户资料背景"),
        APP_BAN_SET_TRUMPET("APP_BAN_SET_TRUMPET" , "禁止发送大小喇叭的设置权限"),
        APP_BAN_SET_BIG_TRUMPET("APP_BAN_SET_BIG_TRUMPET" , "禁止发送大喇叭"),
        APP_BAN_SET_SMALL_TRUMPET("APP_BAN_SET_SMALL_TRUMPET" , "禁止发送小喇叭"),
        APP_BAN_SEND_MSG("APP_BAN_SEND_MSG" , "禁止私聊"),
        APP_DELETE_BBS_MSG("APP_DELETE_BBS_MSG" , "直接操作删除用户动态"),
        APP_SCREEN_WARN("APP_SCREEN_WARN" , "公屏预警消息"),


        ROOM_INTO_BLACK("ROOM_INTO_BLACK" , "房间加入小黑屋（不在首页展示）"),
        ROOM_START_LIVE("ROOM_START_LIVE" , "开播"),
        ROOM_END_LIVE("ROOM_END_LIVE" , "关播"),
        ROOM_SET_SUPER_ADMIN("ROOM_SET_SUPER_ADMIN" , "设置超级管理员"),
        ROOM_SET_HALL_ADMIN("ROOM_SET_HALL_ADMIN" , "设置厅管理员"),
        ROOM_SET_HOST("ROOM_SET_HOST" , "设置主持人"),
        ROOM_SET_ADMIN("ROOM_SET_ADMIN" , "设置管理员"),
        ROOM_SET_MODEL("ROOM_SET_MODEL" , "切换房间模板"),
        ROOM_MIC_AUTO_MIC("ROOM_MIC_AUTO_MIC" , "自动上麦(配置该权限的身份无需抱麦可直接上麦)"),
        ROOM_MIC_USER_DOWN("ROOM_MIC_USER_DOWN" , "抱麦上用户下麦"),
        ROOM_MIC_USER_UP("ROOM_MIC_USER_UP" , "抱麦下用户上麦"),
        ROOM_SET_BG_IMG("ROOM_SET_BG_IMG" , "更换房间背景"),
        ROOM_LOCK("ROOM_LOCK" , "锁房，设置密码"),
        ROOM_SET_INFO("ROOM_SET_INFO" , "编辑房间资料"),
        ROOM_UPLOAD_BG_MUSIC("ROOM_UPLOAD_BG_MUSIC" , "上传背景音乐"),
        ROOM_SET_BG_MUSIC("ROOM_SET_BG_MUSIC" , "播放背景音乐"),
        ROOM_LOVE_COUNT("ROOM_LOVE_COUNT" , "开启/关闭甜蜜值 清空甜蜜值（清空所有和个人）"),
        ROOM_SET_USER_LABEL("ROOM_SET_USER_LABEL" , "身份标签"),
        ROOM_BLACK("ROOM_BLACK" , "房间黑名单"),
        ROOM_KICK_USER("ROOM_KICK_USER" , "踢人（时效性）"),
        ROOM_BAN_MSG("ROOM_BAN_MSG" , "禁文字（言、表情包）（时效性）"),
        ROOM_BAN_MIC("ROOM_BAN_MIC" , "禁音（禁麦）/解麦"),
        ROOM_LOCK_MIC("ROOM_LOCK_MIC" , "锁麦/解锁"),
        ROOM_CLOSE_SCREEN("ROOM_CLOSE_SCREEN" , "关闭公屏");
        public String name;
        public String desc;

        /**
         * Both fields are public and not final, so callers can read them directly.
         */
        Permission(String name, String desc) {
            this.name = name;
            this.desc = desc;
        }
    }

}
