/*
 * Lists the gift tabs of the ladder board as LadderGiftBean entries, each a gift id and name; the
 * list is null when the answer has no list key.
 */
package com.telroren.pimenton.oldlib.bean.response;

import java.util.List;

/**
 * Answer data of voi2/voiRoom/queryLadderGift, voi2/voiRoomLeader/rankLadder: the gifts the ladder
 * board has a tab for.
 */
public class RankLadderListResponse {
    private List<LadderGiftBean> list;

    public List<LadderGiftBean> getList() {
        return list;
    }

    public static class LadderGiftBean {
        private long giftId;
        private String giftName;

        public long getGiftId() {
            return giftId;
        }

        public String getGiftName() {
            return giftName;
        }
    }
}
