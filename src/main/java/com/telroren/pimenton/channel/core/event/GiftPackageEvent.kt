package com.telroren.pimenton.channel.core.event

/**
 * Opens the gift panel on the tab of giftType (3: the package), with giftId selected (0: none);
 * origin is handed back by DismissGiftPanel when the panel closes.
 */
class GiftPackageEvent(val giftType: Int, val giftId: Int, val origin: String)
