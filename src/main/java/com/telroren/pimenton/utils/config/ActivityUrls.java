/*
 * Builds H5 page addresses, SDK ids and push ids from Android resources, picking each resource by
 * an environment mode. The mode is read from shared preferences when the class loads, defaulting
 * to online, and the getters that choose a resource read the in-memory field on every call. The
 * public static finals are computed in that same class load and keep the mode that was current
 * then. setEnvMode updates the field and stores the value: live getters see it at once, the finals
 * only in a later process. Every method reads resources through AppContextHolder.instance, so its
 * context must be set before this class is first used.
 */
package com.telroren.pimenton.utils.config;

import androidx.annotation.StringRes;

import com.telroren.pimenton.utils.R;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.utils.SharedPrefsUtil;

/**
 * 存放跳转Activity所用到的URL 方便逻辑判断回调等
 */

public class ActivityUrls {
    /**
     * 环境变量key
     */
    private static final String envVarKey = "env_var_key";

    /**
     * 当前环境:0正式 1预生产 2测试
     */
    private static int envMode = SharedPrefsUtil.get(AppContextHolder.instance.getContext()).getInt(envVarKey, EnvType.online);
    /**
     * Static initializers run in textual order, so envMode must stay declared above these finals.
     * Each getter here reads it, and if it were declared later they would see the int default 0,
     * which is EnvType.online. The values are then fixed for the life of the loaded class.
     */
    public static final String agoraAppId = getAgoraAppId();
    public static final String agoraSecret = getAgoraSecret();
    public static final long zegoAppId = getZegoAppId();
    public static final String smAppId = getSmAppId();

    /**
     * urlConfig and h5BaseUrl are snapshots. Methods that format with the h5BaseUrl field keep the
     * class-load base even after setEnvMode, while those calling getH5BaseUrl() follow the current
     * mode.
     */
    public static final String urlConfig = getUrlConfigUrl();
    public static final String h5BaseUrl = getH5BaseUrl();

    /**
     * Computed through the same switch as getImAppId, and not refreshed by setEnvMode.
     */
    public static final int imAppId = getImAppId();
    public static final String sudAppId = getSudAppId();
    public static final String sudAppKey = getSudAppKey();

