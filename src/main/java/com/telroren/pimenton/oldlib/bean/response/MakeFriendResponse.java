package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/bbs/friendNewList, api2/bbs/makeFriendList.
 */
public class MakeFriendResponse {
}
