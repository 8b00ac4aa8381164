package com.telroren.pimenton.oldbean;

/** Answer body of IHomeApi.getLiveTabs; nothing reads its fields yet. */
public class HomeRoomType {
}
