/*
 * Keeps one process-wide slot for the one-to-one template response; setTemplate replaces whatever
 * was held, and null clears it.
 */
package com.telroren.pimenton.im.session;

import com.telroren.pimenton.oldlib.bean.response.MessageTemplateC2CResponse;

/**
 * Holds the one-to-one message templates last loaded from the server.
 */
public class MessageTemplateManager {
    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    private static final MessageTemplateManager INSTANCE = new MessageTemplateManager();
    private MessageTemplateC2CResponse template;

    public static MessageTemplateManager getInstance() {
        return INSTANCE;
    }

    public void setTemplate(MessageTemplateC2CResponse template) {
        this.template = template;
    }
}
