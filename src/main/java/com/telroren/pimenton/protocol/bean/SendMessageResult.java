package com.telroren.pimenton.protocol.bean;

/**
 * Answer data of voi2/im/text/sendTextMsg, voi2/voiRoom/declaration/sendImMessage.
 */
public class SendMessageResult {
}
