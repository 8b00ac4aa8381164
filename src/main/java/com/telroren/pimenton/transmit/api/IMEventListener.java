/*
 * Gives every IM callback an empty default, so a listener overrides only the events it handles.
 */
package com.telroren.pimenton.transmit.api;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Listener of the IM events that IIMLoginService passes on: a new message, a message revoked by
 * its sender, and the account logged in elsewhere. Subclasses override what they need.
 */
public abstract class IMEventListener {

    public void onNewMessage(V2TIMMessage v2TIMMessage) {
    }

    /**
     * The message with this id was revoked by its sender.
     */
    public void handleInvoke(String msgID) {
    }

    /**
     * Reached from the SDK's onKickedOffline callback through IMLoginServiceImpl.
     */
    public void onForceOffline() {
    }
}
