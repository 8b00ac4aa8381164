package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/game/list/audit.
 */
public class SkillCenterResponse {
}
