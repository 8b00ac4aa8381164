/*
 * Public fields; the constructor sets only type and userId, so minutes stays null unless assigned
 * for a private-chat ban.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Request body of the block-user call: what an admin does (type) to which user; minutes, for a
 * ban from private chat, how long (-1 for good).
 */
public class BlockBean {
    public String type;
    public String userId;
    public Integer minutes;

    public BlockBean(String type, String userId) {
        this.type = type;
        this.userId = userId;
    }
}
