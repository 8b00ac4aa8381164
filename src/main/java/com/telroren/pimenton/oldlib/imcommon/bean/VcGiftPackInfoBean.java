package com.telroren.pimenton.oldlib.imcommon.bean;

/**
 * Answer data of voi2/voiGift/gifts.
 */
public class VcGiftPackInfoBean {
}
