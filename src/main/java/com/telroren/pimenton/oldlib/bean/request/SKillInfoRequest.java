package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/companionAudit/get/skillInfo.
 */
public class SKillInfoRequest {
}
