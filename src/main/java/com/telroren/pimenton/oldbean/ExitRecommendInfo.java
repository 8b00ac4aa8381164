package com.telroren.pimenton.oldbean;

/**
 * Answer data of voi2/voiRoom/getRecommendInfo (one item).
 */
public class ExitRecommendInfo {
}