    /**
     * 获取短信Help的网页地址
     */
    public static String getSmsHelpUrl() {
        // The resource is a format string whose first argument is the base URL. getH5BaseUrl() is
        // evaluated on each call, so the link follows the current mode. A template with more
        // placeholders than the arguments passed throws when formatted.
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_sms_help_page, getH5BaseUrl());
    }

    /**
     * 靓号介绍页
     */
    public static String getPrettyUserNumberUrl(String userId) {
        // userId is the second format argument, after the base URL, so the template's placeholders
        // must match that order.
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_personal_pretty_user_number_page, getH5BaseUrl(), userId);
    }

    /**
     * 获取认证页面的网页地址
     */
    public static String getRealNameUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_vc_to_real_name, getH5BaseUrl());
    }

    /**
     * 获取包厢介绍的网页地址
     */
    public static String getAcrossBoxDescUrl() {
        // Formats with the h5BaseUrl snapshot rather than getH5BaseUrl(), so after setEnvMode this
        // still uses the base chosen at class load.
        return AppContextHolder.instance.getContext().getString(R.string.web_url_across_box_desc, h5BaseUrl);
    }

    /**
     * 获取隐私协议URL
     */
    public static String getPrivacyAgreementUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.web_url_agree_privacy, getH5BaseUrl());
    }

    /**
     * 获取服务协议URL
     */
    public static String getServiceAgreementUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.web_url_agree_service, getH5BaseUrl());
    }

    /**
     * 获取更新协议
     */
    public static String getUpdateAgreementUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.web_url_agree_update, getH5BaseUrl());
    }

    /**
     * 获取充值详情的网页地址
     */
    public static String getChargeDetailUrl(String userId, boolean isOwner) {
        // isOwner becomes the string "1" or "0" as the third argument. For example userId "42"
        // with isOwner false gives the arguments (base, "42", "0").
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_charge_detail_page, getH5BaseUrl(), userId, isOwner ? "1" : "0");
    }

    /**
     * 获取注销账户的网页地址
     */
    public static String getCancelAccountUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_cancel_account, getH5BaseUrl());
    }

    /**
     * 获取拍卖介绍的网页地址
     */
    public static String getAuctionIntroUrl() {
        // Uses the frozen h5BaseUrl field, like getAcrossBoxDescUrl.
        return AppContextHolder.instance.getContext().getString(R.string.web_url_auction_intro, h5BaseUrl);
    }

    /**
     * 获取主播管理的网页地址
     */
    public static String getAnchorManagementUrl(String token) {
        // token is inserted as given, as the second argument after the base URL.
        return AppContextHolder.instance.getContext().getResources().getString(R.string.web_url_agree_anchor_management, getH5BaseUrl(), token);
    }

    /**
     * 获取房间规则的网页地址
     */
    public static String getRoomRulesUrl(String token) {
        // Same argument shape as getAnchorManagementUrl: the live base, then the token.
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_room_rules, getH5BaseUrl(), token);
    }

    /**
     * 获取申请聊天室的网页地址
     */
    public static String getApplyChatRoomUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_apply_chat_room, getH5BaseUrl());
    }

    /**
     * 获取跨房PK规则的网页地址
     */
    public static String getAcrossPkRuleUrl(String token) {
        // Takes the h5BaseUrl snapshot first, then the token.
        return AppContextHolder.instance.getContext().getString(R.string.web_url_across_pk_rule, h5BaseUrl, token);
    }

    /**
     * 房间PK规则
     */
    public static String getRoomPkRuleUrl() {
        return AppContextHolder.instance.getContext().getString(R.string.web_url_room_pk_rule, h5BaseUrl);
    }

    /**
     * 获取未成年人保护模式协议
     */
    public static String getTeenagersProtocolUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.web_url_protocol_teenagers, getH5BaseUrl());
    }

    /**
     * 获取充值协议
     */
    public static String getRechargeProtocolUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.web_url_protocol_recharge, getH5BaseUrl());
    }

    /**
     * 获取社区协议
     */
    public static String getCommunityProtocolUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.web_url_protocol_community, getH5BaseUrl());
    }

    /**
     * 获取公会公告的网页地址
     */
    public static String getClanNoticeUrl(String token) {
        return AppContextHolder.instance.getContext().getString(R.string.web_url_clan_notice, h5BaseUrl, token);
    }

    /**
     * 获取用户清单协议
     */
    public static String getUserChecklistUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.web_url_agree_user_checklist, getH5BaseUrl());
    }

    /**
     * 获取第三方用户清单协议
     */
    public static String getThirdUserChecklistUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.web_url_agree_user_checklist_for_third, getH5BaseUrl());
    }

    /**
     * 获取封禁的网页地址
     */
    public static String getWebBlockRoomUrl() {
        // Reads web_url_block_room, while getBlockRoomUrl reads url_block_room, so the two can
        // resolve to different pages.
        return AppContextHolder.instance.getContext().getResources().getString(R.string.web_url_block_room, getH5BaseUrl());
    }

    /**
     * 获取举报房间的网页地址
     */
    public static String getReportRoomUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_vc_to_report_room, getH5BaseUrl());
    }

    /**
     * 获取封禁的网页地址
     */
    public static String getBlockRoomUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_block_room, getH5BaseUrl());
    }

    /**
     * 活动中心
     */
    public static String getActCenterUrl() {
        // From here through getVipBadgeHelpUrl, every method formats with the h5BaseUrl snapshot,
        // not the live base.
        return AppContextHolder.instance.getContext().getString(R.string.web_url_act_center, h5BaseUrl);
    }

    /**
     * 获取钱包支付的网页地址
     */
    public static String getWallerPayUrl() {
        return AppContextHolder.instance.getContext().getString(R.string.web_url_waller_pay, h5BaseUrl);
    }

    /**
     * 获取钱包贵族的网页地址
     */
    public static String getWallerNobleUrl() {
        return AppContextHolder.instance.getContext().getString(R.string.web_url_waller_noble, h5BaseUrl);
    }

    /**
     * 获取xq房间规则的网页地址
     */
    public static String getXqRoomRuleUrl() {
        return AppContextHolder.instance.getContext().getString(R.string.web_url_xq_room_rule, h5BaseUrl);
    }

    /**
     * 获取钱包介绍的网页地址
     */
    public static String getWalletIntroduceUrl() {
        return AppContextHolder.instance.getContext().getString(R.string.url_wallet_introduce, h5BaseUrl);
    }

    /**
     * 获取VIP勋章说明
     */
    public static String getVipBadgeHelpUrl() {
        return AppContextHolder.instance.getContext().getString(R.string.vip_badge_help_url, h5BaseUrl);
    }

    /**
     * 获取客服的网页地址
     */
    public static String getKefuUrl(String userNumber, boolean isBuge) {
        // The kefu resource is read without formatting, so it must already be a complete address
        // with no query string; the parameters are appended here.
        StringBuilder builder = new StringBuilder(AppContextHolder.instance.getContext().getResources().getString(R.string.kefu_web_url));
        // userNumber is concatenated as given. With "123" and isBuge true, the result ends in
        // "?userId=123&key=tbg".
        builder.append("?userId=" + userNumber);
        // isBuge only chooses the key value: "tbg" when true, "tym" otherwise.
        if (isBuge) {
            builder.append("&key=tbg");
        } else {
            builder.append("&key=tym");
        }
        return builder.toString();
    }

    /**
     * 获取修改房间的网页地址
     */
    public static String getEditRoomUrl(String token) {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_edit_room, getH5BaseUrl(), token);
    }

    /**
     * 获取能力中心介绍网页地址
     */
    public static String getSkillCenterUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_skill_center, getH5BaseUrl());
    }

    /**
     * 九麦VIP列表
     */
    public static String getNineMicVipListUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_nine_mic_vip_list, getH5BaseUrl());
    }

    /**
     * 获取回归弹窗的网页地址
     */
    public static String getReturnPopupUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.return_popup, getH5BaseUrl());
    }

    /**
     * 获取新手礼包的网页地址
     */
    public static String getNewbieGiftPackUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_newbie_gift_pack, getH5BaseUrl());
    }

    /**
     * 获取华为推送ID
     */
    public static long getHuaweiPushAppId() {
        // isTestEnv is true only for EnvType.test, so pre-production and online both use the
        // online push id. The int resource is widened to long.
        return AppContextHolder.instance.getContext().getResources().getInteger(isTestEnv() ? R.integer.push_huawei_test : R.integer.push_huawei_online);
    }

    /**
     * 获取小米推送ID
     */
    public static long getXiaomiPushAppId() {
        // Same test/online split as getHuaweiPushAppId. The Vivo and Meizu getters follow it too.
        return AppContextHolder.instance.getContext().getResources().getInteger(isTestEnv() ? R.integer.push_xiaomi_test : R.integer.push_xiaomi_online);
    }

    /**
     * 获取VIVO推送ID
     */
    public static long getVivoPushAppId() {
        return AppContextHolder.instance.getContext().getResources().getInteger(isTestEnv() ? R.integer.push_vivo_test : R.integer.push_vivo_online);
    }

    /**
     * 获取魔盒的网页地址
     */
    public static String getMagicalBoxUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_magical_box, getH5BaseUrl());
    }

    /**
     * 获取魅力值详情
     */
    public static String getCharismaDetailUrl(String userId, boolean isOwner) {
        // Same "1"/"0" owner flag encoding as getChargeDetailUrl.
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_charisma_detail_page, getH5BaseUrl(), userId, isOwner ? "1" : "0");
    }

    /**
     * 获取财富值详情
     */
    public static String getRichDetailUrl(String userId, boolean isOwner) {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_rich_detail_page, getH5BaseUrl(), userId, isOwner ? "1" : "0");
    }

    /**
     * 获取帽子规则的网页地址
     */
    public static String getHatRuleUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_hat_rule, getH5BaseUrl());
    }

    /**
     * 获取帽子团队规则的网页地址
     */
    public static String getHatRuleGroupUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_hat_rule_group, getH5BaseUrl());
    }

    /**
     * 获取周规则的网页地址
     */
    public static String getWeekRulesUrl(String roomId) {
        // roomId is the second format argument, after the base URL.
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_week_rules, getH5BaseUrl(), roomId);
    }

    /**
     * 获取新手任务的网页地址
     */
    public static String getNoviceTaskRuleUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_novice_task_rule, getH5BaseUrl());
    }

    /**
     * 获取婚礼规则的网页地址
     */
    public static String getWeddingRuleUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_wedding_rule, getH5BaseUrl());
    }

    public static String getFourTuneUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_four_tune, getH5BaseUrl());
    }

    /**
     * 获取能力中心编辑的网页地址
     */
    public static String getSkillCenterEditUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_skill_center_edit, getH5BaseUrl());
    }

    /**
     * 获取CP介绍网页地址
     */
    public static String getCpIntroduceUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_cp_introduce, getH5BaseUrl());
    }

    /**
     * 获取能力中心认证网页地址
     */
    public static String getSkillCenterAuthUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_skill_center_auth, getH5BaseUrl());
    }

    /**
     * 获取心愿墙的网页地址
     */
    public static String getDesireWallUrl(int micPos) {
        // micPos is passed boxed as an Integer, so the second placeholder must accept an integer,
        // for example %d or %s.
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_desire_wall, getH5BaseUrl(), micPos);
    }

    /**
     * 获取魅族推送ID
     */
    public static long getMzPushAppId() {
        return AppContextHolder.instance.getContext().getResources().getInteger(isTestEnv() ? R.integer.push_mz_test : R.integer.push_mz_online);
    }

    /**
     * 获取检测信息的网页地址
     */
    public static String getCheckInfoUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.check_info, getH5BaseUrl());
    }

    /**
     * 获取用户详情的网页地址
     */
    public static String getUserDetailUrl(String userId, boolean isOwner) {
        // Arguments are the base, userId, then "1" for the owner or "0" otherwise.
        return AppContextHolder.instance.getContext().getResources().getString(R.string.url_user_detail_page, getH5BaseUrl(), userId, isOwner ? "1" : "0");
    }

    /**
     * 获取用户隐私摘要地址
     */
    public static String getUserPrivacySummaryUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.web_url_agree_user_privacy_summary, getH5BaseUrl());
    }

    /**
     * 获取验证码的网页地址
     */
    public static String getVerifyCodeUrl() {
        return AppContextHolder.instance.getContext().getResources().getString(R.string.web_url_verify_code, getH5BaseUrl());
    }

    /**
     * 获取UBS地址
     */
    @Deprecated
    public static String getUbsUrl() {
        // Not formatted with the base URL: the resource holds the whole address, chosen only by
        // whether the mode is test.
        return AppContextHolder.instance.getContext().getString(isTestEnv() ? R.string.url_ubs_test : R.string.url_ubs_online);
    }

    public static int getImAppId() {
        int imId = R.string.h5_url_config_online;
        // Each of the three EnvType values picks its own integer resource, which getInteger then
        // reads.
        switch (getEnvMode()) {
            case EnvType.preProd:
                imId = R.integer.im_app_id_pre_prod;
                break;
            case EnvType.test:
                imId = R.integer.im_app_id_test;
                break;
            case EnvType.online:
                imId = R.integer.im_app_id_online;
                break;
        }
        return AppContextHolder.instance.getContext().getResources().getInteger(imId);
    }

    /**
     * This getter and the next three take the test resource only in test mode. Online and
     * pre-production share the other resource.
     */
    private static String getAgoraAppId() {
        return AppContextHolder.instance.getContext().getString(isTestEnv() ? R.string.agora_app_id_test : R.string.agora_app_id_pre);
    }

    private static String getAgoraSecret() {
        return AppContextHolder.instance.getContext().getString(isTestEnv() ? R.string.agora_secret_test : R.string.agora_secret_pre);
    }

    private static long getZegoAppId() {
        return AppContextHolder.instance.getContext().getResources().getInteger(isTestEnv() ? R.integer.zego_app_id_test : R.integer.zego_app_id_pre);
    }

    private static String getSmAppId() {
        return AppContextHolder.instance.getContext().getString(isTestEnv() ? R.string.sm_app_id_test : R.string.sm_app_id);
    }

    /**
     * The sud id and key come from one resource each, whatever the mode.
     */
    private static String getSudAppId() {
        return AppContextHolder.instance.getContext().getString(R.string.sud_app_id);
    }

    private static String getSudAppKey() {
        return AppContextHolder.instance.getContext().getString(R.string.sud_app_key);
    }

    /**
     * 获取配置地址
     */
    public static String getUrlConfigUrl() {
        // Starts from the online id, so an envMode outside the three EnvType values falls back to
        // the online config address.
        int configId = R.string.url_config_online;
        switch (getEnvMode()) {
            case EnvType.online:
                configId = R.string.url_config_online;
                break;
            case EnvType.preProd:
                configId = R.string.url_config_pre_prod;
                break;
            case EnvType.test:
                configId = R.string.url_config_test;
                break;
        }
        // Returned as stored, without any format arguments.
        return AppContextHolder.instance.getContext().getResources().getString(configId);
    }

    /**
     * 获取H5基础地址
     */
    public static String getH5BaseUrl() {
        // An unmatched mode keeps this online default, like getUrlConfigUrl.
        int h5BaseUrlId = R.string.h5_url_config_online;
        switch (getEnvMode()) {
            case EnvType.online:
                h5BaseUrlId = R.string.h5_url_config_online;
                break;
            case EnvType.preProd:
                h5BaseUrlId = R.string.h5_url_config_pre_prod;
                break;
            case EnvType.test:
                h5BaseUrlId = R.string.h5_url_config_test;
                break;
        }
        return AppContextHolder.instance.getContext().getResources().getString(h5BaseUrlId);
    }

    public static String getH5Url(@StringRes int resId) {
        // resId must be a format string that takes the live base URL as its single argument. A
        // template with one %s yields that template with the current base inserted.
        return AppContextHolder.instance.getContext().getResources().getString(resId, getH5BaseUrl());
    }

    /**
     * 是否是测试
     */
    public static boolean isTestEnv() {
        // Pre-production counts as not test, so every isTestEnv branch here treats it like online.
        return getEnvMode() == EnvType.test;
    }

    public static int getEnvMode() {
        // Returns the in-memory value, which setEnvMode may have changed since load. It is not
        // reread from preferences.
        return envMode;
    }

    public static void setEnvMode(@EnvMode int varValue) {
        // The field is updated first so live getters switch immediately, then the value is
        // persisted so the next class load starts in this mode. Finals computed earlier keep their
        // old values.
        envMode = varValue;
        SharedPrefsUtil.get(AppContextHolder.instance.getContext()).putInt(envVarKey, varValue);
    }
}
