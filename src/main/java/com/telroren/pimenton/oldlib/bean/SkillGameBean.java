package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of api2/companionAudit/get/skillGames, api2/player/skills.
 */
public class SkillGameBean {
}
