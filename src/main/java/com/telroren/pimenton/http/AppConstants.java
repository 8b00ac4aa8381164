/*
 * Holds only static final constants: numbered ints (TYPE_, CODE_, STATE_, MODE_, OPTION_, LEVEL_,
 * INDEX_, KIND_), string keys and tags, and a nested Keys interface with three more strings. There
 * are no methods and no state. Every field is a compile-time constant, so javac copies its value
 * into each class that uses it. A changed value therefore reaches callers only after they are
 * recompiled.
 */
package com.telroren.pimenton.http;

public class AppConstants {
    /**
     * In the urlConfig family, URL_CONFIG is the bare "urlConfig" and the others append an
     * underscore plus a label, e.g. "urlConfig_test2". Matching is case-sensitive, so the
     * upper-case "_LOCAL" and "_GRAY" forms must be used exactly.
     */
    public final static String URL_CONFIG_TEST2 = "urlConfig_test2";

    /**
     * Each TYPE_ constant with a number in its name holds exactly that number (for example TYPE_78
     * is 78), so the name and the value must change together.
     */
    public final static int TYPE_78 = 78;

    public final static int TYPE_130 = 130;

    public final static int TYPE_182 = 182;

    public final static int TYPE_35 = 35;

    /**
     * KIND_2 shares the value 2 with TYPE_2, STATE_2, MODE_2, OPTION_2, LEVEL_2 and INDEX_2. An
     * int comparison cannot tell these apart, and any two of them used as case labels in one
     * switch will not compile.
     */
    public final static int KIND_2 = 2;

    public final static String URL_CONFIG_TEST3 = "urlConfig_test3";

    public final static int TYPE_79 = 79;

    public final static int TYPE_131 = 131;

    public final static int TYPE_183 = 183;

    /**
     * This is a String, not an int: it equals String.valueOf(0), but equals never matches it
     * against an Integer 0.
     */
    public final static String STR_ZERO = "0";

    public final static int TYPE_36 = 36;

    public final static String URL_CONFIG_TEST4 = "urlConfig_test4";

    public final static int TYPE_80 = 80;

    public final static int TYPE_132 = 132;

    public final static int TYPE_184 = 184;

    public final static String STR_ONE = "1";

    public final static int TYPE_37 = 37;

    /**
     * The value -1 is below every numbered TYPE_ value here, all of which are non-negative, so it
     * cannot collide with them. It also matches ApiException.ERROR_NONE.
     */
    public static final int TYPE_NONE = -1;

    public final static String URL_CONFIG_TEST5 = "urlConfig_test5";

    public final static int TYPE_81 = 81;

    public final static int TYPE_133 = 133;

    public final static int TYPE_185 = 185;

    /**
     * Each SUFFIX_ value starts with an underscore, so concatenation supplies the separator: "key"
     * + SUFFIX_10 gives "key_10".
     */
    public final static String SUFFIX_1 = "_1";

    public final static int TYPE_38 = 38;

    public final static String URL_CONFIG_TEST6 = "urlConfig_test6";

    public final static int TYPE_82 = 82;

    public final static int TYPE_134 = 134;

    public final static int TYPE_186 = 186;

    public final static String SUFFIX_2 = "_2";

    public final static int TYPE_39 = 39;

    public final static String URL_CONFIG_TEST7 = "urlConfig_test7";

    public final static int TYPE_83 = 83;

    public final static int TYPE_135 = 135;

    public final static int TYPE_187 = 187;

    public final static String SUFFIX_3 = "_3";

    public final static int TYPE_40 = 40;

    public final static String URL_CONFIG_LOCAL = "urlConfig_LOCAL";

    public final static int TYPE_84 = 84;

    public final static int TYPE_136 = 136;

    public final static int TYPE_188 = 188;

    public final static String SUFFIX_5 = "_5";

    public final static int TYPE_41 = 41;

    public final static String URL_CONFIG_GRAY = "urlConfig_GRAY";

    public final static int TYPE_85 = 85;

    public final static int TYPE_137 = 137;

    public final static int TYPE_189 = 189;

    public final static String SUFFIX_6 = "_6";

    public final static int TYPE_4 = 4;

