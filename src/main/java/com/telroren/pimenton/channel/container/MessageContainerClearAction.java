package com.telroren.pimenton.channel.container;

import kotlin.t2.s.Code_2;

/**
 * A no-argument Code_2 action that clears the messages of the held Actions when invoked, then
 * returns null.
 */
public final class MessageContainerClearAction implements Code_2 {

    public final MessageContainer.Actions messageContainer;

    public MessageContainerClearAction(MessageContainer.Actions messageContainerActions) {
        messageContainer = messageContainerActions;
    }

    @Override
    public final Object invoke() {
        messageContainer.clearMessages();
        return null;
    }
}
