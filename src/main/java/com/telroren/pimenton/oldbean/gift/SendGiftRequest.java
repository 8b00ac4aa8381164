package com.telroren.pimenton.oldbean.gift;

/**
 * Request body of voi2/voiGift/sendGiftNew.
 */
public class SendGiftRequest {
}
