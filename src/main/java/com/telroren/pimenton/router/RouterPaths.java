/*
 * Collects route paths, extras keys and a few int codes as constants for the ARouter navigation in
 * this package. Top-level entries are literals, grouped under comments by their first path
 * segment. The nested classes, implicitly public static as interface members, build their paths
 * from a private prefix plus a page name; LoginPaths and UiPaths also hold nested key classes.
 * Every value is a compile-time constant, so it can be used in switch cases and annotation
 * attributes. The path strings have the form that RouterNavigator and ActivityFinisher pass to
 * ARouter.build.
 */
package com.telroren.pimenton.router;

/**
 * @Description: router 路径
 */
public interface RouterPaths {

    // common
    String callboradWebViewActivityPath = "/common/CallboradWebViewActivity";
    /**
     * Top-level interface fields are implicitly public static final. Each path is /group/Name, and
     * by default ARouter takes the first segment, here common, as the route group, so this whole
     * block forms one group.
     */
    String pubWebActivityPath = "/common/PubWebActivity";
    String pufaWebActivityPath = "/common/PufaWebActivity";
    String voiceRoomActWebviewPath = "/common/VoiceRoomActWebview";
    String voiceRoomEditWebviewPath = "/common/VoiceRoomEditWebview";

    // homePage
    String findGrossFragmentPath = "/homePage/FindGrossFragment";
    /**
     * These start with /homePage/, a different group from the /home/ prefix of HomePaths; path
     * lookups match the exact string.
     */
    String recentlyFragmentPath = "/homePage/RecentlyFragment";
    String collectFragmentPath = "/homePage/CollectFragment";

    // minecenter
    String charmRcordActivityPath = "/minecenter/CharmRcordActivity";
    /**
     * Activity and Fragment pages share the minecenter group. Whether a path yields an Activity
     * launch or a Fragment instance depends on the class registered under it, not on the string.
     */
    String medalWallActivityPath = "/minecenter/MedalWallActivity";
    String medalInfoActivityPath = "/minecenter/MedalInfoActivity";
    String dressCenterActivityPath = "/minecenter/DressCenterActivity";
    String collectActivityPath = "/minecenter/CollectActivity";
    String myMedalActivityPath = "/minecenter/MyMedalActivity";
    String friendsIndexFragmentPath = "/minecenter/FriendsIndexFragment";
    String feedbackActivityPath = "/minecenter/FeedbackActivity";
    String feedbackResultActivityPath = "/minecenter/FeedbackResultActivity";
    String mineFragmentPath = "/minecenter/MineFragment";
    String communityMsgFragmentPath = "/minecenter/CommunityMsgFragment";

    // debug
    String debugDynamicActivityPath = "/debug/DebugDynamicActivity";

    // main
    String developUrlTestActivityPath = "/main/DevelopUrlTestActivity";
    /**
     * New entries must keep the leading slash and a group segment before the page name, since
     * ARouter derives the group from the text between the first two slashes.
     */
    String skillCenterActivityPath = "/main/SkillCenterActivity";
    String discoverActivityPath = "/main/DiscoverActivity";
    String rankListTotalActivityPath = "/main/RankListTotalActivity";
    String mateFriendActivityPath = "/main/MateFriendActivity";
    String settingActivityPath = "/main/SettingActivity";
    String aboutActivityPath = "/main/AboutActivity";
    String privacySetActPath = "/main/PrivacySetAct";
    String refreshSkillPriceActivityPath = "/main/RefreshSkillPriceActivity";
    String recentlyViewedActivityPath = "/main/RecentlyViewedActivity";
    String gameRankListActivityPath = "/main/GameRankListActivity";
    String gameListFragmentPath = "/main/GameListFragment";
    String editPersonInfoActivityPath = "/main/EditPersonInfoActivity";
    String noviceDialogFragmentPath = "/main/NoviceDialogFragment";
    String searchIndexActivityPath = "/main/SearchIndexActivity";
    String receiveGiftActivityPath = "/main/ReceiveGiftActivity";
    String add8PicFragmentPath = "/main/Add8PicFragment";
    String messageSettingActivityPath = "/main/MessageSettingActivity";
    String voiRoomSettingActivityPath = "/main/VoiRoomSettingActivity";
    String personalLabelActivityPath = "/main/PersonalLabelActivity";

