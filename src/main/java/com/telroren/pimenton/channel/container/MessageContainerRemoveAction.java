package com.telroren.pimenton.channel.container;

import com.telroren.pimenton.channel.core.message.chat.ChatMessage;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument Function0 action that removes the captured message from Actions when invoked. Both
 * values are fixed at construction.
 */
public final class MessageContainerRemoveAction implements Function0 {

    public final MessageContainer.Actions messageContainer;

    public final ChatMessage message;

    public MessageContainerRemoveAction(MessageContainer.Actions messageContainerActions, ChatMessage roomMessage) {
        messageContainer = messageContainerActions;
        message = roomMessage;
    }

    @Override
    public final Object invoke() {
        messageContainer.removeMessage(message);
        return null;
    }
}
