/*
 * The body carries no action of its own, so whether it follows or unfollows is set by the path it
 * is sent to.
 */
package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/relation/follow, api2/relation/unFollow.
 */
public class RelationFollowRequest {
    public String userId;

    public RelationFollowRequest(String userId) {
        this.userId = userId;
    }
}
