package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of voi2/chatroom/tags, voi2/voiRoom/roomTagList.
 */
public class QueryRoomTagListBean {
}