    // voice
    String voiceRoomActivityPath = "/voice/VoiceRoomActivity";
    /**
     * A path is checked only when ARouter looks it up at run time. A mistyped segment compiles
     * fine and fails as an unknown route.
     */
    String voiceRoomManageActivityPath = "/voice/VoiceRoomManageActivity";
    String bgVoiceRoomManageActivityPath = "/voice/BGVoiceRoomManageActivity";
    String voiceRoomManageSearchActivityPath = "/voice/VoiceRoomManageSearchActivity";
    String voiceMineRoomActivityPath = "/voice/VoiceMineRoomActivity";
    String voiceShareRoomActivityPath = "/voice/VoiceShareRoomActivity";
    String headnoteActivityPath = "/voice/HeadnoteActivity";
    String voiHomePageFragmentPath = "/voice/VoiHomePageFragment";
    String voiceRoomFragmentPath = "/voice/VoiceRoomFragment";
    String voiceRoomInfoCollectFragmentPath = "/voice/VoiceRoomInfoCollectFragment";

    // community
    String cpTabIssueActivityPath = "/community/CpTabIssueActivity";

    // module_newcommunity
    String communityNewsActivityPath = "/module_newcommunity/CommunityNewsActivity";
    /**
     * module_newcommunity is its own group, separate from the /community/ path just above.
     */
    String communityCircleActivityPath = "/module_newcommunity/CommunityCircleActivity";
    String communityDynamicActivityPath = "/module_newcommunity/CommunityDynamicActivity";
    String communityDynamicIssuedActivityPath = "/module_newcommunity/CommunityDynamicIssuedActivity";
    String communityDynamicDetailsActivityPath = "/module_newcommunity/CommunityDynamicDetailsActivity";
    String communityDynaCircleSearchActivityPath = "/module_newcommunity/CommunityDynaCircleSearchActivity";
    String communityCircleSelectActivityPath = "/module_newcommunity/CommunityCircleSelectActivity";
    String communityFindSoundActivityPath = "/module_newcommunity/CommunityFindSoundActivity";
    String dynamicPageActivityPath = "/module_newcommunity/DynamicPageActivity";
    String communityFindFragmentPath = "/module_newcommunity/CommunityFindFragment";

    // message
    String messageFragmentPath = "/message/MessageFragment";
    /**
     * Every entry in this block falls in the message group.
     */
    String conversationTitleActivityPath = "/message/ConversationTitleActivity";
    String groupFsChatActivityPath = "/message/GroupFsChatActivity";
    String groupClubChatActivityPath = "/message/GroupClubChatActivity";
    String groupFsChatDialogActivityPath = "/message/GroupFsChatDialogActivity";
    String singleChatActivityPath = "/message/SingleChatActivity";
    String singleChatDialogActivityPath = "/message/SingleChatDialogActivity";
    String customSessionFragmentPath = "/message/CustomSessionFragment";
    String friendsActivityPath = "/message/FriendsActivity";
    String imFamilyHomeActivityPath = "/message/ImFamilyHomeActivity";
    String familyMsgActivityPath = "/message/FamilyMsgActivity";
    String familyMsgDialogActivityPath = "/message/FamilyMsgDialogActivity";

    // module_mine
    String mineCenterActivityPath = "/module_mine/MineCenterActivity";
    /**
     * module_mine, minecenter and the /mine/ prefix in MinePaths are three distinct groups. A page
     * is found only under the exact group and name it was registered with.
     */
    String mineCenterImageActivityPath = "/module_mine/MineCenterImageActivity";
    String skillDetailsActivityPath = "/module_mine/SkillDetailsActivity";

    // module_store
    String storePurchaseHistoryActivityPath = "/module_store/StorePurchaseHistoryActivity";
    String storeCorrencyDetailActivityPath = "/module_store/StoreCorrencyDetailActivity";
    String storeAddressManagerActivityPath = "/module_store/StoreAddressManagerActivity";
    String storeAddressAddActivityPath = "/module_store/StoreAddressAddActivity";

    // module_home
    String homeVoiceListActivityPath = "/module_home/HomeVoiceListActivity";
    /**
     * Like the module_store and module_order blocks, these use the module name itself as the group
     * segment.
     */
    String homePlayGameListActivityPath = "/module_home/HomePlayGameListActivity";
    String homeCollectActivityPath = "/module_home/HomeCollectActivity";
    String homeCategoryListActivityPath = "/module_home/HomeCategoryListActivity";
    String homeRecommendSecondPageActivityPath = "/module_home/HomeRecommendSecondPageActivity";

