/*
 * Extends MessageInfo with a kind string and a shown flag. getLogoInfo and setLogoInfo keep no
 * field of their own. They call the parent's VoiceRoomLogoInfoBean accessors, so both pairs of
 * names reach the same value.
 */
package com.telroren.pimenton.im.bean;

import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.protocol.bean.VoiceRoomLogoInfoBean;

/**
 * A message of the room's chat: received through the room's IM group or built in the app itself
 * (its kind by name, whether it is shown), with the sender's badges kept as the message's room
 * logo info.
 */
public class MessageInfo1 extends MessageInfo {

    private String type;
    /**
     * False until setShow is called.
     */
    private boolean show;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public VoiceRoomLogoInfoBean getLogoInfo() {
        return getVoiceRoomLogoInfoBean();
    }

    public void setLogoInfo(VoiceRoomLogoInfoBean logoInfo) {
        setVoiceRoomLogoInfoBean(logoInfo);
    }
}
