package com.telroren.pimenton.oldlib.bean.response;

/**
 * Answer data of voi2/voiRoom/callFansIndex, voi2/voiRoom/callTogetherList.
 */
public class CallFansIndexResponse {
}
