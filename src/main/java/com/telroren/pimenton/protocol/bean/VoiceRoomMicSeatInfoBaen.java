package com.telroren.pimenton.protocol.bean;

import java.io.Serializable;

/**
 * Voice-room data that a chat message (MessageInfo) may carry.
 */
public class VoiceRoomMicSeatInfoBaen implements Serializable {
}