    public final static String LOGIN_INPUT_TYPE = "login_input_type";

    public final static int TYPE_86 = 86;

    public final static int TYPE_138 = 138;

    public final static int TYPE_190 = 190;

    public final static String SUFFIX_9 = "_9";

    public final static int TYPE_3 = 3;

    public final static String VOICE_ROOM_IM_ID = "voice_room_im_id";

    public final static int TYPE_87 = 87;

    public final static int TYPE_139 = 139;

    public final static int TYPE_191 = 191;

    public final static String SUFFIX_10 = "_10";

    public final static int TYPE_5 = 5;

    public final static String VOICE_BACKGROUND_MUSIC_REFRESH = "voice_background_music_refresh";

    public final static int TYPE_88 = 88;

    public final static int TYPE_140 = 140;

    public final static int TYPE_192 = 192;

    public final static String SUFFIX_11 = "_11";

    public final static int TYPE_6 = 6;

    public final static String VOICE_ROOM_REFRESH = "voice_room_refresh";

    public final static int TYPE_89 = 89;

    public final static int TYPE_141 = 141;

    public final static int TYPE_193 = 193;

    public final static String SUFFIX_99 = "_99";

    public final static int TYPE_7 = 7;

    public final static String VOICE_SHARE_SUCC = "voice_share_succ";

    public final static int TYPE_90 = 90;

    public final static int TYPE_142 = 142;

    public final static int TYPE_194 = 194;

    /**
     * TILER and TILED differ only in their final letter, and each value repeats its name in upper
     * case.
     */
    public final static String TILER = "TILER";

    public final static int TYPE_8 = 8;

    public final static String AUDIO_PAUSE_REFRESH = "audio_pause_refresh";

    public final static int TYPE_91 = 91;

    public final static int TYPE_143 = 143;

    public final static int TYPE_195 = 195;

    public final static String TILED = "TILED";

    public final static int TYPE_42 = 42;

    public final static String MINE_BACK_STATUS_TAG = "mineBackStatusTag";

    public final static int TYPE_92 = 92;

    public final static int TYPE_144 = 144;

    public final static int TYPE_196 = 196;

    public final static String VOICE_MUSIC = "voice_music";

    public final static int TYPE_43 = 43;

    public final static String NEW_STATUS_ZB = "newStatusZB";

    public final static int TYPE_93 = 93;

    public final static int TYPE_145 = 145;

    public final static int TYPE_197 = 197;

    public final static String VOICE_RANK = "voice_rank";

    public final static int TYPE_44 = 44;

    public final static int TYPE_94 = 94;

    public final static int TYPE_146 = 146;

    public final static int TYPE_198 = 198;

    public final static String NEW_STATUS_HY = "newStatusHY";

    public final static String VOICE_SHARE_ROOM = "VOICE_SHARE_ROOM";

    public final static int TYPE_45 = 45;

    public final static String LOGIN_BACK_REFRESH = "loginBackRefresh";

    public final static int TYPE_95 = 95;

    public final static int TYPE_147 = 147;

    public final static int TYPE_199 = 199;

    /**
     * MINE_POINT_VISIBLE and MINE_POINT_GONE are two separate keys whose values repeat their
     * names.
     */
    public final static String MINE_POINT_VISIBLE = "MINE_POINT_VISIBLE";

    public final static int TYPE_46 = 46;

    public final static String AFTER_BIND = "afterBind";

    public final static int TYPE_96 = 96;

    public final static int TYPE_148 = 148;

    public final static int TYPE_200 = 200;

    public final static String MINE_POINT_GONE = "MINE_POINT_GONE";

    public final static int TYPE_47 = 47;

    /**
     * TYPE_0 equals the Java default for an int, so an unset int field reads as this value.
     */
    public final static int TYPE_0 = 0;

    public final static int TYPE_97 = 97;

    public final static int TYPE_149 = 149;

    /**
     * CODE_400 and CODE_500 have the same values as ApiException.BAD_REQUEST and SERVER_ERROR, and
     * CODE_200 has the same value as StatusCodes.SUCCESS.
     */
    public final static int CODE_400 = 400;

    public final static int STATE_1 = 1;

