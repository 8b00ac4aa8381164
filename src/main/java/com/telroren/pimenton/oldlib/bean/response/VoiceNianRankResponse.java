package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/newYear/ranking, voi2/newYear/userNewYearRanking.
 */
public class VoiceNianRankResponse {
}