    // module_order
    String myBossActivityPath = "/module_order/MyBossActivity";
    String skillOrderCenterActivityPath = "/module_order/SkillOrderCenterActivity";
    String skillOrderListActivityPath = "/module_order/SkillOrderListActivity";
    String createSkillOrderActivityPath = "/module_order/CreateSkillOrderActivity";
    String mySkillsActivityPath = "/module_order/MySkillsActivity";
    String skillOrderMessagesActivityPath = "/module_order/SkillOrderMessagesActivity";
    String couponExchangeActivityPath = "/module_order/CouponExchangeActivity";
    String userExpiredCouponListActivityPath = "/module_order/UserExpiredCouponListActivity";

    /**
     * From here the top-level strings are extras keys, not routes. Put into RouterNavigator's
     * params map, a key is written to the Postcard bundle and then into the Intent, and the
     * receiver must read it with the identical literal.
     */
    String errTypeExtraKey = "errType";      //err type key

    /**
     * The literal EXTRA_USER_ID, not the field name, is what lands in the bundle: renaming the
     * field keeps the key, but changing the literal changes it.
     */
    String userIdExtraKey = "EXTRA_USER_ID";

    String skillIdExtraKey = "EXTRA_SKILL_ID";

    String loginAgainMsgExtraKey = "loginAgainMsg";

    /**
     * Keys are case-sensitive; this one is all lower case, so "isAgain" would not find it.
     */
    String isAgainExtraKey = "isagain";

    String dressUpTypeExtraKey = "dressUpType";

    String urlExtraKey = "EXTRA_URL";

    /**
     * 登录模块
     */
    class LoginPaths {

        /**
         * Private, so only the paths below use it. Because it is a compile-time constant, each
         * prefix + name concatenation is one too and can appear in annotation attributes.
         */
        private static final String loginPathPrefix = "/login/";


        //one key login
        public static final String oneKeyLoginActivityPath = loginPathPrefix + "OneKeyLoginActivity";

        //login channel
        public static final String loginChannelActivityPath = loginPathPrefix + "LoginChannelActivity";

        //bind phone
        public static final String bindPhoneActivityPath = loginPathPrefix + "BindPhoneActivity";

        //bind new phone
        public static final String bindNewPhoneInputActPath = loginPathPrefix + "BindNewPhoneInputAct";

        /**
         * Evaluates to /login/CompleteInfoActivity.
         */
        public static final String completeInfoActivityPath = loginPathPrefix + "CompleteInfoActivity";

        public static final String loginFragmentActivityPath = loginPathPrefix + "LoginFragmentActivity";

        public static final String changeBindActivityPath = loginPathPrefix + "ChangeBindActivity";

        public static final String setPswActPath = loginPathPrefix + "SetPswAct";

        public static final String modifyPhoneActivityPath = loginPathPrefix + "ModifyPhoneActivity";

        public static final String editPswActPath = loginPathPrefix + "EditPswAct";

        public static final String accountSafeFragmentPath = loginPathPrefix + "AccountSafeFragment";

        public static final String bind3rdAccountFragmentPath = loginPathPrefix + "Bind3rdAccountFragment";

        public static final String bindPhoneFragmentPath = loginPathPrefix + "BindPhoneFragment";

        public static final String thirdBindPhoneFragmentPath = loginPathPrefix + "ThirdBindPhoneFragment";

        public static final String qqLoginMiddleActivityPath = loginPathPrefix + "QQLoginMiddleActivity";

        public static final String loginActivityPath = loginPathPrefix + "LoginActivity";

        /**
         * Evaluates to the same string as completeInfoActivityPath, so both fields denote one
         * route.
         */
        public static final String completeInfoActivityAliasPath = loginPathPrefix + "CompleteInfoActivity";

        /**
         * Reached as RouterPaths.LoginPaths.LoginKeys. Its ints and strings are values and extras
         * keys, not route paths; loginTypeCode shares the value 1 with loginTypePhone.
         */
        public static final class LoginKeys {

            // request code phone
            public static final int loginTypePhone = 1;

            // request code third
            public static final int loginTypeThird = 2;

            // request code code
            public static final int loginTypeCode = 1;

            /**
             * These string keys share the login_ prefix, which no top-level key in RouterPaths
             * uses, so the two sets cannot clash in one bundle.
             */
            public static final String phoneKey = "login_phone_key";

            public static final String codeKey = "login_code_key";

            public static final String traceKey = "login_trace_key";

            public static final String thirdReqKey = "login_third_req";

            public static final String loginHasLoginKey = "login_has_login_key";

            // 用户名称
            public static final String userNameKey = "login_user_name";

            // 用户性别
            public static final String userSexKey = "login_user_sex";

        }
    }


    /**
     * UI 路由
     */
    class UiPaths {

        /**
         * Gives the path /ui/SingleFragmentActivity, the only route in the ui group in this file.
         */
        private static final String uiPathPrefix = "/ui/";

