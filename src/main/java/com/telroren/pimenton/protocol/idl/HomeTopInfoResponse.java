/*
 * Answer of the home tab's top. queryEnterRoomTypeInfos has no default, so it stays null when the
 * answer lacks it.
 */
package com.telroren.pimenton.protocol.idl;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of voi2/rank/home/page/up, the top of the home tab: the room categories of its
 * quick-entry cards, in card order.
 */
public class HomeTopInfoResponse implements Serializable {
    public List<QuickEnterTabParams> queryEnterRoomTypeInfos;
}
