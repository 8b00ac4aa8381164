package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/voiGift/getVoiFreeGiftRecord.
 */
public class FreeGiftResponse {
}
