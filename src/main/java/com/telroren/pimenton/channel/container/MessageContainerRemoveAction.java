package com.telroren.pimenton.channel.container;

import com.telroren.pimenton.channel.core.message.RoomMessage;

import kotlin.t2.s.Code_2;

/**
 * A no-argument Code_2 action that removes the captured message from Actions when invoked. Both
 * values are fixed at construction.
 */
public final class MessageContainerRemoveAction implements Code_2 {

    public final MessageContainer.Actions messageContainer;

    public final RoomMessage message;

    public MessageContainerRemoveAction(MessageContainer.Actions messageContainerActions, RoomMessage roomMessage) {
        messageContainer = messageContainerActions;
        message = roomMessage;
    }

    @Override
    public final Object invoke() {
        messageContainer.removeMessage(message);
        return null;
    }
}
