package com.telroren.pimenton.oldlib.bean;

/**
 * Answer data of voi2/voiGift/v1/allGiftEffects, voi2/voiGift/v1/effs.
 */
public class CommonGiftAllEffsBean {
}