    /**
     * This is a constant false, so a condition written as if (DEFAULT_FLAG) is folded at compile
     * time and its body never runs.
     */
    public final static boolean DEFAULT_FLAG = false;

    public final static int TYPE_2 = 2;

    public final static int TYPE_98 = 98;

    public final static int TYPE_150 = 150;

    public final static int CODE_500 = 500;

    public final static int STATE_2 = 2;

    /**
     * The three VOI_XQMIC_ values are camel-case strings with no separator, unlike the
     * underscore-separated voice_ keys above.
     */
    public final static String VOI_XQMIC_UP_GRADE = "voiXqmicUpGrade";

    public final static int TYPE_48 = 48;

    public final static int TYPE_99 = 99;

    public final static int TYPE_151 = 151;

    public final static int CODE_601 = 601;

    public final static String WX_AND = "WX_AND";

    public final static String VOI_XQMIC_DOWN_GRADE = "voiXqmicDownGrade";

    public final static int TYPE_49 = 49;

    public final static int TYPE_100 = 100;

    public final static int TYPE_152 = 152;

    public final static int CODE_602 = 602;

    public final static String ALI_AND = "ALI_AND";

    public final static String VOI_XQMIC_TRAN = "voiXqmicTran";

    public final static int TYPE_50 = 50;

    public final static int TYPE_101 = 101;

    public final static int TYPE_153 = 153;

    public final static int CODE_603 = 603;

    public final static String VC_GIFT_TYPE_TAG = "vcGiftTypeTag";

    /**
     * The six VOI_MIC_MOVE_ values cover every ordered pair of distinct numbers from 1 to 3 (1t2
     * through 3t2), each under its own key.
     */
    public final static String VOI_MIC_MOVE_1T2 = "voiMicMove_1t2";

    public final static int TYPE_1 = 1;

    public final static int TYPE_102 = 102;

    public final static int TYPE_154 = 154;

    public final static int CODE_604 = 604;

    public final static String ZFB_PAY_SUCCESS = "zfbPaySuccess";

    public final static String VOI_MIC_MOVE_1T3 = "voiMicMove_1t3";

    public final static int TYPE_51 = 51;

    public final static int TYPE_103 = 103;

    public final static int TYPE_155 = 155;

    public final static int CODE_605 = 605;

    /**
     * Each SENSORS_ value begins with "Sersors_" rather than the constant name's spelling, so
     * stored or compared text must use the value as written.
     */
    public final static String SENSORS_SEND_MSG = "Sersors_SendMsg";

    public final static String VOI_MIC_MOVE_2T1 = "voiMicMove_2t1";

    public final static int TYPE_9 = 9;

    public final static int TYPE_52 = 52;

    public final static int TYPE_104 = 104;

    public final static int TYPE_156 = 156;

    public final static int CODE_609 = 609;

    public final static String SENSORS_PHOTO = "Sersors_Photo";

    public final static String VOI_MIC_MOVE_2T3 = "voiMicMove_2t3";

    public final static int TYPE_10 = 10;

    public final static int TYPE_53 = 53;

    public final static int TYPE_105 = 105;

    public final static int TYPE_157 = 157;

    public final static int CODE_608 = 608;

    public final static String SENSORS_CAMERA = "Sersors_Camera";

    public final static String VOI_MIC_MOVE_3T1 = "voiMicMove_3t1";

    public final static int TYPE_11 = 11;

    public final static int TYPE_54 = 54;

    public final static int TYPE_106 = 106;

    public final static int TYPE_158 = 158;

    public final static int CODE_179 = 179;

    public final static String SENSORS_FACE = "Sersors_Face";

    public final static String VOI_MIC_MOVE_3T2 = "voiMicMove_3t2";

    public final static int TYPE_12 = 12;

    public final static int TYPE_55 = 55;

    public final static int TYPE_107 = 107;

    public final static int TYPE_159 = 159;

    public final static int CODE_1102 = 1102;

    public final static String SENSORS_GIFT = "Sersors_Gift";

    public final static String INNER_SHARE = "INNER_SHARE";

    public final static int TYPE_13 = 13;

    public final static int TYPE_56 = 56;

    public final static int TYPE_108 = 108;

    public final static int TYPE_160 = 160;

