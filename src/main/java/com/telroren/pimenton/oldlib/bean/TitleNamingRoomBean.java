package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of api2/title/room, api2/title/titleNamingRooms.
 */
public class TitleNamingRoomBean {
}
