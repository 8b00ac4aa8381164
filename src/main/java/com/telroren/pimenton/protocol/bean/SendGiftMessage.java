package com.telroren.pimenton.protocol.bean;

/**
 * The payload of a room's gift-record message (vcType 176), posted to the room's gift parts.
 */
public class SendGiftMessage {
}
