/*
 * Lists the tabs of the gift panel; each tab's giftType selects which gifts that tab shows.
 */
package com.telroren.pimenton.oldbean.httpresbean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer data of voi2/titleGift/commonGiftTab, voi2/voiGift/gift/types: the tabs of the gift panel.
 */
public class CommonGiftTabInfo {

    private List<GiftTabInfo> tabs;

    public List<GiftTabInfo> getTabs() {
        return tabs;
    }

    /**
     * One tab: its title and the gift type whose gifts it lists.
     */
    public static class GiftTabInfo implements Serializable {
        private int giftType;
        private String tabName;

        public int getGiftType() {
            return giftType;
        }

        public String getTabName() {
            return tabName;
        }
    }
}
