/*
 * Immutable paging body with both values fixed at construction; for example, page 2 of 20 friends
 * is new FriendsIndexRequest(2, 20).
 */
package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/relation/friendsIndex, api2/relation/list: one page (from 1) of the friends.
 */
public class FriendsIndexRequest {
    private final int pageNumber;
    private final int pageSize;

    public FriendsIndexRequest(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
