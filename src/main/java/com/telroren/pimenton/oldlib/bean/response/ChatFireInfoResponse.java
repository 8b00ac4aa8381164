package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/chatFire/chatFireInfo, api2/chatFire/getLevelInfo.
 */
public class ChatFireInfoResponse {
}
