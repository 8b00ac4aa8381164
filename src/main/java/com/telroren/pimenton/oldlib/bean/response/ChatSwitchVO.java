/*
 * Public fields read directly. imgEnable is a flag separate from enable; both are false and both
 * lists null until the answer fills them.
 */
package com.telroren.pimenton.oldlib.bean.response;

import java.util.List;

/**
 * Answer data of api2/msgItem/findChatSwitch.
 */
public class ChatSwitchVO {

    /** Quick send on, with the texts for a male and a female peer. */
    public boolean enable;
    public boolean imgEnable;
    public List<MessageTemplateC2CResponse.ListBean> manList;
    public List<MessageTemplateC2CResponse.ListBean> womanList;
}
