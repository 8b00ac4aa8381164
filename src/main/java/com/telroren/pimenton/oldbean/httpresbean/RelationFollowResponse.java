/*
 * Read-only result of a follow or unfollow call: two int codes with getters and no setters.
 */
package com.telroren.pimenton.oldbean.httpresbean;

/**
 * Answer data of api2/relation/follow, api2/relation/unFollow.
 */
public class RelationFollowResponse {

    private int initmateStatus;
    private int status;

    public int getInitmateStatus() {
        return initmateStatus;
    }

    public int getStatus() {
        return status;
    }
}
