package com.telroren.pimenton.channel.container;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument Function0 action that clears the messages of the held Actions when invoked, then
 * returns null.
 */
public final class MessageContainerClearAction implements Function0 {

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
