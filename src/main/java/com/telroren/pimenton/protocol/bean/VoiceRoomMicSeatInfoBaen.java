/*
 * Reads the seat part of a room message. Under custom, a message fills either mics, the full seat
 * list as VoiceRoomMcInfoBean items, or micLoves, only each seated user's love value. The list a
 * message lacks stays null, so callers test the one they need before using it.
 */
package com.telroren.pimenton.protocol.bean;

import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

import java.io.Serializable;

import java.util.List;

/**
 * The seat part of a room message: under "custom", the whole seat list, or only the seats' love
 * values.
 */
public class VoiceRoomMicSeatInfoBaen implements Serializable {

    private CustomBean custom;

    public CustomBean getCustom() {
        return custom;
    }

    public static class CustomBean implements Serializable {

        private List<VoiceRoomMcInfoBean> mics;
        private List<MicLoves> micLoves;

        public List<VoiceRoomMcInfoBean> getMics() {
            return mics;
        }

        public List<MicLoves> getMicLoves() {
            return micLoves;
        }

        public static class MicLoves implements Serializable {

            private String userId;
            /**
             * Kept as text, not a number, so any arithmetic on it needs a parse first.
             */
            private String loveValue;

            public String getUserId() {
                return userId;
            }

            public String getLoveValue() {
                return loveValue;
            }
        }
    }
}
