package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of voi2/titleGift/getInfoById, voi2/titleGift/ultimateGift.
 */
public class UltimateGiftBean {
}
