package com.telroren.pimenton.oldbean.gift;

/**
 * Answer data of voi2/voiGift/diyGift/detail.
 */
public class DiyGiftDetail {
}
