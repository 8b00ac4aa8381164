package com.telroren.pimenton.oldlib.bean.request;

/**
 * Request body of api2/relation/friendsIndex, api2/relation/list.
 */
public class FriendsIndexRequest {
}
