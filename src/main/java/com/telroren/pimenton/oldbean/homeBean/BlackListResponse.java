/*
 * Read-only row of the block-list answers, holding only the blocked user's name and avatar
 * address.
 */
package com.telroren.pimenton.oldbean.homeBean;

/**
 * Answer data of api2/blacklist/list, api2/blacklist/myList: one blocked user.
 */
public class BlackListResponse {
    private String blackUserName;
    private String blackUserAvatarUrl;

    public String getBlackUserName() {
        return blackUserName;
    }

    public String getBlackUserAvatarUrl() {
        return blackUserAvatarUrl;
    }
}
