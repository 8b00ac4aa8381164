package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/voiRoom/findCallTogetherCnt.
 */
public class FindCallTogetherCntResponse {
}
