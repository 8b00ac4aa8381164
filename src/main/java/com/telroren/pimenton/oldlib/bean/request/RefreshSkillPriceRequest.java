package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/companionAudit/get/refreshSkillPrice, api2/game/changeGamePrice.
 */
public class RefreshSkillPriceRequest {
}
