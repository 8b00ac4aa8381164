package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/relation/friendsIndex, api2/relation/list.
 */
public class FriendsIndexResponse {
}
