package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/msgItem/findAllChatText, api2/msgItem/sendMessageC2c, api2/msgItem/sendMsg, voi2/voiRoom/messageTemplateC2c.
 */
public class MessageTemplateC2CResponse {
}