    /**
     * CODE_8 and CODE_179 hold 8 and 179, the same values as TYPE_8 and TYPE_179.
     */
    public final static int CODE_8 = 8;

    public final static String SENSORS_CLICK_RB_LIWU = "Sersors_clickRbLiwu";

    public final static String INVITE = "INVITE";

    public final static int TYPE_14 = 14;

    public final static int TYPE_57 = 57;

    public final static int TYPE_109 = 109;

    public final static int TYPE_161 = 161;

    public final static int CODE_200 = 200;

    public final static String REFRESH_WEB_EVENT = "refreshWebEvent";

    public final static String DATING = "DATING";

    public final static int TYPE_15 = 15;

    public final static int TYPE_58 = 58;

    public final static int TYPE_110 = 110;

    public final static int TYPE_162 = 162;

    public final static int CODE_201 = 201;

    public final static String INTENT_DATA = "INTENT_DATA";

    public final static String BBS_CIRCLE = "BBS_CIRCLE";

    public final static int TYPE_16 = 16;

    public final static int TYPE_59 = 59;

    public final static int TYPE_111 = 111;

    public final static int TYPE_163 = 163;

    public final static int CODE_607 = 607;

    public final static String VOI_GET_ACT_GIFT = "voi_getActGift";

    public final static String BBS_POST = "BBS_POST";

    public final static int TYPE_17 = 17;

    public final static int TYPE_60 = 60;

    public final static int TYPE_112 = 112;

    public final static int TYPE_164 = 164;

    public final static int CODE_1101 = 1101;

    /**
     * The value text "preson_release_dynamic" differs from the constant name, and only the value
     * takes part in comparisons.
     */
    public final static String PERSON_RELEASE_DYNAMIC = "preson_release_dynamic";

    public final static String BBS_ACT = "BBS_ACT";

    public final static int TYPE_18 = 18;

    public final static int TYPE_61 = 61;

    public final static int TYPE_113 = 113;

    public final static int TYPE_165 = 165;

    public final static int CODE_1461 = 1461;

    public final static String HAVE_PERMISSION = "have_permission";

    public final static String CLUB = "CLUB";

    public final static int TYPE_19 = 19;

    public final static int TYPE_62 = 62;

    public final static int TYPE_114 = 114;

    public final static int TYPE_166 = 166;

    public final static int CODE_1462 = 1462;

    public final static String MODULE_TYPE = "moduleType";

    public final static String TEAM = "TEAM";

    public final static int TYPE_20 = 20;

    public final static int TYPE_63 = 63;

    public final static int TYPE_115 = 115;

    public final static int TYPE_167 = 167;

    public final static int CODE_1463 = 1463;

    public final static String OPTION_TAG = "optionTag";

    public final static String COMPETITION = "COMPETITION";

    public final static int TYPE_21 = 21;

    public final static int TYPE_64 = 64;

    public final static int TYPE_116 = 116;

    public final static int TYPE_168 = 168;

    public final static String WEB_REQUEST_REFRESH = "web_request_refresh";

    public final static String POST_ID = "postId";

    public final static String CLAN = "CLAN";

    public final static int TYPE_22 = 22;

    public final static int TYPE_65 = 65;

    public final static int TYPE_117 = 117;

    public final static int TYPE_169 = 169;

    public final static String ORDER_DETAILS_RETURN = "order_details_return";

    /**
     * MODE_1 to MODE_3, OPTION_1 and OPTION_2, LEVEL_1 to LEVEL_3 and STATE_1 and STATE_2 each
     * hold the number in their name, overlapping TYPE_1 to TYPE_3.
     */
    public final static int MODE_1 = 1;

    public final static String SKILL = "SKILL";

    public final static int TYPE_23 = 23;

    public final static int TYPE_66 = 66;

    public final static int TYPE_118 = 118;

    public final static int TYPE_170 = 170;

    public final static String ORDER_REJECT_RETURN = "order_reject_return";

    public final static int MODE_2 = 2;

    public final static String H5_ACT = "H5_ACT";

    public final static int TYPE_24 = 24;

    public final static int TYPE_67 = 67;

    public final static int TYPE_119 = 119;

