package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/companionAudit/get/skillInfo.
 */
public class SKillInfoResponse {
}
