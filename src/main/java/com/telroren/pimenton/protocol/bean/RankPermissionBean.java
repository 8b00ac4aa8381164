/*
 * AppPermissionService keeps permit as its rank flag, which stays false unless the answer sets it.
 */
package com.telroren.pimenton.protocol.bean;

/**
 * Answer data of voi2/voiRoomLeader/getListRankPermission, voi2/voiRoomLeader/rankPermission.
 */
public class RankPermissionBean {
    /**
     * Whether the ranking lists may be opened.
     */
    private boolean permit;

    public boolean getPermit() {
        return permit;
    }
}
