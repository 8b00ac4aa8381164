package com.telroren.pimenton.oldbean.httpresbean;

/**
 * Answer data of voi2/titleGift/commonGiftTab, voi2/voiGift/gift/types.
 */
public class CommonGiftTabInfo {
}
