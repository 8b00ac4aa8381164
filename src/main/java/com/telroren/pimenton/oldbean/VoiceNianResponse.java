package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/chatroom/voiceNian, voi2/newYear/zodiac.
 */
public class VoiceNianResponse {
}
