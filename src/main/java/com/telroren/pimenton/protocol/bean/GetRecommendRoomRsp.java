package com.telroren.pimenton.protocol.bean;

/**
 * Answer data of voi2/room/inside/side/recommend.
 */
public class GetRecommendRoomRsp {
}
