/*
 * Bundles the room-entry values into one object built through Builder; the page that receives it
 * reads them back through the getters. Being Serializable, every field is written with it, so an
 * EnterVoiceColumnBean that is set must itself be Serializable or writing throws
 * NotSerializableException. Fields not set keep null, 0 or false.
 */
package com.telroren.pimenton.channel.api;

import java.io.Serializable;

/**
 * What a room is entered with: the room, how the user came (enter type, the user followed in,
 * the room password, the source) and whether the room is reopened from its floating bubble. It
 * travels to the room page as an extra.
 */
public class TicketParams implements Serializable {

    private String roomId;
    private boolean isFromFloat;
    private int enterTypeTag;
    private int actEnterTag;
    private String psw;
    private String fromId;
    private String fromType;
    private String userAndDate;
    private String lastUserId;
    /** How the host mic is handed to the user on entering: 1 pick who takes it, 2 take it. */
    private int deliverMicType;
    /** The user the room was entered from (a chat peer). */
    private com.telroren.pimenton.oldbean.EnterVoiceColumnBean enterVoiceColumnBean;

    public String getRoomId() {
        return roomId;
    }

    /**
     * Answers false unless setIsFromFloat(true) was called.
     */
    public boolean isIsFromFloat() {
        return isFromFloat;
    }

    public int getEnterTypeTag() {
        return enterTypeTag;
    }

    public int getActEnterTag() {
        return actEnterTag;
    }

    public String getPsw() {
        return psw;
    }

    public String getFromId() {
        return fromId;
    }

    public String getFromType() {
        return fromType;
    }

    public String getUserAndDate() {
        return userAndDate;
    }

    public String getLastUserId() {
        return lastUserId;
    }

    /**
     * 0 when never set, which is neither of the two values documented on the field.
     */
    public int getDeliverMicType() {
        return deliverMicType;
    }

    /**
     * Each setter writes straight into the one TicketParams created with the builder and returns
     * the builder, so calls chain and the last value set for a field wins.
     */
    public static class Builder {

        private final TicketParams params = new TicketParams();

        /**
         * Not checked: a null roomId is stored as is.
         */
        public Builder setRoomId(String roomId) {
            params.roomId = roomId;
            return this;
        }

        public Builder setIsFromFloat(boolean isFromFloat) {
            params.isFromFloat = isFromFloat;
            return this;
        }

        public Builder setEnterTypeTag(int enterTypeTag) {
            params.enterTypeTag = enterTypeTag;
            return this;
        }

        public Builder setActEnterTag(int actEnterTag) {
            params.actEnterTag = actEnterTag;
            return this;
        }

        public Builder setPsw(String psw) {
            params.psw = psw;
            return this;
        }

        public Builder setFromId(String fromId) {
            params.fromId = fromId;
            return this;
        }

        public Builder setFromType(String fromType) {
            params.fromType = fromType;
            return this;
        }

        public Builder setUserAndDate(String userAndDate) {
            params.userAndDate = userAndDate;
            return this;
        }

        public Builder setLastUserId(String lastUserId) {
            params.lastUserId = lastUserId;
            return this;
        }

        public Builder setDeliverMicType(int deliverMicType) {
            params.deliverMicType = deliverMicType;
            return this;
        }

        public Builder setEnterVoiceColumnBean(com.telroren.pimenton.oldbean.EnterVoiceColumnBean enterVoiceColumnBean) {
            params.enterVoiceColumnBean = enterVoiceColumnBean;
            return this;
        }

        /**
         * Returns that same instance each time, not a copy; setters called after build change
         * params already handed out, so use one builder per ticket.
         */
        public TicketParams build() {
            return params;
        }
    }
}
