package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of api2/msgItem/recommend, voi2/room/user/friendsInRoom.
 */
public class FriendInRoomBean {
}
