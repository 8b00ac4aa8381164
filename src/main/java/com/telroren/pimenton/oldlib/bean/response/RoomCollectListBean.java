/*
 * Outer class whose nested DataBean declares no fields for the collected rooms list.
 */
package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/keepList, voi2/voiRoom/roomCollectList.
 */
public class RoomCollectListBean {
    public static class DataBean {
    }
}
