package com.telroren.pimenton.protocol.idl.room.marry;

import java.util.List;

/**
 * Answer data of room/room-template/marry/couple-info.
 */
public class CoupleHeartRsp {
    /** The room's couples, in the server's order. */
    public List<Couple> couples;
}
