package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/auction/getProgress.
 */
public class VoiceAuctionProgressBean {
}
