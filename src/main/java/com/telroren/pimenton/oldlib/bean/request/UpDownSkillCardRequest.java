package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/commidity/changeStatus, api2/youmi/upDownSkillCard.
 */
public class UpDownSkillCardRequest {
}
