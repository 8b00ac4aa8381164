package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Payload of a shared-card chat message, handed to the chat's click and action listeners.
 */
public class CommonIMShareBean {
}
