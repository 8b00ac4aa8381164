/*
 * Stand-in for the Tencent IM SDK (com.tencent.imsdk, not served here / needs its servers): an
 * in-process IM. Messages, conversations and groups live in IMStore for every user of this process;
 * written from the callers in the app, only the members they use.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    /** A message reached the logged-in user (one-to-one, or from a group the user joined). */
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    /** The sender revoked the message with this id. */
    public void onRecvMessageRevoked(String msgID) {
    }
}
