package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/voiGift/sendGiftNew.
 */
public class SendGiftResponse {
}
