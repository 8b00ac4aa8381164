/*
 * Two read-only fields, and selfVisible stays false unless the answer sets it.
 */
package com.telroren.pimenton.protocol.bean;

/**
 * Answer data of voi2/im/text/sendTextMsg, voi2/voiRoom/declaration/sendImMessage.
 */
public class SendMessageResult {

    /**
     * When this is false, the sender is not the only viewer of the message.
     */
    private boolean selfVisible;
    private String msgId;

    /** True when the message is shown to its sender only, so the app shows it itself. */
    public boolean getSelfVisible() {
        return selfVisible;
    }

    public String getMsgId() {
        return msgId;
    }
}
