package com.telroren.pimenton.oldbean.voiceBean.auction;

/**
 * Answer data of voi2/voiRoom/getAuctionSettingsConfig.
 */
public class AuctionSettingsConfigBean {
}
