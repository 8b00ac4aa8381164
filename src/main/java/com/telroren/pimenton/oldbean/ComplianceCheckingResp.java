package com.telroren.pimenton.oldbean;

/**
 * 合规检测结果：实名、成年状态与各项限制提示开关
 */
public class ComplianceCheckingResp {

    /**
     * 是否成年
     */
    public boolean isAdult;

    /**
     * 是否已实名
     */
    public boolean isRealName;

    /**
     * 登录时是否提示实名限制
     */
    public boolean showLoginComplianceRestrictionsInfo;

    /**
     * 充值时是否提示实名限制
     */
    public boolean showChargeComplianceRestrictionsInfo;

    /**
     * 是否提示青少年一小时使用限制
     */
    public boolean showOneHourComplianceRestrictionsInfo;
}
