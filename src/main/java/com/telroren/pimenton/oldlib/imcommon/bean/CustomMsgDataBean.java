package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Payload of a custom chat message; jump is the page a link message opens.
 */
public class CustomMsgDataBean {
    private String jump;

    public String getJump() {
        return jump;
    }
}
