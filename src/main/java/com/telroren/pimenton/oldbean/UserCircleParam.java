/*
 * A read-only circle entry. Compare circleId with equals or an emptiness check, not ==, because an
 * empty id selects all posts.
 */
package com.telroren.pimenton.oldbean;

/** A circle a user can post in (api2/circle/userCircle); an empty circleId stands for all posts. */
public class UserCircleParam {
    private String circleId;
    private String circleName;
    private int joinCount;

    public String getCircleId() {
        return circleId;
    }

    public String getCircleName() {
        return circleName;
    }

    public int getJoinCount() {
        return joinCount;
    }
}
