/*
 * Single public flag, online, which is false unless the answer sets it.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/chatFire/v2/chatFireMatch, api2/chatFire/v2/match.
 */
public class ChatFireMatchResponse {

    public boolean online;
}