        /**
         * 承载单个fragment的页面
         */
        public static final String singleFragmentActivityPath = uiPathPrefix + "SingleFragmentActivity";

        /**
         * The two class keys differ only by the multi_ part. noFragmentId is the int -1, and as a
         * static final int it is inlined into callers at compile time, so changing it means
         * recompiling them.
         */
        public static final class UiKeys {

            // fragment class key
            public static final String fragmentClassKey = "key_fragment_class";

            // multi fragment class key
            public static final String multiFragmentClassKey = "key_multi_fragment_class";

            // ui 类型的 no fragment id
            public static final int noFragmentId = -1;
        }

    }


    /**
     * 首页
     */
    class HomePaths {

        /**
         * homepagePath is /home/homepage. Its page segment is lower case, unlike most paths here,
         * and lookups must match that case exactly.
         */
        private static final String homePathPrefix = "/home/";

        /**
         * 首页
         */
        public static final String homepagePath = homePathPrefix + "homepage";

    }

    /**
     * 我的
     */
    class MinePaths {

        private static final String minePathPrefix = "/mine/";

        public static final String walletActivityPath = minePathPrefix + "/WalletActivity";

        public static final String historyBrowseActPath = minePathPrefix + "/HistoryBrowseAct";
    }

    /**
     * 青少年
     */
    class TeenagersPaths {

        /**
         * Gives paths such as /teenagers/homePage; appealPagePath is the only one here whose page
         * segment starts with a capital letter.
         */
        private static final String teenagersPathPrefix = "/teenagers/";

        /**
         * 青少年首页
         */
        public static final String teenagersHomePagePath = teenagersPathPrefix + "homePage";

        /**
         * 功能说明
         */
        public static final String descPagePath = teenagersPathPrefix + "descPage";

        /**
         * 修改密码
         */
        public static final String pwdPagePath = teenagersPathPrefix + "pwdPage";

        /**
         * 封禁页面
         */
        public static final String banPagePath = teenagersPathPrefix + "banPage";

        /**
         * 申诉页面
         */
        public static final String appealPagePath = teenagersPathPrefix + "AppealPage";


    }

    /**
     * 家族
     */
    class FamilyPaths {

        /**
         * Each family path is this prefix plus the page class name, for example
         * /family/FamilyManageActivity.
         */
        private static final String familyPathPrefix = "/family/";

        /**
         * 解约历史
         */
        public static final String familyContractsRelieveHistoryFragmentPath = familyPathPrefix + "FamilyContractsRelieveHistoryFragment";
        /**
         * app 端解约申请 fragment
         */
        public static final String familyContractsRelieveFragmentPath = familyPathPrefix + "FamilyContractsRelieveFragment";
        //app 端解约申请管理
        public static final String familyContractsRelieveManagerActivityPath = familyPathPrefix + "FamilyContractsRelieveManagerActivity";
        //家族 case center
        public static final String familyManageActivityPath = familyPathPrefix + "FamilyManageActivity";
        public static final String familyDetailActivityPath = familyPathPrefix + "FamilyDetailActivity";
        public static final String familySettledActivityPath = familyPathPrefix + "FamilySettledActivity";
        //家族信息填写页面
        public static final String familyFillActivityPath = familyPathPrefix + "FamilyFillActivity";
        //家族内 合同
        public static final String familyContractsManagerActivityPath = familyPathPrefix + "FamilyContractsManagerActivity";
        //家族内 签约申请 fragment
        public static final String familyContractSignApplyFragmentPath = familyPathPrefix + "FamilyContractSignApplyFragment";
        /**
         * Another Fragment route in the family group, built like the two contract fragments above
         * it.
         */
        public static final String familyContractsSignApplyFeedbackFragmentPath = familyPathPrefix + "FamilyContractsSignApplyFeedbackFragment";

        public static final String familyAgreementActivityPath = familyPathPrefix + "FamilyAgreementActivity";
        public static final String familySearchActivityPath = familyPathPrefix + "FamilySearchActivity";
        public static final String familyInviteAnchorActivityPath=familyPathPrefix + "FamilyInviteAnchorActivity";
    }

    /**
     * pay 服务
     */
    class PayPaths {

        /**
         * Yields /pay/rechargeCenter and /pay/recordPage, both in the pay group.
         */
        private static final String payPathPrefix = "/pay/";

        /**
         * 充值中心
         */
        public static final String rechargeCenterPath = payPathPrefix + "rechargeCenter";

        /**
         * 充值纪录
         */
        public static final String recordPagePath = payPathPrefix + "recordPage";

    }

}
