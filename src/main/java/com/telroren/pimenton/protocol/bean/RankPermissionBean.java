package com.telroren.pimenton.protocol.bean;

/**
 * Answer data of voi2/voiRoomLeader/getListRankPermission, voi2/voiRoomLeader/rankPermission.
 */
public class RankPermissionBean {
}
