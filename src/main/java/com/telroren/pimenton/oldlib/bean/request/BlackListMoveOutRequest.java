/*
 * Immutable one-field body; userId is fixed by the constructor and exposed by no getter.
 */
package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/blacklist/moveOut, api2/blacklist/moveOutBlackList: the user taken off the
 * black list.
 */
public class BlackListMoveOutRequest {
    private final String userId;

    public BlackListMoveOutRequest(String userId) {
        this.userId = userId;
    }
}