    public final static int TYPE_171 = 171;

    public final static String ORDER_DETAILS_REFRESH = "order_details_refresh";

    public final static int MODE_3 = 3;

    public final static int OPTION_1 = 1;

    public final static int TYPE_25 = 25;

    public final static int TYPE_68 = 68;

    public final static int TYPE_120 = 120;

    public final static int TYPE_172 = 172;

    /**
     * Holds the same text as ORDER_DETAILS_REFRESH, so the two are equal under equals and, as
     * interned literals, even under ==. Any check treats them as one key.
     */
    public final static String ORDER_DETAILS_REFRESH_ALT = "order_details_refresh";

    public final static int LEVEL_1 = 1;

    public final static int OPTION_2 = 2;

    public final static int TYPE_26 = 26;

    public final static int TYPE_69 = 69;

    public final static int TYPE_121 = 121;

    public final static int TYPE_173 = 173;

    /**
     * The value is spelled "commidityStatusRefresh", and comparisons use this exact text.
     */
    public final static String COMMODITY_STATUS_REFRESH = "commidityStatusRefresh";

    public final static int LEVEL_2 = 2;

    public final static int TYPE_27 = 27;

    public final static int TYPE_70 = 70;

    public final static int TYPE_122 = 122;

    public final static int TYPE_174 = 174;

    public final static String SCROLL_TO_UP = "scrollToUp";

    public final static int LEVEL_3 = 3;

    public final static int TYPE_28 = 28;

    public final static int TYPE_71 = 71;

    public final static int TYPE_123 = 123;

    public final static int TYPE_175 = 175;

    public final static String SCROLL_TO_DOWN = "scrollToDown";

    /**
     * The value begins "buttomTab", while BOTTOM_TAB_SELECT's value begins "bottomTab", so the two
     * keys do not share a prefix.
     */
    public final static String BOTTOM_TAB_INFO = "buttomTabInfo";

    public final static int TYPE_29 = 29;

    public final static int TYPE_72 = 72;

    public final static int TYPE_124 = 124;

    public final static int TYPE_176 = 176;

    public final static String URL_HEADER_TYPE = "url_header_type";

    public final static String BOTTOM_TAB_SELECT = "bottomTabSelect";

    public final static int TYPE_30 = 30;

    public final static int TYPE_73 = 73;

    public final static int TYPE_125 = 125;

    public final static int TYPE_177 = 177;

    public final static String URL_CONFIG = "urlConfig";

    /**
     * INDEX_0 to INDEX_3 hold 0 to 3, the first four positions of a zero-based index.
     */
    public final static int INDEX_0 = 0;

    public final static int TYPE_31 = 31;

    public final static int TYPE_74 = 74;

    public final static int TYPE_126 = 126;

    public final static int TYPE_178 = 178;

    public final static String URL_CONFIG_DEV = "urlConfig_dev";

    public final static int INDEX_1 = 1;

    public final static int TYPE_32 = 32;

    public final static int TYPE_75 = 75;

    public final static int TYPE_127 = 127;

    public final static int TYPE_179 = 179;

    public final static String URL_CONFIG_TEST = "urlConfig_test";

    public final static int INDEX_2 = 2;

    public final static int TYPE_33 = 33;

    public final static int TYPE_76 = 76;

    public final static int TYPE_128 = 128;

    public final static int TYPE_180 = 180;

    public final static String URL_CONFIG_PREAN = "urlConfig_prean";

    public final static int INDEX_3 = 3;

    public final static int TYPE_34 = 34;

    public final static int TYPE_77 = 77;

    public final static int TYPE_129 = 129;

    public final static int TYPE_181 = 181;

    public final static String URL_CONFIG_ONLINE = "urlConfig_online";

    /**
     * KIND_1 equals TYPE_1 and the other constants valued 1, so the same switch-label clash as
     * KIND_2 applies.
     */
    public final static int KIND_1 = 1;


    /**
     * Interface fields are implicitly public, static and final, so these are read as
     * AppConstants.Keys.EGG_KEY and need no instance.
     */
    public interface Keys {
        String GGDB_KEY = "ggdb";
        String EGG_KEY = "egg";
        String MAGIC_KEY = "magic";
    }

}
