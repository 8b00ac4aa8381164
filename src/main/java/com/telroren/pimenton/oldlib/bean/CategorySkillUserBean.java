package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of api2/companionAudit/get/categorySkillUsers, order/player/querySkillUser.
 */
public class CategorySkillUserBean {
}
