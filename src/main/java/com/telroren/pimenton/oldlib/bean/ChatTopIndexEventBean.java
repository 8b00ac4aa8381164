package com.telroren.pimenton.oldlib.bean;

/**
 * Sticky event asking the conversation list to reload the pinned order.
 */
public class ChatTopIndexEventBean {
}
