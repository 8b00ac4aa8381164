/*
 * Carries the quick-send text answer: an enable flag for the feature, plus ListBean items that
 * each hold an id and a text.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/msgItem/findAllChatText, api2/msgItem/sendMessageC2c, api2/msgItem/sendMsg, voi2/voiRoom/messageTemplateC2c.
 */
public class MessageTemplateC2CResponse {

    /**
     * Reads as false when the answer leaves the key out, since that is the boolean default.
     */
    private boolean enable;

    public boolean isEnable() {
        return enable;
    }

    /** One quick-send text: its id and text (context). */
    public static class ListBean {
        private long id;
        private String context;

        public long getId() {
            return id;
        }

        public String getContext() {
            return context;
        }
    }
}
