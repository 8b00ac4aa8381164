package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of api2/relation/roomsViewed/list, voi2/room/historyRooms.
 */
public class HistoryRoomBean {
}
