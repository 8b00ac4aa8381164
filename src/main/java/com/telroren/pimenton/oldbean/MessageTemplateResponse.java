package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/voiRoom/getMessageTemplate.
 */
public class MessageTemplateResponse {
}
