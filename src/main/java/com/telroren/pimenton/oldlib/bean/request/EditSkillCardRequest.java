package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/companionAudit/saveOrUpdatAuditRecord, api2/youmi/editSkillCard.
 */
public class EditSkillCardRequest {
}
