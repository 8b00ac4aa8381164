package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/gift/free/increasePopularityValue, voi2/gift/free/popularityFreeGift, voi2/gift/free/popularityGiftByRoom, voi2/gift/free/popularityGiftInfo, voi2/gift/free/popularityGiftStatus, voi2/gift/free/queryPopularityFree, voi2/gift/free/queryRoomPopularityResponse, voi2/gift/free/receivePopularityFreeGift, voi2/gift/free/responsePopularity, voi2/gift/free/sendFreeGift.
 */
public class PopularityFreeGiftBean {
}
