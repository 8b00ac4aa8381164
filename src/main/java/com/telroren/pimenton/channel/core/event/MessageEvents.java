/*
 * Groups the payload classes for chat message events. Holders carry one message, a list or a timed
 * message in public fields, and the empty classes act as signals.
 */
package com.telroren.pimenton.channel.core.event;

import com.telroren.pimenton.im.conversation.MessageInfo;

import java.util.List;

public interface MessageEvents {

    /**
     * A message of the room's IM group, posted as it arrives; the room's handlers and containers
     * pick what they accept.
     */
    class NewMessageEvent {
        public MessageInfo msgInfo;

        public NewMessageEvent(MessageInfo msgInfo) {
            this.msgInfo = msgInfo;
        }
    }

    class ImMessageEvent {
        public MessageInfo messageInfo;

        public ImMessageEvent(MessageInfo messageInfo) {
            this.messageInfo = messageInfo;
        }
    }

    class ClearMessageEvent {
    }

    class MessageLoadEvent {
    }

    class MessageListEvent {
        /**
         * Assigned by reference, so sender and receiver share the same list.
         */
        public List<MessageInfo> messages;

        public MessageListEvent(List<MessageInfo> messages) {
            this.messages = messages;
        }
    }

    class MessageRetryEvent {
    }

    class MessageAddEvent {
        public MessageInfo message;

        public MessageAddEvent(MessageInfo message) {
            this.message = message;
        }
    }

    class MessageRemoveEvent {
    }

    class MessageSyncEvent {
    }

    class MessageEmptyEvent {
    }

    class NoticeListEvent {
        public List<String> notices;

        public NoticeListEvent(List<String> notices) {
            this.notices = notices;
        }
    }

    class TimedMessageEvent {
        /**
         * The time is kept beside the message, separate from any time inside MessageInfo.
         */
        public MessageInfo message;
        public long time;

        public TimedMessageEvent(MessageInfo message, long time) {
            this.message = message;
            this.time = time;
        }
    }
}
