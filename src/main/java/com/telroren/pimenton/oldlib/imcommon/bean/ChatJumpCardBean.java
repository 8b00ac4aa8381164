package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Payload of a jump-card chat message, handed to the chat's click listener.
 */
public class ChatJumpCardBean {
}
